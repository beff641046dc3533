// Stands in for androidx.databinding.ViewDataBinding (data binding runtime) with the member names
// of the shrunk build: w = mapBindings, y = setRootTag, u = invalidateAll, s = hasPendingBindings,
// p = executeBindings, x = requestRebind, q = run pending bindings now, l = notifyPropertyChanged,
// m = the containing binding, h = the root view.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.qualeto.idol.video.call.chat.prankapp.R;

import includes.IncludedLayouts;

public abstract class ViewDataBinding implements l0.a_2 {
  private static final String LAYOUT_TAG = "layout/";
  private static final String BINDING_TAG = "binding_";

  /** The root view. */
  public final View h;
  /** The root view, under the name Java callers read. */
  public final View root;
  /** The binding whose layout includes this one; rebinds are asked of it. */
  public ViewDataBinding m;

  private boolean pendingRebind;

  private final Runnable rebind = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        pendingRebind = false;
      }
      q();
    }
  };

  protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
    this.h = root;
    this.root = root;
  }

  /** Applies the pending changes to the views and clears the dirty flags. */
  public abstract void p();

  /** Whether changes wait to be applied. */
  public abstract boolean s();

  /** Marks everything dirty and asks for a rebind. */
  public abstract void u();

  @Override
  public View getRoot() {
    return h;
  }

  /**
   * Asks for the pending changes to be applied: by the including binding if there is one, else
   * once on the main looper, so fields set right after inflating are applied too.
   */
  public void x() {
    if (m != null) {
      m.x();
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
  public void q() {
    if (s()) {
      p();
    }
  }

  /** A property of the bound data changed; nothing observes it here. */
  public void l() {
  }

  /** Keeps this binding on its root view under R.id.dataBinding. */
  public void y(View view) {
    view.setTag(R.id.dataBinding, this);
  }

  /**
   * Collects the views of a binding's layout into slots: the root tagged "layout/<name>_0" goes to
   * slot 0, a view tagged "binding_N" to slot N, a view with an id listed in viewsWithIds to that
   * id's slot, and an included layout's root (tagged "layout/<included>_0") is bound to its own
   * binding, which goes to the slot the includes give it.
   */
  public static Object[] w(View root, int numBindings, IncludedLayouts includes,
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
}
