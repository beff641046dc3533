/*
 * Binding whose two buttons and FrameLayout are held by TwoButtonAltBindingBase, with seven
 * numeric ids registered at slots 1 to 7; these are the same ids and slots as in TwoButtonBinding.
 * It binds nothing: invalidateAll() sets bit 0x1 and requests a rebind, hasPendingBindings()
 * reports the bit, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

public final class TwoButtonAltBinding extends TwoButtonAltBindingBase {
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

   public TwoButtonAltBinding(
      final Object _bindingComponent,
      final View _root,
      final AppCompatButton firstButton,
      final AppCompatButton secondButton,
      final FrameLayout container
   ) {
      // Passes the views to the base unchanged; this class adds only the flag word and the id map.
      super(_bindingComponent, _root, firstButton, secondButton, container);
   }

   @Override
   public final void executeBindings() {
      // executeBindings() only zeroes the flags; it touches no view.
      synchronized(TwoButtonAltBinding.this) {
         mDirtyFlags = 0;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Reads under the instance lock, so the result matches the latest invalidateAll() or
      // executeBindings() on any thread.
      synchronized(TwoButtonAltBinding.this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(TwoButtonAltBinding.this) {
         // Bit 0x1 marks pending work; hasPendingBindings() reports it and executeBindings() clears
         // it to 0.
         mDirtyFlags = 0x1L;
      }
      requestRebind();
   }
}
