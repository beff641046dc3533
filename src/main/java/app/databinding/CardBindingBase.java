/*
 * Holds the card's five child views as final fields, fixed at construction, so CardBinding and its
 * callers can reach each view directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBindingBase extends ViewDataBinding {
   public final AppCompatImageView imageViewOne;
   public final AppCompatImageView imageViewTwo;
   public final AppCompatImageView imageViewThree;
   public final MaterialCardView cardView;
   public final TextView labelView;

   public CardBindingBase(
      final Object _bindingComponent,
      final View _root,
      final AppCompatImageView imageViewOne,
      final AppCompatImageView imageViewTwo,
      final AppCompatImageView imageViewThree,
      final MaterialCardView cardView,
      final TextView labelView
   ) {
      // Passes 0 as the count of observed local fields, so no observable variable is tracked for
      // this layout.
      super(_root, 0, _bindingComponent);
      this.imageViewOne = imageViewOne;
      this.imageViewTwo = imageViewTwo;
      this.imageViewThree = imageViewThree;
      this.cardView = cardView;
      this.labelView = labelView;
   }
}
