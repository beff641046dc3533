// Stand-in for Firebase's component factory (firebase-components, renamed here), as
// coroutines.dispatch.DispatcherFactory implements it: makes a component from the container.
package components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
