/*
 * Holds the onboarding screen's binding, which binds no variables: executeBindings only clears the
 * dirty flags, and invalidateAll sets them so hasPendingBindings reports work until the next
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.qualeto.idol.video.call.chat.prankapp.R;

/**
 * Binding of activity_on_boarding: the root (slot 0) and the pager, found by its id (slot 1).
 */
public final class ActivityOnBoardingBinding extends PagerBinding {
   /**
    * Maps layout ids to view slots so the pager is found by its id.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.pager, 1);
   }

   public ActivityOnBoardingBinding(
      final Object _bindingComponent,
      final View _root,
      final ViewPager2 pager
   ) {
      super(_bindingComponent, _root, pager);
   }

   @Override
   public final void executeBindings() {
      synchronized(ActivityOnBoardingBinding.this) {
         mDirtyFlags = 0;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(ActivityOnBoardingBinding.this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(ActivityOnBoardingBinding.this) {
         // 0x1 is the only flag used here, and it is never tested for its value. It just makes
         // hasPendingBindings true until executeBindings resets it to 0.
         mDirtyFlags = 0x1L;
      }
      requestRebind();
   }
}
