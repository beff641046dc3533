/*
 * Binds the intro's native ad page without data binding. inflate() inflates
 * fragment_native_screen, and bind() looks up the three required child views by id, wrapping the
 * shimmer include in its own binding. A missing view makes bind() throw with the first id it could
 * not find, so any instance it returns holds all three views.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import app.databinding.ShimmerLoadingBinding;

import com.qualeto.idol.video.call.chat.prankapp.R;

import androidx.viewbinding.ViewBinding;

/**
 * The intro's native ad page (fragment_native_screen, AdsNativeFragment): the ad frame, its banner
 * shimmer and the next button.
 */
public final class FragmentNativeScreenBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final AppCompatButton btnNext;

   @NonNull
   public final FrameLayout nativeAdFrame;

   @NonNull
   public final ShimmerLoadingBinding shimmerLayout;

   private FragmentNativeScreenBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnNext,
         @NonNull FrameLayout nativeAdFrame, @NonNull ShimmerLoadingBinding shimmerLayout) {
      this.rootView = rootView;
      this.btnNext = btnNext;
      this.nativeAdFrame = nativeAdFrame;
      this.shimmerLayout = shimmerLayout;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentNativeScreenBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no layout params from a container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentNativeScreenBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates with attachToRoot false and adds the view itself below, so the same root
      // view reaches bind() in both cases.
      View root = inflater.inflate(R.layout.fragment_native_screen, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentNativeScreenBinding bind(@NonNull View rootView) {
      // id is set before each lookup, so after a failed lookup it holds that view's id. For
      // example, with btnNext found but nativeAdFrame missing, the error names nativeAdFrame and
      // shimmerLayout is never looked up.
      int id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext != null) {
         id = R.id.nativeAdFrame;
         FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
         if (nativeAdFrame != null) {
            id = R.id.shimmerLayout;
            View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout != null) {
               return new FragmentNativeScreenBinding((RelativeLayout) rootView, btnNext, nativeAdFrame,
                     ShimmerLoadingBinding.bind(shimmerLayout));
            }
         }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
