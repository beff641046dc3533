/*
 * Concrete binding for the home screen, where clickListener is the only bound value.
 * invalidateAll() puts bit 0x2 in mDirtyFlags and requests a rebind. executeBindings() then sets
 * that listener on iconButton and the three row layouts when bit 0x1 or 0x2 is pending.
 * hasPendingBindings() reports whether any bit is set. Every flag access holds this object's
 * monitor, while the view calls run outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class HeaderBindingImpl
  extends HeaderBinding
{
  // view id -> index in the bound views
  public static final SparseIntArray sViewIdToIndex;
  
  /**
   * Any nonzero value means a binding pass is pending. It is read and reset only inside
   * synchronized blocks.
   */
  public long mDirtyFlags;
  
  static
  {
    sViewIdToIndex = new SparseIntArray();
    // Indices 7 through 15 are assigned here, one per id; this map leaves the lower slots
    // unassigned.
    sViewIdToIndex.put(2131362241, 7);
    sViewIdToIndex.put(2131362344, 8);
    sViewIdToIndex.put(2131362352, 9);
    sViewIdToIndex.put(2131362299, 10);
    sViewIdToIndex.put(2131362260, 11);
    sViewIdToIndex.put(2131362283, 12);
    sViewIdToIndex.put(2131362869, 13);
    sViewIdToIndex.put(2131362679, 14);
    sViewIdToIndex.put(2131362716, 15);
  }
  
  public HeaderBindingImpl(Object bindingComponent, View root, FrameLayout headerLayout, FrameLayout bodyLayout, ShimmerLoadingBinding loadingBinding, AppCompatImageView iconButton, ProgressBar progressBar, RelativeLayout topLayout, RelativeLayout middleLayout, RelativeLayout bottomLayout, RecyclerView itemList, TextView emptyText)
  {
    super(bindingComponent, root, headerLayout, bodyLayout, loadingBinding, iconButton, progressBar, topLayout, middleLayout, bottomLayout, itemList, emptyText);
  }
  
  @Override
  public final void executeBindings()
  {
    // Flags are swapped to zero under the lock, so an invalidateAll() that runs concurrently is
    // kept for the next pass.
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      mDirtyFlags = 0L;
    }
    View.OnClickListener clickListener = this.clickListener;
    if ((dirtyFlags & 0x3) != 0L)
    {
      // A null clickListener is passed through as well, which removes the listeners from all four
      // views.
      this.iconButton.setOnClickListener(clickListener);
      this.topLayout.setOnClickListener(clickListener);
      this.middleLayout.setOnClickListener(clickListener);
      this.bottomLayout.setOnClickListener(clickListener);
    }
  }
  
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
  
  /**
   * Replaces pending bits with 0x2, which is inside executeBindings()'s 0x3 mask, so a full refresh
   * always reapplies the listener.
   */
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
}
