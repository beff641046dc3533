/*
 * Binding whose nine views are kept by ManyViewBindingBase, with thirteen numeric ids registered
 * at slots 1 to 13. No expressions are bound: invalidateAll() raises bit 0x1 and asks for a
 * rebind, hasPendingBindings() reports it, and executeBindings() clears it without updating any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public final class ManyViewBinding extends ManyViewBindingBase {
   /**
    * Keys are raw numeric resource ids rather than R.id constants. Each value is the slot that
    * view takes in the bound-view array.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362282, 1);
      sViewsWithIds.put(2131362890, 2);
      sViewsWithIds.put(2131362878, 3);
      sViewsWithIds.put(2131362261, 4);
      sViewsWithIds.put(2131362294, 5);
      sViewsWithIds.put(2131362296, 6);
      sViewsWithIds.put(2131362295, 7);
      sViewsWithIds.put(2131362293, 8);
      sViewsWithIds.put(2131362292, 9);
      sViewsWithIds.put(2131362883, 10);
      sViewsWithIds.put(2131362254, 11);
      sViewsWithIds.put(2131362011, 12);
      sViewsWithIds.put(2131362877, 13);
   }

   public ManyViewBinding(
      final Object _bindingComponent,
      final View _root,
      final AppCompatButton subscribe,
      final ImageView icon0,
      final ImageView iconOne,
      final ImageView iconTwo,
      final ImageView iconThree,
      final ImageView iconFour,
      final ImageView iconFive,
      final TextView textView,
      final TextView textViewTwo
   ) {
      // Passes every view to the base constructor unchanged; this class adds only the flag word.
      super(_bindingComponent, _root, subscribe, icon0, iconOne, iconTwo, iconThree, iconFour, iconFive, textView, textViewTwo);
   }

   @Override
   public final void executeBindings() {
      // Clearing is the whole binding pass, so a rebind never changes any view's content here.
      synchronized(ManyViewBinding.this) {
         mDirtyFlags = 0;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(ManyViewBinding.this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(ManyViewBinding.this) {
         // Only bit 0x1 is used, so hasPendingBindings() is true from invalidateAll() until
         // executeBindings() resets the flags.
         mDirtyFlags = 0x1L;
      }
      requestRebind();
   }
}
