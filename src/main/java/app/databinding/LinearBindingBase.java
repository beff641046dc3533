/*
 * Keeps the layout's root LinearLayout as a final field and passes 0 observed local fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBindingBase extends ViewDataBinding {
   public final LinearLayout linearLayout;

   public LinearBindingBase(
      final Object _bindingComponent,
      final View _root,
      final LinearLayout linearLayout
   ) {
      super(_root, 0, _bindingComponent);
      this.linearLayout = linearLayout;
   }
}
