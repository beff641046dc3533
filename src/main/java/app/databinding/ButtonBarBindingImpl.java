/*
 * Concrete binding for the item-selection screen. The layout binds no variables, so the dirty flag
 * is the only state. invalidateAll() sets it and requests a rebind, hasPendingBindings() reads it,
 * and executeBindings() clears it without updating any view. Every read and write of the flag
 * holds this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeto.idol.video.call.chat.prankapp.R;

public final class ButtonBarBindingImpl
  extends ButtonBarBinding
{
  // view id -> index in the bound views
  public static final SparseIntArray sViewIdToIndex;
  
  public long mDirtyFlags;
  
  static
  {
    sViewIdToIndex = new SparseIntArray();
    // The listed ids take indices 2 through 7; this map assigns nothing to indices 0 and 1.
    sViewIdToIndex.put(R.id.shimmerLayout, 2);
    sViewIdToIndex.put(R.id.llHeader, 3);
    sViewIdToIndex.put(R.id.tvSelectIdols, 4);
    sViewIdToIndex.put(R.id.btnContinue, 5);
    sViewIdToIndex.put(R.id.rvIdols, 6);
    sViewIdToIndex.put(R.id.progressBarApi, 7);
  }
  
  public ButtonBarBindingImpl(Object bindingComponent, View root, AppCompatButton actionButton, FrameLayout buttonContainer, ShimmerLoadingBinding loadingBinding, ProgressBar progressBar, RecyclerView itemList)
  {
    super(bindingComponent, root, actionButton, buttonContainer, loadingBinding, progressBar, itemList);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // The false result is decided inside the lock. The true result is returned after the lock is
      // released, but it reflects the value read inside it.
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * Sets 1L, so hasPendingBindings() returns true until executeBindings() clears it without binding
   * anything.
   */
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
