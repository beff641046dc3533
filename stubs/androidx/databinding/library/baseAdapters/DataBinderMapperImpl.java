// Stands in for the data binding library's base-adapters mapper; it binds no layouts.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(int layoutId, View[] views) {
    return null;
  }
}
