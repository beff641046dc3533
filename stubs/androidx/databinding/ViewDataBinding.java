// Stands in for androidx.databinding.ViewDataBinding (data binding runtime), the base of the app's
// data binding classes: it maps a layout's views into slots, binds included layouts and applies
// pending changes on the main looper. Members only as far as the app's bindings call them.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualeto.idol.video.call.chat.prankapp.R;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
  private static final String LAYOUT_TAG = "layout/";
  private static final String BINDING_TAG = "binding_";

  /** The root view. */
  public final View root;
  /** The binding whose layout includes this one; rebinds are asked of it. */
  public ViewDataBinding mContainingBinding;

  private boolean pendingRebind;

  private final Runnable rebind = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        pendingRebind = false;
      }
      executeBindingsInternal();
    }
  };

  protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
    this.root = root;
  }

  /** Applies the pending changes to the views and clears the dirty flags. */
  public abstract void executeBindings();

  /** Whether changes wait to be applied. */
  public abstract boolean hasPendingBindings();

  /** Marks everything dirty and asks for a rebind. */
  public abstract void invalidateAll();

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Asks for the pending changes to be applied: by the including binding if there is one, else
   * once on the main looper, so fields set right after inflating are applied too.
   */
  public void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    synchronized (this) {
      if (pendingRebind) {
        return;
      }
      pendingRebind = true;
    }
    new Handler(Looper.getMainLooper()).post(rebind);
  }

  /** Applies the pending changes now, if any. */
  public void executeBindingsInternal() {
    if (hasPendingBindings()) {
      executeBindings();
    }
  }

  /** A property of the bound data changed; nothing observes it here. */
  public void notifyPropertyChanged() {
  }

  /** Keeps this binding on its root view under R.id.dataBinding. */
  public void setRootTag(View view) {
    view.setTag(R.id.dataBinding, this);
  }

  /**
   * Collects the views of a binding's layout into slots: the root tagged "layout/<name>_0" goes to
   * slot 0, a view tagged "binding_N" to slot N, a view with an id listed in viewsWithIds to that
   * id's slot, and an included layout's root (tagged "layout/<included>_0") is bound to its own
   * binding, which goes to the slot the includes give it.
   */
  public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes,
      SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, IncludedLayouts includes,
      SparseIntArray viewsWithIds, boolean isRoot) {
    Object tag = view.getTag();
    String tagText = tag instanceof String ? (String) tag : null;
    if (!isRoot && tagText != null && tagText.startsWith(LAYOUT_TAG) && includes != null) {
      String name = tagText.substring(LAYOUT_TAG.length(), tagText.lastIndexOf('_'));
      for (int i = 0; i < includes.layouts.length; i++) {
        if (name.equals(includes.layouts[i])) {
          int index = includes.indexes[i];
          if (bindings[index] == null) {
            bindings[index] = DataBindingUtil.bind(view, includes.layoutIds[i]);
          }
          return;
        }
      }
    }
    boolean placed = false;
    if (isRoot && tagText != null && tagText.startsWith(LAYOUT_TAG)) {
      if (bindings[0] == null) {
        bindings[0] = view;
      }
      placed = true;
    } else if (tagText != null && tagText.startsWith(BINDING_TAG)) {
      int index = Integer.parseInt(tagText.substring(BINDING_TAG.length()));
      if (bindings[index] == null) {
        bindings[index] = view;
      }
      placed = true;
    }
    if (!placed && view.getId() != View.NO_ID && viewsWithIds != null) {
      int index = viewsWithIds.get(view.getId(), -1);
      if (index >= 0 && bindings[index] == null) {
        bindings[index] = view;
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapBindings(group.getChildAt(i), bindings, includes, viewsWithIds, false);
      }
    }
  }

  /** Inflates a layout and returns its binding, as DataBindingUtil.inflate does. */
  public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
  }

  /**
   * Which included layouts a binding's layout holds, the slot each one's binding goes to, and its
   * layout id.
   */
  public static class IncludedLayouts {
    public final int bindingCount;
    public String[] layouts = new String[0];
    public int[] indexes = new int[0];
    public int[] layoutIds = new int[0];

    public IncludedLayouts(int bindingCount) {
      this.bindingCount = bindingCount;
    }

    public void setIncludes(String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts = layouts;
      this.indexes = indexes;
      this.layoutIds = layoutIds;
    }
  }
}
