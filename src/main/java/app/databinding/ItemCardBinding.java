/*
 * Base binding for the activity_call_ended_screen_shot screen. It holds back, action, share and
 * favorite image buttons, a thumbnail, a title, a progress bar and two plain views inside a card
 * layout. inflate() creates it through DataBindingUtil, and the constructor stores every view it
 * receives. The single clickListener variable is shared by several of these views once
 * ItemCardBindingImpl applies it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.qualeto.idol.video.call.chat.prankapp.R;

public abstract class ItemCardBinding
  extends androidx.databinding.ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  
  /**
   * Not final and not set by the constructor. ItemCardBindingImpl.executeBindings() copies it onto
   * the thumbnail, share, favorite, divider and footer views, but only while dirty bit 0x1 or 0x2
   * is pending.
   */
  public View.OnClickListener clickListener;
  
  public final AppCompatImageView backButton;
  
  public final FrameLayout contentFrame;
  
  public final AppCompatImageView actionButton;
  
  public final ImageView thumbnail;
  
  public final AppCompatImageView shareButton;
  
  public final AppCompatImageView favoriteButton;
  
  public final ConstraintLayout cardLayout;
  
  public final ProgressBar progressBar;
  
  public final TextView titleText;
  
  public final View dividerView;
  
  public final View footerView;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public ItemCardBinding(Object paramObject, View paramView, AppCompatImageView paramAppCompatImageView1, FrameLayout paramFrameLayout, AppCompatImageView paramAppCompatImageView2, ImageView paramImageView, AppCompatImageView paramAppCompatImageView3, AppCompatImageView paramAppCompatImageView4, ConstraintLayout paramConstraintLayout, ProgressBar paramProgressBar, TextView paramTextView, View paramView1, View paramView2)
  {
    super(paramView, 0, paramObject);
    // The four AppCompatImageView arguments are told apart only by position: backButton,
    // actionButton, shareButton, then favoriteButton. The two plain View arguments go to
    // dividerView, then footerView.
    this.backButton = paramAppCompatImageView1;
    this.contentFrame = paramFrameLayout;
    this.actionButton = paramAppCompatImageView2;
    this.thumbnail = paramImageView;
    this.shareButton = paramAppCompatImageView3;
    this.favoriteButton = paramAppCompatImageView4;
    this.cardLayout = paramConstraintLayout;
    this.progressBar = paramProgressBar;
    this.titleText = paramTextView;
    this.dividerView = paramView1;
    this.footerView = paramView2;
  }
  
  public static ItemCardBinding inflate(LayoutInflater inflater)
  {
    // The returned tree is inflated without a parent and is not attached to one.
    return DataBindingUtil.inflate(inflater, R.layout.activity_call_ended_screen_shot, null, false);
  }
}
