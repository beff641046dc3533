// Stands in for androidx.viewbinding.ViewBindings under the name the shrunk build used; the lookup
// is the served library's.
package viewlookup;

import android.view.View;

public final class ViewBindings {
  private ViewBindings() {
  }

  public static <T extends View> T findChildViewById(View rootView, int id) {
    return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
  }
}
