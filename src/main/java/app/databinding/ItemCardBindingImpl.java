/*
 * Concrete binding for the call-ended screenshot card, whose one bound value is clickListener.
 * executeBindings() copies it onto thumbnail, shareButton, favoriteButton, dividerView and
 * footerView whenever dirty bit 0x1 or 0x2 is pending. invalidateAll() sets 0x2 and requests a
 * rebind, and hasPendingBindings() reports any nonzero flags. The flag snapshot and reset share
 * one synchronized block, so bits set during a pass stay for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCardBindingImpl
  extends ItemCardBinding
{
  // view id -> index in the bound views
  public static final SparseIntArray sViewIdToIndex;
  
  public long mDirtyFlags;
  
  static
  {
    sViewIdToIndex = new SparseIntArray();
    // Indices 7 through 14 are assigned here, one per id; this map does not cover the lower
    // indices.
    sViewIdToIndex.put(2131362812, 7);
    sViewIdToIndex.put(2131361989, 8);
    sViewIdToIndex.put(2131362074, 9);
    sViewIdToIndex.put(2131362678, 10);
    sViewIdToIndex.put(2131362255, 11);
    sViewIdToIndex.put(2131362880, 12);
    sViewIdToIndex.put(2131362884, 13);
    sViewIdToIndex.put(2131362872, 14);
  }
  
  public ItemCardBindingImpl(Object bindingComponent, View root, AppCompatImageView backButton, FrameLayout contentFrame, AppCompatImageView actionButton, ImageView thumbnail, AppCompatImageView shareButton, AppCompatImageView favoriteButton, ConstraintLayout cardLayout, ProgressBar progressBar, TextView titleText, View dividerView, View footerView)
  {
    super(bindingComponent, root, backButton, contentFrame, actionButton, thumbnail, shareButton, favoriteButton, cardLayout, progressBar, titleText, dividerView, footerView);
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      mDirtyFlags = 0L;
    }
    View.OnClickListener clickListener = this.clickListener;
    // backButton, actionButton, cardLayout and titleText get no listener from this pass.
    if ((dirtyFlags & 0x3) != 0L)
    {
      // A null clickListener is applied too, which removes the handlers from all five views.
      this.thumbnail.setOnClickListener(clickListener);
      this.shareButton.setOnClickListener(clickListener);
      this.favoriteButton.setOnClickListener(clickListener);
      this.dividerView.setOnClickListener(clickListener);
      this.footerView.setOnClickListener(clickListener);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * Assigns rather than ORs, replacing any pending bits with 0x2. That value still falls inside
   * executeBindings()'s 0x3 mask, so a full refresh always reapplies clickListener.
   */
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
}
