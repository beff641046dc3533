/*
 * Binding that registers ivNoInternet, tvHeading, tvMessage and btnRetry at slots 1 to 4 and binds
 * no expressions. invalidateAll() raises bit 0x1 and asks for a rebind, hasPendingBindings()
 * reports that bit, and executeBindings() just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.qualeto.idol.video.call.chat.prankapp.R;

public final class LinearBinding extends LinearBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.ivNoInternet, 1);
      sViewsWithIds.put(R.id.tvHeading, 2);
      sViewsWithIds.put(R.id.tvMessage, 3);
      sViewsWithIds.put(R.id.btnRetry, 4);
   }

   public LinearBinding(
      final Object _bindingComponent,
      final View _root,
      final LinearLayout linearLayout
   ) {
      super(_bindingComponent, _root, linearLayout);
   }

   @Override
   public final void executeBindings() {
      // No view is updated; the flags are reset under the same lock that invalidateAll() takes.
      synchronized(LinearBinding.this) {
         mDirtyFlags = 0;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(LinearBinding.this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(LinearBinding.this) {
         mDirtyFlags = 0x1L;
      }
      requestRebind();
   }
}
