/*
 * Wraps the language picker's layout. inflate builds the view tree from activity_language. bind
 * looks up each required child by id in a fixed order, and the private constructor stores what it
 * found. A missing child stops bind with an exception naming the first id not found, so every
 * binding that exists has all its views set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.qualeto.idol.video.call.chat.prankapp.R;

import androidx.viewbinding.ViewBinding;

/**
 * The language picker (activity_language, LanguageActivity): back and done icons, the title, the
 * language list, and the native ad frame with its banner shimmer.
 */
public final class LanguageBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final FrameLayout frameNativeAd;

   @NonNull
   public final ImageView ivBack;

   @NonNull
   public final ImageView ivLanguageDone;

   @NonNull
   public final RecyclerView rvLanguage;

   /**
    * An included-layout binding, not a view; its root is the child found under the shimmerLayout
    * id.
    */
   @NonNull
   public final ShimmerLoadingBinding shimmerLayout;

   @NonNull
   public final TextView tvTitle;

   /**
    * Private, so instances come only from bind, which has checked every argument for null.
    */
   private LanguageBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameNativeAd,
         @NonNull ImageView ivBack, @NonNull ImageView ivLanguageDone, @NonNull RecyclerView rvLanguage,
         @NonNull ShimmerLoadingBinding shimmerLayout, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.frameNativeAd = frameNativeAd;
      this.ivBack = ivBack;
      this.ivLanguageDone = ivLanguageDone;
      this.rvLanguage = rvLanguage;
      this.shimmerLayout = shimmerLayout;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static LanguageBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root's layout_ attributes are not resolved against any
      // container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // Always inflates detached and adds the root afterwards. When attachToParent is true, parent
      // must be non-null or addView throws.
      View root = inflater.inflate(R.layout.activity_language, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LanguageBinding bind(@NonNull View rootView) {
      // id is updated before each lookup, so when a lookup returns null it still holds that view's
      // id for the error message below.
      int id = R.id.frameNativeAd;
      FrameLayout frameNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (frameNativeAd != null) {
         id = R.id.ivBack;
         ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
         if (ivBack != null) {
            id = R.id.ivLanguageDone;
            ImageView ivLanguageDone = ViewBindings.findChildViewById(rootView, id);
            if (ivLanguageDone != null) {
               id = R.id.rvLanguage;
               RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
               if (rvLanguage != null) {
                  id = R.id.shimmerLayout;
                  View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
                  if (shimmerLayout != null) {
                     // The shimmer child is bound as its own included binding before tvTitle is
                     // looked up, so a failure inside it surfaces first.
                     ShimmerLoadingBinding shimmerBinding = ShimmerLoadingBinding.bind(shimmerLayout);
                     id = R.id.tvTitle;
                     TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                     if (tvTitle != null) {
                        // The cast requires the layout root to be a RelativeLayout; any other root
                        // throws ClassCastException here.
                        return new LanguageBinding((RelativeLayout) rootView, frameNativeAd, ivBack,
                              ivLanguageDone, rvLanguage, shimmerBinding, tvTitle);
                     }
                  }
               }
            }
         }
      }
      // Example: if rvLanguage is absent, id is R.id.rvLanguage here and the message reads
      // "Missing required view with ID: " followed by its full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
