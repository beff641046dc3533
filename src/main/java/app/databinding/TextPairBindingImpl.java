/*
 * Concrete binding for the two-text message row. With no layout variables, executeBindings() just
 * clears the dirty flag under the lock, and no view is ever changed. invalidateAll() sets the flag
 * and requests a rebind, and hasPendingBindings() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualeto.idol.video.call.chat.prankapp.R;

public final class TextPairBindingImpl
  extends TextPairBinding
{
  // view id -> index in the bound views
  public static final SparseIntArray sViewIdToIndex;
  
  public long mDirtyFlags;
  
  static
  {
    sViewIdToIndex = new SparseIntArray();
    // The three ids take indices 1 to 3; this map does not assign index 0.
    sViewIdToIndex.put(R.id.llMessageBubble, 1);
    sViewIdToIndex.put(R.id.tvMessageText, 2);
    sViewIdToIndex.put(R.id.tvTime, 3);
  }
  
  public TextPairBindingImpl(Object bindingComponent, View root, LinearLayout container, TextView titleText, TextView subtitleText)
  {
    super(bindingComponent, root, container, titleText, subtitleText);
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
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * Sets 1L, so hasPendingBindings() reports pending work until the next executeBindings() clears
   * it.
   */
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
