/*
 * Base binding for the activity_home screen. It holds header and body frames, an included shimmer
 * loading block, a list with a text, a progress bar, an icon button and three row layouts.
 * inflate() builds it through DataBindingUtil, and the constructor stores each view in its field.
 * The one variable, clickListener, is applied by HeaderBindingImpl to the icon button and the
 * three rows.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeto.idol.video.call.chat.prankapp.R;

public abstract class HeaderBinding
  extends androidx.databinding.ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  
  /**
   * Writing it directly marks nothing dirty. HeaderBindingImpl.executeBindings() applies it to
   * iconButton and the top, middle and bottom layouts only when bit 0x1 or 0x2 is pending.
   */
  public View.OnClickListener clickListener;
  
  public final FrameLayout headerLayout;
  
  public final FrameLayout bodyLayout;
  
  public final ShimmerLoadingBinding loadingBinding;
  
  public final AppCompatImageView iconButton;
  
  public final ProgressBar progressBar;
  
  public final RelativeLayout topLayout;
  
  public final RelativeLayout middleLayout;
  
  public final RelativeLayout bottomLayout;
  
  public final RecyclerView itemList;
  
  public final TextView emptyText;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public HeaderBinding(Object paramObject, View paramView, FrameLayout paramFrameLayout1, FrameLayout paramFrameLayout2, ShimmerLoadingBinding paramShimmerLoadingBinding, AppCompatImageView paramAppCompatImageView, ProgressBar paramProgressBar, RelativeLayout paramRelativeLayout1, RelativeLayout paramRelativeLayout2, RelativeLayout paramRelativeLayout3, RecyclerView paramRecyclerView, TextView paramTextView)
  {
    // Each constructor argument maps to a field by position, so two arguments of the same type can
    // be swapped without a compile error. The FrameLayouts fill headerLayout then bodyLayout, and
    // the RelativeLayouts fill top, middle, then bottom.
    super(paramView, 0, paramObject);
    this.headerLayout = paramFrameLayout1;
    this.bodyLayout = paramFrameLayout2;
    this.loadingBinding = paramShimmerLoadingBinding;
    this.iconButton = paramAppCompatImageView;
    this.progressBar = paramProgressBar;
    this.topLayout = paramRelativeLayout1;
    this.middleLayout = paramRelativeLayout2;
    this.bottomLayout = paramRelativeLayout3;
    this.itemList = paramRecyclerView;
    this.emptyText = paramTextView;
  }
  
  public static HeaderBinding inflate(LayoutInflater inflater)
  {
    // The root comes back unattached, with a null parent and attachToParent false, so the caller
    // must add it to its window.
    return DataBindingUtil.inflate(inflater, R.layout.activity_home, null, false);
  }
  /**
   * Each of these getters only returns a field: progressBar, then emptyText, then itemList.
   */
  public ProgressBar getProgressBarApi() { return this.progressBar; }
  public TextView getTvFavCelebrityTitle() { return this.emptyText; }
  public RecyclerView getRvFavouriteCelebrity() { return this.itemList; }
}
