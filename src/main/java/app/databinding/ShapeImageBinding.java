/*
 * Binding that registers ivUser and tvUserName at slots 1 and 2, with its views held by
 * ShapeImageBindingBase. Nothing is bound: invalidateAll() raises a flag and requests a rebind,
 * and executeBindings() clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.qualeto.idol.video.call.chat.prankapp.R;

public final class ShapeImageBinding extends ShapeImageBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.ivUser, 1);
      sViewsWithIds.put(R.id.tvUserName, 2);
   }

   public ShapeImageBinding(
      final Object _bindingComponent,
      final View _root,
      final ShapeableImageView imageView,
      final LinearLayout linearLayout,
      final TextView textView
   ) {
      super(_bindingComponent, _root, imageView, linearLayout, textView);
   }

   @Override
   public final void executeBindings() {
      synchronized(ShapeImageBinding.this) {
         mDirtyFlags = 0;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Reads under the same lock the writers hold, so it sees a flag set by invalidateAll() on
      // another thread.
      synchronized(ShapeImageBinding.this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(ShapeImageBinding.this) {
         // invalidateAll() sets bit 0x1, which makes hasPendingBindings() true; executeBindings()
         // only resets the flags to 0.
         mDirtyFlags = 0x1L;
      }
      requestRebind();
   }
}
