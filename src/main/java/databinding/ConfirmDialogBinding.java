/*
 * Wraps the dialog_confirm layout and its two buttons. bind checks the buttons in turn and builds
 * the binding only when both exist, so callers can use the button fields without null checks.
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
 * The dialog that confirms removing a favourite (dialog_confirm, ItemActionClickListener): a
 * primary and a secondary button.
 */
public final class ConfirmDialogBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final AppCompatButton primaryButton;

   @NonNull
   public final AppCompatButton secondaryButton;

   private ConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton primaryButton,
         @NonNull AppCompatButton secondaryButton) {
      this.rootView = rootView;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // The inflater never attaches the view. It is added by hand below only when attachToParent
      // is true, which then needs a non-null parent.
      View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ConfirmDialogBinding bind(@NonNull View rootView) {
      // id always holds the lookup in progress, so when a search fails it still names the view
      // that was missing.
      int id = R.id.primaryButton;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton != null) {
         id = R.id.secondaryButton;
         // Reached only once the primary button is found. If primaryButton is absent, the
         // secondary is never searched and the error names primaryButton.
         AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
         if (secondaryButton != null) {
            return new ConfirmDialogBinding((LinearLayout) rootView, primaryButton, secondaryButton);
         }
      }
      // Example: a layout with primaryButton but no secondaryButton leaves id at
      // R.id.secondaryButton, so the message ends with id/secondaryButton.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
