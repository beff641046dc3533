// Stand-in for Firebase's @Background executor qualifier (firebase-common, renamed here), as
// coroutines.dispatch.DispatcherFactory names it in a components.QualifiedType key.
package qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundExecutorQualifier {
}
