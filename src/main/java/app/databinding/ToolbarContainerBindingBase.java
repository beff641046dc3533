/*
 * Declares the views of fragment_ads_native, a FrameLayout and a nested ShimmerLoadingBinding. The
 * static inflate() builds the binding from that layout with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualeto.idol.video.call.chat.prankapp.R;

public abstract class ToolbarContainerBindingBase extends ViewDataBinding {
   public final FrameLayout frameLayout;
   public final ShimmerLoadingBinding toolbar;

   public ToolbarContainerBindingBase(
      final Object _bindingComponent,
      final View _root,
      final FrameLayout frameLayout,
      final ShimmerLoadingBinding toolbar
   ) {
      super(_root, 0, _bindingComponent);
      this.frameLayout = frameLayout;
      this.toolbar = toolbar;
   }

   /**
    * Nothing is attached here, so the caller must add getRoot() to a parent.
    */
   public static ToolbarContainerBindingBase inflate(LayoutInflater inflater) {
      return DataBindingUtil.inflate(inflater, R.layout.fragment_ads_native, null, false);
   }
}
