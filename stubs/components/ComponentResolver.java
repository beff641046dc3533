// Stand-in for Firebase's component lookup (firebase-components, renamed here), as
// coroutines.dispatch.DispatcherFactory calls it: the component bound to a qualified type.
package components;

public interface ComponentResolver {
    Object get(QualifiedType type);
}
