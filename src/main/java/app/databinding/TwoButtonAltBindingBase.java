/*
 * Keeps two AppCompatButtons and a FrameLayout as final fields and passes 0 observed local fields.
 * Unlike TwoButtonBindingBase, it has no inflate() and no named getters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonAltBindingBase extends ViewDataBinding {
   public final AppCompatButton firstButton;
   public final AppCompatButton secondButton;
   public final FrameLayout container;

   public TwoButtonAltBindingBase(
      final Object _bindingComponent,
      final View _root,
      final AppCompatButton firstButton,
      final AppCompatButton secondButton,
      final FrameLayout container
   ) {
      super(_root, 0, _bindingComponent);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.container = container;
   }
}
