/*
 * Binding that holds a FrameLayout and a nested ShimmerLoadingBinding, with shimmerLayout
 * registered at slot 2. Its methods manage one dirty flag only; unlike RecyclerBinding, they
 * forward nothing to the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.qualeto.idol.video.call.chat.prankapp.R;

public final class ToolbarContainerBinding extends ToolbarContainerBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Only slot 2 is listed; no id is registered for slot 1.
      sViewsWithIds.put(R.id.shimmerLayout, 2);
   }

   public ToolbarContainerBinding(
      final Object _bindingComponent,
      final View _root,
      final FrameLayout frameLayout,
      final ShimmerLoadingBinding toolbar
   ) {
      super(_bindingComponent, _root, frameLayout, toolbar);
   }

   @Override
   public final void executeBindings() {
      synchronized(ToolbarContainerBinding.this) {
         mDirtyFlags = 0;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(ToolbarContainerBinding.this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(ToolbarContainerBinding.this) {
         // The flags become 0x1, so hasPendingBindings() stays true until executeBindings() sets
         // them back to 0.
         mDirtyFlags = 0x1L;
      }
      requestRebind();
   }
}
