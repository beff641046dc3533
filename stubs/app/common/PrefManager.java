// Stand-in for Retrofit's Optional converter under the merged name app.common.PrefManager that
// retrofit2.z builds (mode 29, the only mode built): converts the body with the converter for the
// Optional's type argument and wraps the value, empty for null.
package app.common;

import java.io.IOException;
import java.util.Optional;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class PrefManager implements Converter<ResponseBody, Optional<Object>> {
    private final Converter<ResponseBody, ?> delegate;
    public final int mode;

    public PrefManager(Converter<ResponseBody, ?> delegate, int mode) {
        this.delegate = delegate;
        this.mode = mode;
    }

    @Override
    public Optional<Object> convert(ResponseBody body) throws IOException {
        return Optional.ofNullable(delegate.convert(body));
    }
}
