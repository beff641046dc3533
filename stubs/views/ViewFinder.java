// Stands in for androidx.viewbinding.ViewBindings under the name DataBinderMapperImpl uses; the
// lookup is the served library's.
package views;

import android.view.View;

public final class ViewFinder {
  private ViewFinder() {
  }

  public static <T extends View> T findChildViewById(View rootView, int id) {
    return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
  }
}
