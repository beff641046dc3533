/*
 * Declares the views of activity_video_call, including two nested bindings, toolbar and
 * secondaryToolbar. The static inflate() builds the whole binding from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeto.idol.video.call.chat.prankapp.R;

public abstract class RecyclerBindingBase extends ViewDataBinding {
   public final FrameLayout frameLayout;
   /**
    * A nested binding rather than a view; RecyclerBinding forwards none of its calls to it, unlike
    * secondaryToolbar.
    */
   public final ShimmerLoadingBinding toolbar;
   public final RelativeLayout contentLayout;
   public final ProgressBar loadingIndicator;
   public final RecyclerView recyclerView;
   public final ItemActionBinding secondaryToolbar;

   public RecyclerBindingBase(
      final Object _bindingComponent,
      final View _root,
      final FrameLayout frameLayout,
      final ShimmerLoadingBinding toolbar,
      final RelativeLayout contentLayout,
      final ProgressBar loadingIndicator,
      final RecyclerView recyclerView,
      final ItemActionBinding secondaryToolbar
   ) {
      // Passes 1 observed local field to ViewDataBinding.
      super(_root, 1, _bindingComponent);
      this.frameLayout = frameLayout;
      this.toolbar = toolbar;
      this.contentLayout = contentLayout;
      this.loadingIndicator = loadingIndicator;
      this.recyclerView = recyclerView;
      this.secondaryToolbar = secondaryToolbar;
   }

   /**
    * Inflates without a parent, so the caller attaches getRoot() itself.
    */
   public static RecyclerBindingBase inflate(LayoutInflater inflater) {
      return DataBindingUtil.inflate(inflater, R.layout.activity_video_call, null, false);
   }
   /**
    * Exposes loadingIndicator under the progressBarApi name.
    */
   public ProgressBar getProgressBarApi() { return loadingIndicator; }
}
