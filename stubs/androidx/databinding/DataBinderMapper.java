// Stands in for androidx.databinding.DataBinderMapper: turns an inflated layout's root into its
// binding, and lists the mappers it depends on.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
  public abstract ViewDataBinding getDataBinder(View view, int layoutId);

  public abstract ViewDataBinding getDataBinder(int layoutId, View[] views);

  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
