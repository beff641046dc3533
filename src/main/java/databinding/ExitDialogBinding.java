/*
 * Wraps the dialog_exit layout with its no and yes buttons. bind returns a binding only when both
 * are found; otherwise it throws, naming the first button that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.qualeto.idol.video.call.chat.prankapp.R;

import androidx.viewbinding.ViewBinding;

/**
 * The exit dialog HomeActivity shows on back (dialog_exit): yes leaves the app, no stays.
 */
public final class ExitDialogBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final AppCompatButton noButton;

   @NonNull
   public final AppCompatButton yesButton;

   private ExitDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton noButton,
         @NonNull AppCompatButton yesButton) {
      this.rootView = rootView;
      this.noButton = noButton;
      this.yesButton = yesButton;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
      // The one-argument form leaves the root unattached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // The inflater never attaches the view. With attachToParent true it is added to parent,
      // which must then be non-null.
      View root = inflater.inflate(R.layout.dialog_exit, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ExitDialogBinding bind(@NonNull View rootView) {
      // noButton is looked up first, so a layout missing both buttons reports noButton.
      int id = R.id.noButton;
      AppCompatButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton != null) {
         // id is moved before the second search, so the exception below names yesButton when only
         // that one is missing.
         id = R.id.yesButton;
         AppCompatButton yesButton = ViewBindings.findChildViewById(rootView, id);
         if (yesButton != null) {
            // The root is cast to LinearLayout; any other root type throws ClassCastException.
            return new ExitDialogBinding((LinearLayout) rootView, noButton, yesButton);
         }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
