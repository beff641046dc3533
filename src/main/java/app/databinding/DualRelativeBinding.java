/*
 * View binding that holds four views under a RelativeLayout root. It is built from already-found
 * views through its constructor, and getRoot() returns rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class DualRelativeBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootLayout;

   @NonNull
   public final ImageView imageView;

   /**
    * A separate field from rootLayout; getRoot() never returns it.
    */
   @NonNull
   public final RelativeLayout secondaryLayout;

   @NonNull
   public final TextView textView;

   public DualRelativeBinding(
      @NonNull final RelativeLayout rootLayout,
      @NonNull final ImageView imageView,
      @NonNull final RelativeLayout secondaryLayout,
      @NonNull final TextView textView
   ) {
      this.rootLayout = rootLayout;
      this.imageView = imageView;
      this.secondaryLayout = secondaryLayout;
      this.textView = textView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
