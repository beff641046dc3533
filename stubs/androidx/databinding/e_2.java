// Stands in for androidx.databinding.ViewDataBinding as the shrunk build named it (e_2), the base
// of the app's data binding classes; t = inflateInternal.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class e_2 extends ViewDataBinding {
  protected e_2(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }

  public static ViewDataBinding t(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
  }
}
