package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemActionBindingImpl
  extends ItemActionBinding
{
  // view id -> index in the bound views
  public static final SparseIntArray sViewIdToIndex;
  
  public long mDirtyFlags;
  
  static
  {
    sViewIdToIndex = new SparseIntArray();
    sViewIdToIndex.put(2131362890, 2);
  }
  
  public ItemActionBindingImpl(Object paramObject, View paramView, ImageView paramImageView, RelativeLayout paramRelativeLayout, TextView paramTextView)
  {
    super(paramObject, paramView, paramImageView, paramRelativeLayout, paramTextView);
  }
  
  @Override
  public final void executeBindings()
  {
    long l2;
    synchronized (this)
    {
      l2 = this.mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Only iconImage receives the handler; actionLayout and actionText are left untouched.
    View.OnClickListener localOnClickListener = this.clickHandler;
    if ((l2 & 0x3) != 0L) {
      this.iconImage.setOnClickListener(localOnClickListener);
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
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  /**
   * The handler is stored before bit 0x1 is raised under the lock. A later executeBindings() that
   * sees the bit therefore also reads the new handler.
   */
  @Override
  public final void setClickHandler(View.OnClickListener paramOnClickListener)
  {
    this.clickHandler = paramOnClickListener;
    synchronized (this)
    {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged();
    requestRebind();
  }
}
