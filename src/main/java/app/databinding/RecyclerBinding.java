/*
 * Binding for a layout with one included layout, secondary_toolbar, which is bound as
 * ItemActionBinding. Each of the three methods forwards to that child: invalidateAll() invalidates
 * it too, hasPendingBindings() also reports its pending work, and executeBindings() runs its
 * bindings after clearing this binding's own flags. This keeps the parent and the child in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.qualeto.idol.video.call.chat.prankapp.R;

public final class RecyclerBinding extends RecyclerBindingBase {
   /**
    * Sized for seven bindings; setIncludes below places the included layout at slot 4.
    */
   public static final IncludedLayouts sIncludes = new IncludedLayouts(7);

   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sIncludes.setIncludes(new String[] {"secondary_toolbar"}, new int[] {4}, new int[] {R.layout.secondary_toolbar});
      // shimmerLayout, progressBarApi and rvIdols take slots 3, 5 and 6, around the include at
      // slot 4.
      sViewsWithIds.put(R.id.shimmerLayout, 3);
      sViewsWithIds.put(R.id.progressBarApi, 5);
      sViewsWithIds.put(R.id.rvIdols, 6);
   }

   public RecyclerBinding(
      final Object _bindingComponent,
      final View _root,
      final FrameLayout frameLayout,
      final ShimmerLoadingBinding toolbar,
      final RelativeLayout contentLayout,
      final ProgressBar loadingIndicator,
      final RecyclerView recyclerView,
      final ItemActionBinding secondaryToolbar
   ) {
      super(_bindingComponent, _root, frameLayout, toolbar, contentLayout, loadingIndicator, recyclerView, secondaryToolbar);
   }

   @Override
   public final void executeBindings() {
      synchronized(RecyclerBinding.this) {
         mDirtyFlags = 0;
      }
      // The secondary toolbar's executeBindingsInternal() runs only after this binding's own flags
      // are cleared.
      secondaryToolbar.executeBindingsInternal();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(RecyclerBinding.this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      // Checked only when this binding's own flags are clear, because a set flag has already
      // returned true.
      if (secondaryToolbar.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(RecyclerBinding.this) {
         mDirtyFlags = 0x2L;
      }
      // The secondary toolbar gets invalidateAll() as well, before this binding calls
      // requestRebind().
      secondaryToolbar.invalidateAll();
      requestRebind();
   }
}
