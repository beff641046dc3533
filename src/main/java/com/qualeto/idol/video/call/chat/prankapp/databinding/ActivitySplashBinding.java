/*
 * Holds the inflated activity_splash root. inflate builds the view and bind wraps it, with no
 * child lookups, since only the root is exposed.
 */
package com.qualeto.idol.video.call.chat.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeto.idol.video.call.chat.prankapp.R;

import androidx.viewbinding.ViewBinding;

/**
 * The splash screen (SplashActivity): a plain view binding of activity_splash, of which the code
 * reads only the root. The file's data-binding tags are left as inflated.
 */
public final class ActivitySplashBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   private ActivitySplashBinding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
      // The one-argument form leaves the root unattached to any parent.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // The inflater never attaches the view. It is added below only when attachToParent is true,
      // and then parent must be non-null, since addView is called on it.
      View root = inflater.inflate(R.layout.activity_splash, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivitySplashBinding bind(@NonNull View rootView) {
      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView);
   }
}
