/*
 * View binding that pairs a RelativeLayout root with a ProgressBar. Both come in through the
 * constructor, and getRoot() returns the RelativeLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class RelativeProgressBinding implements ViewBinding {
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
