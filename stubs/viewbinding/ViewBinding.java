// Stands in for androidx.viewbinding.ViewBinding under the package name the shrunk build used;
// PagerScreenBinding, which implements it, is returned as l0.a_2.
package viewbinding;

public interface ViewBinding extends l0.a_2 {
}
