package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextPairBindingImpl
  extends TextPairBinding
{
  // view id -> index in the bound views
  public static final SparseIntArray sViewIdToIndex;
  
  public long mDirtyFlags;
  
  static
  {
    sViewIdToIndex = new SparseIntArray();
    sViewIdToIndex.put(2131362338, 1);
    sViewIdToIndex.put(2131362879, 2);
    sViewIdToIndex.put(2131362866, 3);
  }
  
  public TextPairBindingImpl(Object paramObject, View paramView, LinearLayout paramLinearLayout, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramObject, paramView, paramLinearLayout, paramTextView1, paramTextView2);
  }
  
  /**
   * Nothing here is bound from data, so applying pending changes only clears the flags.
   */
  @Override
  public final void p()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean s()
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
   * Sets 1L, so s() reports pending work until the next p() clears it.
   */
  @Override
  public final void u()
  {
    synchronized (this)
    {
      mDirtyFlags = 1L;
    }
    x();
  }
}
