/*
 * Data-binding class for a card layout whose views are kept by CardBindingBase. It binds no
 * expressions, so its only state is one dirty-flag word, guarded by the instance lock.
 * invalidateAll() sets a flag and asks for a rebind, hasPendingBindings() reads it, and
 * executeBindings() clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.qualeto.idol.video.call.chat.prankapp.R;

public final class CardBinding extends CardBindingBase {
   /**
    * Maps the ids ivScreenshot, tvScreenshotName, ivShare and ivDelete to slots 1 to 4 of the
    * bound-view array; no id is registered for slot 0.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.ivScreenshot, 1);
      sViewsWithIds.put(R.id.tvScreenshotName, 2);
      sViewsWithIds.put(R.id.ivShare, 3);
      sViewsWithIds.put(R.id.ivDelete, 4);
   }

   public CardBinding(
      final Object _bindingComponent,
      final View _root,
      final AppCompatImageView imageViewOne,
      final AppCompatImageView imageViewTwo,
      final AppCompatImageView imageViewThree,
      final MaterialCardView cardView,
      final TextView labelView
   ) {
      super(_bindingComponent, _root, imageViewOne, imageViewTwo, imageViewThree, cardView, labelView);
   }

   @Override
   public final void executeBindings() {
      synchronized(CardBinding.this) {
         mDirtyFlags = 0;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Reads the flags under the same lock the writers take, so a flag set by invalidateAll() on
      // another thread is seen here.
      synchronized(CardBinding.this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(CardBinding.this) {
         // Bit 0x1 is the only flag used: hasPendingBindings() reports it and executeBindings()
         // resets everything to 0.
         mDirtyFlags = 0x1L;
      }
      requestRebind();
   }
}
