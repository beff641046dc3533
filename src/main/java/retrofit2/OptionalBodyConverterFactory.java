/*
 * Lets a Retrofit service method declare Optional<T> as its body type. The factory finds
 * Retrofit's converter for T and wraps it in an OptionalConverter, and it returns null for other
 * types so Retrofit tries the next factory.
 */
package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import okhttp3.ResponseBody;

public final class OptionalBodyConverterFactory extends Converter.Factory {
    public static final OptionalBodyConverterFactory INSTANCE = new OptionalBodyConverterFactory();

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        if (Utils.getRawType(type) != Optional.class) {
            return null;
        }
        // Index 0 is T, with a wildcard resolved to its upper bound; a raw Optional is not a
        // ParameterizedType and fails this cast.
        return new OptionalConverterFactory.OptionalConverter<>(retrofit.responseBodyConverter(Utils.getParameterUpperBound(0, (ParameterizedType) type), annotationArr));
    }
}
