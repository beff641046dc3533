/*
 * Wraps the activity_start layout: inflate builds the view tree, and bind finds the progress bar
 * in it or throws. A returned binding therefore always holds both its root and its bar.
 */
package com.qualeto.idol.video.call.chat.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.qualeto.idol.video.call.chat.prankapp.R;

import androidx.viewbinding.ViewBinding;

/**
 * The start screen (activity_start, StartActivity): the progress bar the screen fills from 0 to
 * 100.
 */
public final class ActivityStartBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final ProgressBar progressBar;

   private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar) {
      this.rootView = rootView;
      this.progressBar = progressBar;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_start, parent, false);
      // With attachToParent true, parent must be non-null.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityStartBinding bind(@NonNull View rootView) {
      int id = R.id.progressBar;
      // Searches the root's descendants for the id; null means the layout lacks that view.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar != null) {
         // The root must be a RelativeLayout for this cast.
         return new ActivityStartBinding((RelativeLayout) rootView, progressBar);
      }
      // The failed id becomes its resource name, ending in id/progressBar, so the exception names
      // the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
