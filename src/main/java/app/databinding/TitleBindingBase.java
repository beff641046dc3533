/*
 * Keeps two TextViews as final fields and passes 0 observed local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding {
   public final TextView titleView;
   public final TextView subtitleView;

   public TitleBindingBase(
      final Object _bindingComponent,
      final View _root,
      final TextView titleView,
      final TextView subtitleView
   ) {
      super(_root, 0, _bindingComponent);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
