/*
 * Binding for a small layout of an image and a name text, with no layout variables, so its only
 * state is the dirty flag. invalidateAll() sets the flag and requests a rebind,
 * hasPendingBindings() reports it, and executeBindings() clears it without touching any view.
 * sViewIdToIndex places the two listed ids at positions 1 and 2 of the bound-view array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.qualeto.idol.video.call.chat.prankapp.R;

public final class AvatarBindingImpl
  extends AvatarBinding
{
  // view id -> index in the bound views
  public static final SparseIntArray sViewIdToIndex;
  
  /**
   * Zero means nothing is pending. Any nonzero value counts the same, because executeBindings()
   * never tests individual bits.
   */
  public long mDirtyFlags;
  
  static
  {
    sViewIdToIndex = new SparseIntArray();
    sViewIdToIndex.put(R.id.ivUser, 1);
    sViewIdToIndex.put(R.id.tvUserName, 2);
  }
  
  public AvatarBindingImpl(Object bindingComponent, View root, ShapeableImageView avatarImage, LinearLayout nameContainer, TextView nameText)
  {
    super(bindingComponent, root, avatarImage, nameContainer, nameText);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
  }
  
  /**
   * True exactly while mDirtyFlags is nonzero. invalidateAll() sets it to 1L and executeBindings()
   * resets it.
   */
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
