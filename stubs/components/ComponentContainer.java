// Stand-in for Firebase's component container (firebase-components, renamed here), as
// coroutines.dispatch.DispatcherFactory receives it; it resolves through components.ComponentResolver.
package components;

public interface ComponentContainer {
}
