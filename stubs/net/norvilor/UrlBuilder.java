// Stand-in for OkHttp's HttpUrl.Builder under the name net.norvilor.ParsedUrl reads: the scheme, host
// and port set so far (-1 for none), and the URL they make.
package net.norvilor;

public final class UrlBuilder {
    public String scheme;
    public String host;
    public int port = -1;

    @Override
    public String toString() {
        StringBuilder url = new StringBuilder();
        if (scheme != null) {
            url.append(scheme).append("://");
        }
        if (host != null) {
            url.append(host);
        }
        if (port != -1) {
            url.append(':').append(port);
        }
        return url.toString();
    }
}
