/*
 * Concrete binding for the included toolbar row. setClickHandler() stores the handler, sets bit
 * 0x1, notifies and requests a rebind, while invalidateAll() sets bit 0x2 instead.
 * executeBindings() snapshots and clears the flags under the lock. When either bit was set, it
 * then puts the handler on iconImage.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualeto.idol.video.call.chat.prankapp.R;

public final class ItemActionBindingImpl
  extends ItemActionBinding
{
  // view id -> index in the bound views
  public static final SparseIntArray sViewIdToIndex;
  
  public long mDirtyFlags;
  
  static
  {
    sViewIdToIndex = new SparseIntArray();
    sViewIdToIndex.put(R.id.tvTitle, 2);
  }
  
  public ItemActionBindingImpl(Object bindingComponent, View root, ImageView iconImage, RelativeLayout actionLayout, TextView actionText)
  {
    super(bindingComponent, root, iconImage, actionLayout, actionText);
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
    View.OnClickListener clickHandler = this.clickHandler;
    if ((dirtyFlags & 0x3) != 0L) {
      // Only iconImage receives the handler; actionLayout and actionText get none from this pass.
      this.iconImage.setOnClickListener(clickHandler);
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
      // Assigning drops a pending 0x1 bit. Both bits lead to the same view update, so the handler
      // is still applied.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  /**
   * The handler is stored before bit 0x1 is raised under the lock. A later executeBindings() that
   * sees the bit therefore also reads the new handler.
   */
  @Override
  public final void setClickHandler(View.OnClickListener clickHandler)
  {
    this.clickHandler = clickHandler;
    synchronized (this)
    {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged();
    requestRebind();
  }
}
