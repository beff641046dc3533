/*
 * Base binding for the activity_favourite_idol_selection screen. That screen pairs a list with an
 * action button, a progress bar and an included shimmer loading block. inflate() goes through
 * DataBindingUtil, which returns the concrete binding, and the constructor only stores the views
 * it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeto.idol.video.call.chat.prankapp.R;

public abstract class ButtonBarBinding
  extends androidx.databinding.ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  
  public final AppCompatButton actionButton;
  
  public final FrameLayout buttonContainer;
  
  public final ShimmerLoadingBinding loadingBinding;
  
  public final ProgressBar progressBar;
  
  public final RecyclerView itemList;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public ButtonBarBinding(Object paramObject, View paramView, AppCompatButton paramAppCompatButton, FrameLayout paramFrameLayout, ShimmerLoadingBinding paramShimmerLoadingBinding, ProgressBar paramProgressBar, RecyclerView paramRecyclerView)
  {
    super(paramView, 0, paramObject);
    this.actionButton = paramAppCompatButton;
    this.buttonContainer = paramFrameLayout;
    this.loadingBinding = paramShimmerLoadingBinding;
    this.progressBar = paramProgressBar;
    this.itemList = paramRecyclerView;
  }
  
  public static ButtonBarBinding inflate(LayoutInflater inflater)
  {
    // A null parent with attachToParent false gives a tree that is not attached, so the caller
    // must add its root to a window or container.
    return DataBindingUtil.inflate(inflater, R.layout.activity_favourite_idol_selection, null, false);
  }
  public ProgressBar getProgressBarApi() { return this.progressBar; }
}
