/*
 * Binding with two buttons and a FrameLayout, and seven numeric ids registered at slots 1 to 7. It
 * binds nothing, so invalidateAll() raises bit 0x1 and requests a rebind, hasPendingBindings()
 * reports that bit, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

public final class TwoButtonBinding extends TwoButtonBindingBase {
   /**
    * Maps the same seven ids to the same slots as TwoButtonAltBinding.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362890, 1);
      sViewsWithIds.put(2131362878, 2);
      sViewsWithIds.put(2131362261, 3);
      sViewsWithIds.put(2131362326, 4);
      sViewsWithIds.put(2131362004, 5);
      sViewsWithIds.put(2131362005, 6);
      sViewsWithIds.put(2131362203, 7);
   }

   public TwoButtonBinding(
      final Object _bindingComponent,
      final View _root,
      final AppCompatButton firstButton,
      final AppCompatButton secondButton,
      final FrameLayout container
   ) {
      // Passes every view to TwoButtonBindingBase unchanged.
      super(_bindingComponent, _root, firstButton, secondButton, container);
   }

   @Override
   public final void executeBindings() {
      // The instance lock guards mDirtyFlags, which invalidateAll() and hasPendingBindings() also
      // touch under the same lock.
      synchronized(TwoButtonBinding.this) {
         mDirtyFlags = 0;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(TwoButtonBinding.this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(TwoButtonBinding.this) {
         // invalidateAll() sets bit 0x1; hasPendingBindings() then returns true until
         // executeBindings() sets the flags back to 0.
         mDirtyFlags = 0x1L;
      }
      requestRebind();
   }
}
