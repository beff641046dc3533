/*
 * Thin ViewDataBinding base that forwards the root view, observed-field count and binding
 * component unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingBase extends ViewDataBinding {
   public SimpleBindingBase(final View _root, final int localFieldCount,
       final Object _bindingComponent) {
      super(_root, localFieldCount, _bindingComponent);
   }
}
