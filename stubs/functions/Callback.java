// Stand-in for the callback type coroutines.state.ContinuationHolder keeps a field of (a renamed
// library type). The tree never calls it, so it declares nothing.
package functions;

public interface Callback {
}
