/*
 * Keeps the binding's root ConstraintLayout as a final field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLayoutBindingBase extends ViewDataBinding {
   public final ConstraintLayout constraintLayout;

   public ConstraintLayoutBindingBase(
      final Object _bindingComponent,
      final View _root,
      final ConstraintLayout constraintLayout
   ) {
      // Passes 1 as the count of observed local fields, as RecyclerBindingBase does; most other
      // bases here pass 0.
      super(_root, 1, _bindingComponent);
      this.constraintLayout = constraintLayout;
   }
}
