/*
 * Holds the rate-us dialog's views for a data-binding subclass. The constructor hands the root and
 * binding component to ViewDataBinding and stores each view as a final field, so they stay fixed
 * for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * The rate-us dialog: the rate button, the close icon, five stars, the cancel text and the title.
 */
public abstract class ManyViewBindingBase extends ViewDataBinding {
   public final AppCompatButton rateButton;
   public final ImageView closeButton;
   public final ImageView star1;
   public final ImageView star2;
   public final ImageView star3;
   public final ImageView star4;
   public final ImageView star5;
   public final TextView cancelButton;
   public final TextView titleText;

   /**
    * Subclasses must pass the views in this order. star1 to star5 are separate arguments, so
    * swapping two of them reorders the stars without any error.
    */
   public ManyViewBindingBase(
      final Object _bindingComponent,
      final View _root,
      final AppCompatButton rateButton,
      final ImageView closeButton,
      final ImageView star1,
      final ImageView star2,
      final ImageView star3,
      final ImageView star4,
      final ImageView star5,
      final TextView cancelButton,
      final TextView titleText
   ) {
      super(_root, 0, _bindingComponent);
      this.rateButton = rateButton;
      this.closeButton = closeButton;
      this.star1 = star1;
      this.star2 = star2;
      this.star3 = star3;
      this.star4 = star4;
      this.star5 = star5;
      this.cancelButton = cancelButton;
      this.titleText = titleText;
   }
}
