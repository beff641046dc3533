/*
 * View binding that holds a RelativeLayout root, one button, a FrameLayout and an int variant.
 * getRoot() returns rootLayout for every variant value, and getButton1() returns the same button
 * under another name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

public final class VariantRelativeBinding implements ViewBinding {
   /**
    * Set once in the constructor and read only by getRoot().
    */
   public final int variant;

   @NonNull
   public final RelativeLayout rootLayout;

   @NonNull
   public final AppCompatButton button;

   @NonNull
   public final FrameLayout frameLayout;

   public VariantRelativeBinding(
      @NonNull final RelativeLayout rootLayout,
      @NonNull final AppCompatButton firstButton,
      @NonNull final AppCompatButton button,
      @NonNull final FrameLayout frameLayout,
      final int variant
   ) {
      this.variant = variant;
      this.rootLayout = rootLayout;
      this.button = button;
      this.frameLayout = frameLayout;
   }

   @Override
   @NonNull
   public final View getRoot() {
      // Both case 0 and the default branch return rootLayout, so any variant, whether negative or
      // large, gives the same root.
      switch(variant) {
        case 0: {
            return rootLayout;
        }
        default: {
            return rootLayout;
        }
      }
   }

   /** The intro slides' name for {@link #button}, the back button. */
   @NonNull
   public final AppCompatButton getButton1() {
      return button;
   }
}
