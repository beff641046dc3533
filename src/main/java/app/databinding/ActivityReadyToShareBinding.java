/*
 * Binds the ready-to-share screen. invalidateAll marks the bindings dirty and requests a rebind.
 * executeBindings then puts the current clickListener on the five share buttons and runs the
 * included toolbar's bindings. hasPendingBindings reports work from either this binding or the
 * toolbar. The dirty flags are read and changed only under a lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.qualeto.idol.video.call.chat.prankapp.R;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

/**
 * Binding of activity_ready_to_share. Slot 0 is the root, 1 a tagged layout, 2 to 6 the share
 * buttons in layout order, 7 the banner container, 8 the included secondary_toolbar, 9 the preview.
 */
public final class ActivityReadyToShareBinding extends ReadyToShareActivityBinding {
   public static final IncludedLayouts sIncludes = new IncludedLayouts(11);
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   // The names DataBinderMapperImpl reads.
   public final FrameLayout container = adContainer;
   /**
    * These aliases are field initializers, so they run right after the superclass constructor
    * returns and copy the superclass fields as it left them. A later change to a superclass field
    * would not reach them.
    */
   public final AppCompatImageView ivShare = whatsappButton;
   public final AppCompatImageView ibDelete = instagramButton;
   public final AppCompatImageView ibClose = facebookButton;
   public final AppCompatImageView ivUpdate = youtubeButton;
   public final AppCompatImageView ibPlay = shareOtherButton;
   public final ImageView ivImage = preview;
   public final ItemActionBinding linearLayout = layoutReadyToShare1;

   static {
      sIncludes.setIncludes(new String[] {"secondary_toolbar"}, new int[] {8}, new int[] {R.layout.secondary_toolbar});
      sViewsWithIds.put(R.id.ivPreview, 9);
   }

   public ActivityReadyToShareBinding(
      final Object _bindingComponent,
      final View _root,
      final FrameLayout container,
      final AppCompatImageView ibClose,
      final AppCompatImageView ibDelete,
      final AppCompatImageView ibPlay,
      final ImageView ivImage,
      final AppCompatImageView ivShare,
      final AppCompatImageView ivUpdate,
      final LinearLayout rootLayout,
      final ItemActionBinding linearLayout
   ) {
      // Arguments go to the superclass in its own order, which differs from this parameter list.
      // rootLayout is neither passed on nor stored.
      super(_bindingComponent, _root, container, ivImage, ivShare, ibDelete, ibClose, ivUpdate, ibPlay, linearLayout);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(ActivityReadyToShareBinding.this) {
         // The flags are copied and cleared in one locked step. An invalidateAll that lands after
         // the copy sets fresh flags and is handled by its own rebind instead of being lost.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      View.OnClickListener clickListener = this.clickListener;
      // invalidateAll sets 0x2, and 0x2 & 0x3 = 0x2, so after it every share button gets the
      // listener again. A pass with flags 0 leaves the listeners as they are.
      if ((dirtyFlags & 0x3) != 0) {
         whatsappButton.setOnClickListener(clickListener);
         instagramButton.setOnClickListener(clickListener);
         facebookButton.setOnClickListener(clickListener);
         youtubeButton.setOnClickListener(clickListener);
         shareOtherButton.setOnClickListener(clickListener);
      }
      // The included toolbar is rebound on every pass, whatever this binding's own flags hold.
      layoutReadyToShare1.executeBindingsInternal();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(ActivityReadyToShareBinding.this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return layoutReadyToShare1.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(ActivityReadyToShareBinding.this) {
         // Marks this binding and the toolbar dirty before requestRebind, so the scheduled pass
         // finds work in both.
         mDirtyFlags = 0x2L;
      }
      layoutReadyToShare1.invalidateAll();
      requestRebind();
   }
}
