package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import app.common.PrefManager;
import okhttp3.ResponseBody;

public final class z extends Converter.Factory {
    public static final z a = new z();

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        // Returns null for any type whose raw class is not Optional, so the cast below is only
        // reached for Optional.
        if (Utils.getRawType(type) != Optional.class) {
            return null;
        }
        return new PrefManager(retrofit.responseBodyConverter(Utils.getParameterUpperBound(0, (ParameterizedType) type), annotationArr), 29);
    }
}
