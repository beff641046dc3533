/*
 * Base binding for the activity_chat_user screen. It shows a search input, an included shimmer
 * loading block, a cover image, a list and two texts. inflate() builds it through DataBindingUtil.
 * The layout has no variables, so this class only stores the views from the constructor and
 * exposes some of them through getters with other names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeto.idol.video.call.chat.prankapp.R;

public abstract class ListScreenBinding
  extends androidx.databinding.ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  
  public final ConstraintLayout rootLayout;
  
  public final AppCompatEditText nameInput;
  
  public final FrameLayout headerContainer;
  
  public final ShimmerLoadingBinding loadingBinding;
  
  public final ImageView coverImage;
  
  public final LinearLayout buttonRow;
  
  public final RelativeLayout contentLayout;
  
  public final ProgressBar progressBar;
  
  public final RecyclerView itemList;
  
  public final TextView titleText;
  
  public final TextView subtitleText;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public ListScreenBinding(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout, AppCompatEditText paramAppCompatEditText, FrameLayout paramFrameLayout, ShimmerLoadingBinding paramShimmerLoadingBinding, ImageView paramImageView, LinearLayout paramLinearLayout, RelativeLayout paramRelativeLayout, ProgressBar paramProgressBar, RecyclerView paramRecyclerView, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramView, 0, paramObject);
    // The two TextView arguments map by position, the first to titleText and the second to
    // subtitleText. Swapping them compiles but binds the wrong views.
    this.rootLayout = paramConstraintLayout;
    this.nameInput = paramAppCompatEditText;
    this.headerContainer = paramFrameLayout;
    this.loadingBinding = paramShimmerLoadingBinding;
    this.coverImage = paramImageView;
    this.buttonRow = paramLinearLayout;
    this.contentLayout = paramRelativeLayout;
    this.progressBar = paramProgressBar;
    this.itemList = paramRecyclerView;
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
  }
  
  public static ListScreenBinding inflate(LayoutInflater inflater)
  {
    // Passes no parent and false, so the inflated root is unattached until the caller adds it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_chat_user, null, false);
  }
  /**
   * These getters are aliases: getEdtSearch returns nameInput, getClSearchView returns rootLayout,
   * getLlNoSearchFoundView returns buttonRow and getTvSuggestionForYou returns titleText.
   */
  public AppCompatEditText getEdtSearch() { return this.nameInput; }
  public ProgressBar getProgressBarApi() { return this.progressBar; }
  public ConstraintLayout getClSearchView() { return this.rootLayout; }
  public LinearLayout getLlNoSearchFoundView() { return this.buttonRow; }
  public TextView getTvSuggestionForYou() { return this.titleText; }
}
