package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import l0.a_2;

/**
 * Plain holder for a relative layout root and its progress bar; getRoot returns the layout passed
 * to the constructor.
 */
public final class RelativeProgressBinding implements a_2 {
   @NonNull
   public final RelativeLayout rootView;

   @NonNull
   public final ProgressBar progressBar;

   public RelativeProgressBinding(
      @NonNull final RelativeLayout rootView,
      @NonNull final ProgressBar progressBar
   ) {
      this.rootView = rootView;
      this.progressBar = progressBar;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }
}
