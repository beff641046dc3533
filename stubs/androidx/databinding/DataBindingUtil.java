// Stands in for androidx.databinding.DataBindingUtil: inflates a layout and binds it through the
// app's DataBinderMapperImpl and the mappers it depends on.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class DataBindingUtil {
  private static List<DataBinderMapper> mappers;

  private DataBindingUtil() {
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    boolean attached = parent != null && attachToParent;
    int startChildren = attached ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (attached) {
      // This stub binds only the first view the inflate added. androidx's DataBindingUtil also
      // binds a merge layout that adds several children to the parent.
      view = parent.getChildAt(startChildren);
    }
    return bind(view, layoutId);
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
    for (DataBinderMapper mapper : mappers()) {
      ViewDataBinding binding = mapper.getDataBinder(root, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }

  private static synchronized List<DataBinderMapper> mappers() {
    if (mappers == null) {
      List<DataBinderMapper> all = new ArrayList<>();
      collect(new com.qualeto.idol.video.call.chat.prankapp.DataBinderMapperImpl(), all);
      mappers = all;
    }
    return mappers;
  }

  private static void collect(DataBinderMapper mapper, List<DataBinderMapper> all) {
    for (DataBinderMapper known : all) {
      if (known.getClass() == mapper.getClass()) {
        return;
      }
    }
    all.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      collect(dependency, all);
    }
  }
}
