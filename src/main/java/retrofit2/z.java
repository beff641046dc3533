package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import app.common.PrefManager;

public final class z extends k_2 {
    public static final z a = new z();

    @Override
    public final l_2 b(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        // Returns null for any type whose raw class is not Optional, so the cast below is only
        // reached for Optional.
        if (u_2.f(type) != Optional.class) {
            return null;
        }
        return new PrefManager(retrofit.d(u_2.e(0, (ParameterizedType) type), annotationArr), 29);
    }
}
