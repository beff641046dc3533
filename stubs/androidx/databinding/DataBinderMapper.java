// Stands in for androidx.databinding.DataBinderMapper with the shrunk build's member names:
// c = getDataBinder(view), b = getDataBinder(views), a = collectDependencies.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
  public abstract ViewDataBinding c(View view, int layoutId);

  public abstract ViewDataBinding b(int layoutId, View[] views);

  public List<DataBinderMapper> a() {
    return Collections.emptyList();
  }
}
