package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.qualeto.idol.video.call.chat.prankapp.R;

public abstract class SearchBinding
  extends androidx.databinding.ViewDataBinding
{
  /**
   * Set in the static block, so it is not a compile-time constant and is not inlined into callers.
   */
  public static final int DEFAULT_VALUE;
  
  /**
   * Writing this field marks nothing dirty. SearchBindingImpl.executeBindings() hands it to the
   * clear, back and mic buttons only when bit 0x1 or 0x2 is set.
   */
  public View.OnClickListener clickListener;
  
  public final AppCompatEditText searchInput;
  
  public final FrameLayout searchContainer;
  
  public final ShapeableImageView avatarImage;
  
  public final ImageView clearButton;
  
  public final AppCompatImageView backButton;
  
  public final ImageView micButton;
  
  public final RelativeLayout toolbarLayout;
  
  public final RecyclerView resultsList;
  
  public final RecyclerView suggestionsList;
  
  public final TextView emptyText;
  
  public final TextView hintText;
  
  public final View dividerView;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * Same-typed arguments are told apart only by position. The first ImageView is clearButton and
   * the second micButton; the first RecyclerView is resultsList and the second suggestionsList.
   */
  public SearchBinding(Object paramObject, View paramView, AppCompatEditText paramAppCompatEditText, FrameLayout paramFrameLayout, ShapeableImageView paramShapeableImageView, ImageView paramImageView1, AppCompatImageView paramAppCompatImageView, ImageView paramImageView2, RelativeLayout paramRelativeLayout, RecyclerView paramRecyclerView1, RecyclerView paramRecyclerView2, TextView paramTextView1, TextView paramTextView2, View paramView1)
  {
    super(paramView, 0, paramObject);
    this.searchInput = paramAppCompatEditText;
    this.searchContainer = paramFrameLayout;
    this.avatarImage = paramShapeableImageView;
    this.clearButton = paramImageView1;
    this.backButton = paramAppCompatImageView;
    this.micButton = paramImageView2;
    this.toolbarLayout = paramRelativeLayout;
    this.resultsList = paramRecyclerView1;
    this.suggestionsList = paramRecyclerView2;
    this.emptyText = paramTextView1;
    this.hintText = paramTextView2;
    this.dividerView = paramView1;
  }
  
  public static SearchBinding inflate(LayoutInflater inflater)
  {
    return DataBindingUtil.inflate(inflater, R.layout.activity_chat, null, false);
  }
  public RecyclerView getRvChatHint() { return this.suggestionsList; }
  public View getViewLine() { return this.dividerView; }
  public AppCompatEditText getEdtMessageBox() { return this.searchInput; }
  public ImageView getIvVideoCall() { return this.micButton; }
}
