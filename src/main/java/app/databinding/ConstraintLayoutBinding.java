/*
 * Binding that registers ivSplashLogo, tvHeading, progressBar and tvLoading at slots 1 to 4 and
 * keeps the root ConstraintLayout through its base. It binds no expressions, so its methods only
 * set, report and clear a dirty flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeto.idol.video.call.chat.prankapp.R;

public final class ConstraintLayoutBinding extends ConstraintLayoutBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.ivSplashLogo, 1);
      sViewsWithIds.put(R.id.tvHeading, 2);
      sViewsWithIds.put(R.id.progressBar, 3);
      sViewsWithIds.put(R.id.tvLoading, 4);
   }

   public ConstraintLayoutBinding(
      final Object _bindingComponent,
      final View _root,
      final ConstraintLayout constraintLayout
   ) {
      super(_bindingComponent, _root, constraintLayout);
   }

   @Override
   public final void executeBindings() {
      // No view is updated here; clearing the flags is the whole binding pass.
      synchronized(ConstraintLayoutBinding.this) {
         mDirtyFlags = 0;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(ConstraintLayoutBinding.this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(ConstraintLayoutBinding.this) {
         // Sets bit 0x2 rather than 0x1; hasPendingBindings() then reports true until
         // executeBindings() resets the flags to 0.
         mDirtyFlags = 0x2L;
      }
      requestRebind();
   }
}
