/*
 * Base binding for the activity_chat screen. It holds a text input in a container, an avatar,
 * clear, back and mic buttons, a toolbar, two lists, two texts and a divider. inflate() builds it
 * through DataBindingUtil, and the constructor stores each view. The one variable, clickListener,
 * is wired by SearchBindingImpl to three of the buttons.
 */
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
  
  public SearchBinding(Object bindingComponent, View root, AppCompatEditText searchInput, FrameLayout searchContainer, ShapeableImageView avatarImage, ImageView clearButton, AppCompatImageView backButton, ImageView micButton, RelativeLayout toolbarLayout, RecyclerView resultsList, RecyclerView suggestionsList, TextView emptyText, TextView hintText, View dividerView)
  {
    super(root, 0, bindingComponent);
    // Views are stored as given with no null checks, so a missing view shows up only when its
    // field is used.
    this.searchInput = searchInput;
    this.searchContainer = searchContainer;
    this.avatarImage = avatarImage;
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.micButton = micButton;
    this.toolbarLayout = toolbarLayout;
    this.resultsList = resultsList;
    this.suggestionsList = suggestionsList;
    this.emptyText = emptyText;
    this.hintText = hintText;
    this.dividerView = dividerView;
  }
  
  public static SearchBinding inflate(LayoutInflater inflater)
  {
    // The tree is inflated with no parent and is not attached to one.
    return DataBindingUtil.inflate(inflater, R.layout.activity_chat, null, false);
  }
  /**
   * These getters return fields under other names: getRvChatHint gives suggestionsList,
   * getViewLine gives dividerView, getEdtMessageBox gives searchInput and getIvVideoCall gives
   * micButton.
   */
  public RecyclerView getRvChatHint() { return this.suggestionsList; }
  public View getViewLine() { return this.dividerView; }
  public AppCompatEditText getEdtMessageBox() { return this.searchInput; }
  public ImageView getIvVideoCall() { return this.micButton; }
}
