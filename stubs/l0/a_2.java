// Stands in for the shrunk build's renamed androidx.viewbinding.ViewBinding (R8 name l0.a_2):
// bindings returned as l0.a_2 are also plain ViewBindings.
package l0;

public interface a_2 extends androidx.viewbinding.ViewBinding {
}
