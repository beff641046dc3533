/*
 * Binding that applies one shared click listener to several views. executeBindings() copies the
 * listener held in ClickableBindingBase onto actionButton, iconImage, firstView and secondView
 * whenever a dirty bit is set. invalidateAll() raises bit 0x2 and requests a rebind, and
 * hasPendingBindings() reports any set bit. All three methods share the dirty word and touch it
 * only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.qualeto.idol.video.call.chat.prankapp.R;

public final class ClickableBinding extends ClickableBindingBase {
   /**
    * Maps toolbarCallEnded, ivBackground, ivProfile, tvName and tvCallStatus to slots 6 to 10 of
    * the bound-view array.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.toolbarCallEnded, 6);
      sViewsWithIds.put(R.id.ivBackground, 7);
      sViewsWithIds.put(R.id.ivProfile, 8);
      sViewsWithIds.put(R.id.tvName, 9);
      sViewsWithIds.put(R.id.tvCallStatus, 10);
   }

   public ClickableBinding(
      final Object _bindingComponent,
      final View _root,
      final AppCompatImageView closeImage,
      final AppCompatButton actionButton,
      final FrameLayout container,
      final ShapeableImageView avatarImage,
      final ImageView iconImage,
      final ConstraintLayout contentLayout,
      final TextView titleView,
      final View firstView,
      final View secondView
   ) {
      super(_bindingComponent, _root, closeImage, actionButton, container, avatarImage, iconImage, contentLayout, titleView, firstView, secondView);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(ClickableBinding.this) {
         // Snapshot and reset happen under one lock, so an invalidateAll() call between them cannot
         // be dropped.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      // The field is read into a local once, so all four views get the same listener even if the
      // field is replaced while the calls run.
      View.OnClickListener clickListener = this.clickListener;
      // Either flag bit triggers this; invalidateAll() sets 0x2, so the first executeBindings()
      // after it applies the listener.
      if ((dirtyFlags & 0x3) != 0) {
        // closeImage, container, avatarImage, contentLayout and titleView receive no listener
        // here.
        this.actionButton.setOnClickListener(clickListener);
        this.iconImage.setOnClickListener(clickListener);
        this.firstView.setOnClickListener(clickListener);
        this.secondView.setOnClickListener(clickListener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(ClickableBinding.this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(ClickableBinding.this) {
         mDirtyFlags = 0x2L;
      }
      requestRebind();
   }
}
