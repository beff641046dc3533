package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import l0.a_2;

/**
 * Plain holder for a linear root and one text view; getRoot returns the layout given to the
 * constructor.
 */
public final class LinearTextBinding implements a_2 {
   @NonNull
   public final LinearLayout rootLayout;

   @NonNull
   public final AppCompatTextView textView;

   public LinearTextBinding(
      @NonNull final LinearLayout rootLayout,
      @NonNull final AppCompatTextView textView
   ) {
      this.rootLayout = rootLayout;
      this.textView = textView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
