/*
 * Concrete binding for the feedback form, which includes a secondary toolbar layout whose binding
 * it drives. Each entry point also reaches the included ItemActionBinding: invalidateAll()
 * invalidates it too, and hasPendingBindings() counts its pending work. executeBindings() runs it
 * after applying clickListener to submitButton. The dirty flags are read and reset under this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.qualeto.idol.video.call.chat.prankapp.R;

public final class FormBindingImpl
  extends FormBinding
{
  public static final IncludedLayouts INCLUDED_LAYOUTS;
  
  // view id -> index in the bound views
  public static final SparseIntArray sViewIdToIndex;
  
  public long mDirtyFlags;
  
  static
  {
    // 6 is the number of bound-view slots. The include occupies slot 3, and the two ids below take
    // slots 4 and 5.
    INCLUDED_LAYOUTS = new IncludedLayouts(6);
    INCLUDED_LAYOUTS.setIncludes(new String[] { "secondary_toolbar" }, new int[] { 3 }, new int[] { R.layout.secondary_toolbar });
    sViewIdToIndex = new SparseIntArray();
    sViewIdToIndex.put(R.id.tvFeedbackLabel, 4);
    sViewIdToIndex.put(R.id.edtFeedback, 5);
  }
  
  public FormBindingImpl(Object bindingComponent, View root, AppCompatButton submitButton, AppCompatEditText inputField, RelativeLayout formLayout, ItemActionBinding actionBinding)
  {
    super(bindingComponent, root, submitButton, inputField, formLayout, actionBinding);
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
    // Only bits 0x2 and 0x4 rebind submitButton; invalidateAll() sets 0x4.
    if ((dirtyFlags & 0x6) != 0L) {
      this.submitButton.setOnClickListener(clickListener);
    }
    // The included binding is executed on every pass, even when this binding's own flags were
    // zero.
    this.actionBinding.executeBindingsInternal();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Returns true when the included toolbar has pending work, even if this binding's own flags
    // are zero.
    if (this.actionBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 4L;
    }
    // The nested binding is marked before this binding's own requestRebind() call.
    this.actionBinding.invalidateAll();
    requestRebind();
  }
}
