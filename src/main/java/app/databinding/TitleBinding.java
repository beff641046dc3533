/*
 * Binding that registers tvMessageText and tvTime at slots 1 and 2. It binds nothing, so its three
 * methods only set, report and clear one dirty flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.qualeto.idol.video.call.chat.prankapp.R;

public final class TitleBinding extends TitleBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.tvMessageText, 1);
      sViewsWithIds.put(R.id.tvTime, 2);
   }

   public TitleBinding(
      final Object _bindingComponent,
      final View _root,
      final TextView titleView,
      final TextView subtitleView
   ) {
      super(_bindingComponent, _root, titleView, subtitleView);
   }

   @Override
   public final void executeBindings() {
      // Clearing is the whole binding pass; titleView and subtitleView keep whatever text callers
      // set on them.
      synchronized(TitleBinding.this) {
         mDirtyFlags = 0;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(TitleBinding.this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(TitleBinding.this) {
         // Sets bit 0x1; hasPendingBindings() stays true until executeBindings() zeroes the flags.
         mDirtyFlags = 0x1L;
      }
      requestRebind();
   }
}
