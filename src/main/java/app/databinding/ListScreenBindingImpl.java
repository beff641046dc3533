/*
 * Concrete binding for the chat-user list screen. The layout declares no variables, so
 * executeBindings() only clears the dirty flag and touches no view. invalidateAll() sets the flag
 * to 1 and requests a rebind, and hasPendingBindings() reports whether it is nonzero. The included
 * shimmer block is a plain view binding, and nothing here invalidates or executes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBindingImpl
  extends ListScreenBinding
{
  // view id -> index in the bound views
  public static final SparseIntArray sViewIdToIndex;
  
  public long mDirtyFlags;
  
  static
  {
    sViewIdToIndex = new SparseIntArray();
    // Indices 2 through 15 are assigned, one per id; this map does not use indices 0 and 1.
    sViewIdToIndex.put(2131362241, 2);
    sViewIdToIndex.put(2131362814, 3);
    sViewIdToIndex.put(2131362256, 4);
    sViewIdToIndex.put(2131362890, 5);
    sViewIdToIndex.put(2131362038, 6);
    sViewIdToIndex.put(2131362118, 7);
    sViewIdToIndex.put(2131362286, 8);
    sViewIdToIndex.put(2131362888, 9);
    sViewIdToIndex.put(2131362715, 10);
    sViewIdToIndex.put(2131362334, 11);
    sViewIdToIndex.put(2131362279, 12);
    sViewIdToIndex.put(2131362881, 13);
    sViewIdToIndex.put(2131362886, 14);
    sViewIdToIndex.put(2131362679, 15);
  }
  
  public ListScreenBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout, AppCompatEditText nameInput, FrameLayout headerContainer, ShimmerLoadingBinding loadingBinding, ImageView coverImage, LinearLayout buttonRow, RelativeLayout contentLayout, ProgressBar progressBar, RecyclerView itemList, TextView titleText, TextView subtitleText)
  {
    super(bindingComponent, root, rootLayout, nameInput, headerContainer, loadingBinding, coverImage, buttonRow, contentLayout, progressBar, itemList, titleText, subtitleText);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Nothing is bound, so clearing the flag is the whole pass.
      this.mDirtyFlags = 0L;
    }
  }
  
  /**
   * Unlike FormBindingImpl.hasPendingBindings(), this checks only its own flags and no nested
   * binding.
   */
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Any nonzero value would do here, since executeBindings() never tests individual bits.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
