/*
 * View binding for a LinearLayout root that holds one AppCompatTextView. bind() looks up tvHint
 * under a given root and either builds the binding or throws.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.qualeto.idol.video.call.chat.prankapp.R;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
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

   /**
    * Binds a linear_bottom_sheet_model row: the linear root holding the text view tvHint.
    */
   @NonNull
   public static LinearTextBinding bind(@NonNull final View rootView) {
      int id = R.id.tvHint;
      // findChildViewById returns null when no child has this id, which leads to the exception
      // below rather than a binding with a null field.
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView != null) {
         // The cast assumes rootView is itself the LinearLayout; any other type throws
         // ClassCastException.
         return new LinearTextBinding((LinearLayout) rootView, textView);
      }
      // Uses the full resource name of the missing id, so the exception message names the view
      // that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
