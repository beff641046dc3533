/*
 * Wraps the permission screen's layout. inflate builds it from activity_permission. bind finds the
 * next button and then the switch by id, and the private constructor stores them. If either view
 * is missing, bind throws and names the first id not found, so every binding has both views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.qualeto.idol.video.call.chat.prankapp.R;

import androidx.viewbinding.ViewBinding;

/**
 * The camera permission screen (activity_permission, PermissionActivity): the permission switch
 * and the next button. ResultDispatcher reads the switch as permissionSwitch.
 */
public final class PermissionBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final AppCompatButton btnNext;

   @NonNull
   public final SwitchCompat layoutPermission;

   private PermissionBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnNext,
         @NonNull SwitchCompat layoutPermission) {
      this.rootView = rootView;
      this.btnNext = btnNext;
      this.layoutPermission = layoutPermission;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   /**
    * Returns the same object as layoutPermission; it exists only to supply the second name.
    */
   public SwitchCompat getPermissionSwitch() { return layoutPermission; }

   @NonNull
   public static PermissionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static PermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // Inflates detached and adds the root itself, so attachToParent true needs a non-null
      // parent.
      View root = inflater.inflate(R.layout.activity_permission, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static PermissionBinding bind(@NonNull View rootView) {
      // id tracks the lookup in progress. If btnNext is absent, the message names btnNext and
      // layoutPermission is never looked up.
      int id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext != null) {
         id = R.id.layoutPermission;
         SwitchCompat layoutPermission = ViewBindings.findChildViewById(rootView, id);
         if (layoutPermission != null) {
            // The layout root must be a RelativeLayout or this cast throws ClassCastException.
            return new PermissionBinding((RelativeLayout) rootView, btnNext, layoutPermission);
         }
      }
      // Reached only when a lookup returned null; getResourceName turns the id into its full
      // resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
