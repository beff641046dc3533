/*
 * Declares the views of the activity_call_ended layout, plus a mutable click listener that
 * ClickableBinding pushes onto some of them. The static inflate() creates the whole binding from
 * that layout in one call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.qualeto.idol.video.call.chat.prankapp.R;

/**
 * Holds nine views and a mutable clickListener; ClickableBinding.executeBindings() applies that
 * listener to four of the views.
 */
public abstract class ClickableBindingBase extends ViewDataBinding {
   /**
    * Not final and may be null; executeBindings() then passes null to setOnClickListener, which
    * clears the listener on those views.
    */
   public View.OnClickListener clickListener;
   public final AppCompatImageView closeImage;
   public final AppCompatButton actionButton;
   public final FrameLayout container;
   public final ShapeableImageView avatarImage;
   public final ImageView iconImage;
   public final ConstraintLayout contentLayout;
   public final TextView titleView;
   public final View firstView;
   public final View secondView;

   public ClickableBindingBase(
      final Object _bindingComponent,
      final View _root,
      final AppCompatImageView closeImage,
      final AppCompatButton actionButton,
      final FrameLayout container,
      final ShapeableImageView avatarImage,
      final ImageView iconImage,
      final ConstraintLayout contentLayout,
      final TextView titleView,
      final View firstView,
      final View secondView
   ) {
      // Passes 0 observed local fields. Assigning clickListener sets no dirty flag, so the views
      // only see a new listener at the next executeBindings() that finds a flag set, for example
      // after invalidateAll().
      super(_root, 0, _bindingComponent);
      this.closeImage = closeImage;
      this.actionButton = actionButton;
      this.container = container;
      this.avatarImage = avatarImage;
      this.iconImage = iconImage;
      this.contentLayout = contentLayout;
      this.titleView = titleView;
      this.firstView = firstView;
      this.secondView = secondView;
   }

   /**
    * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    * hierarchy itself. DataBindingUtil's generic return is taken as this base type.
    */
   public static ClickableBindingBase inflate(LayoutInflater inflater) {
      return DataBindingUtil.inflate(inflater, R.layout.activity_call_ended, null, false);
   }
}
