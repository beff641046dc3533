// Stand-in for the app's idol catalogue API server (the Retrofit app.network.ApiService, GET
// "idols") and for the host of the pictures and call videos its paths point at. The real server
// cannot be had: this one serves the catalogue from a data file (stubs/catalogue/data/
// catalogue.json) and the placeholder media under stubs/catalogue/data/media/, on 127.0.0.1.
// The app finds it through the remote setting api_base_url (http://127.0.0.1:8080/api/ by default).
package catalogue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * GET /api/idols?app_id=A&amp;offset=O&amp;limit=L answers the idols of app A (the data file's
 * "app_id"), skipping the first O and giving at most L, with the path prefixes made absolute.
 * GET /media/... answers the media file. Start: {@code main [port] [data folder]}.
 */
public final class CatalogueServer {
    public static final String DEFAULT_DATA = "stubs/catalogue/data";

    private final HttpServer server;
    private final ExecutorService threads = Executors.newCachedThreadPool();
    private final Path dataDir;

    private CatalogueServer(HttpServer server, Path dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    /** Starts serving [dataDir] on 127.0.0.1:[port]; port 0 takes a free one. */
    public static CatalogueServer start(int port, Path dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        CatalogueServer catalogue = new CatalogueServer(server, dataDir.toAbsolutePath().normalize());
        server.createContext("/api/idols", catalogue::idols);
        server.createContext("/media/", catalogue::media);
        server.setExecutor(catalogue.threads);
        server.start();
        return catalogue;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the app's api_base_url setting. */
    public String apiBaseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        server.stop(0);
        threads.shutdown();
    }

    private void idols(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod()) || !exchange.getRequestURI().getPath().equals("/api/idols")) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject catalogue;
        try (Reader reader = Files.newBufferedReader(dataDir.resolve("catalogue.json"), StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(reader).getAsJsonObject();
        }
        JsonObject answer = new JsonObject();
        int offset;
        int limit;
        try {
            offset = Integer.parseInt(query.getOrDefault("offset", "0"));
            limit = Integer.parseInt(query.getOrDefault("limit", String.valueOf(Integer.MAX_VALUE)));
        } catch (NumberFormatException e) {
            offset = -1;
            limit = -1;
        }
        if (offset < 0 || limit < 0) {
            answer.addProperty("status", false);
            answer.addProperty("message", "offset and limit must be whole numbers");
            json(exchange, 400, answer);
            return;
        }
        if (!catalogue.get("app_id").getAsString().equals(query.get("app_id"))) {
            answer.addProperty("status", false);
            answer.addProperty("message", "Unknown app_id");
            answer.add("data", new JsonArray());
            json(exchange, 200, answer);
            return;
        }
        JsonArray all = catalogue.getAsJsonArray("data");
        JsonArray page = new JsonArray();
        for (int i = offset; i < all.size() && i - offset < limit; i++) {
            page.add(all.get(i));
        }
        String root = "http://127.0.0.1:" + port() + "/";
        answer.addProperty("status", catalogue.get("status").getAsBoolean());
        answer.addProperty("message", catalogue.get("message").getAsString());
        for (String key : new String[] {"category_path", "bundle_path", "thumb_small_path", "thumb_big_path"}) {
            answer.addProperty(key, root + catalogue.get(key).getAsString());
        }
        answer.add("data", page);
        json(exchange, 200, answer);
    }

    private void media(HttpExchange exchange) throws IOException {
        Path media = dataDir.resolve("media");
        Path file = media.resolve(exchange.getRequestURI().getPath().substring("/media/".length())).normalize();
        if (!"GET".equals(exchange.getRequestMethod()) || !file.startsWith(media) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getFileName().toString();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            values.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void json(HttpExchange exchange, int code, JsonObject body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA);
        CatalogueServer catalogue = start(port, data);
        System.out.println("Catalogue server on " + catalogue.apiBaseUrl() + " serving " + data.toAbsolutePath().normalize());
    }
}
