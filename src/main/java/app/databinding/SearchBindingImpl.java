package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public final class SearchBindingImpl
  extends SearchBinding
{
  // view id -> index in the bound views
  public static final SparseIntArray sViewIdToIndex;
  
  public long mDirtyFlags;
  
  static
  {
    sViewIdToIndex = new SparseIntArray();
    sViewIdToIndex.put(2131362813, 5);
    sViewIdToIndex.put(2131362036, 6);
    sViewIdToIndex.put(2131362255, 7);
    sViewIdToIndex.put(2131362880, 8);
    sViewIdToIndex.put(2131362887, 9);
    sViewIdToIndex.put(2131362316, 10);
    sViewIdToIndex.put(2131362713, 11);
    sViewIdToIndex.put(2131362324, 12);
    sViewIdToIndex.put(2131362714, 13);
    sViewIdToIndex.put(2131362914, 14);
    sViewIdToIndex.put(2131362327, 15);
    sViewIdToIndex.put(2131362117, 16);
  }
  
  public SearchBindingImpl(Object bindingComponent, View root, AppCompatEditText searchInput, FrameLayout searchContainer, ShapeableImageView avatarImage, ImageView clearButton, AppCompatImageView backButton, ImageView micButton, RelativeLayout toolbarLayout, RecyclerView resultsList, RecyclerView suggestionsList, TextView emptyText, TextView hintText, View dividerView)
  {
    super(bindingComponent, root, searchInput, searchContainer, avatarImage, clearButton, backButton, micButton, toolbarLayout, resultsList, suggestionsList, emptyText, hintText, dividerView);
  }
  
  /**
   * The flags are snapshotted and cleared under the lock so a concurrent invalidateAll() is not
   * lost. The view calls happen outside the lock.
   */
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      mDirtyFlags = 0L;
    }
    View.OnClickListener localOnClickListener = this.clickListener;
    // invalidateAll() sets 0x2, so a full refresh always reapplies clickListener, even a null one.
    // searchInput, avatarImage and the lists get no listener here.
    if ((dirtyFlags & 0x3) != 0L)
    {
      this.clearButton.setOnClickListener(localOnClickListener);
      this.backButton.setOnClickListener(localOnClickListener);
      this.micButton.setOnClickListener(localOnClickListener);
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
   * Overwrites any pending bits with 0x2 instead of OR-ing them. This is harmless because
   * executeBindings() treats 0x1 and 0x2 alike.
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
