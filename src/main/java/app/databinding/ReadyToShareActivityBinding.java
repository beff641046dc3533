/*
 * Holds the share screen's views as final fields, set once in the constructor, plus one assignable
 * click listener. The concrete subclass comes from DataBindingUtil.inflate on
 * activity_ready_to_share. The two getters return the ad frame and the included toolbar binding,
 * which are the same objects as the public fields, so callers can use either.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualeto.idol.video.call.chat.prankapp.R;

/**
 * The share screen: the screenshot preview, five share buttons, the banner container and the
 * included toolbar. clickListener goes to the five share buttons.
 */
public abstract class ReadyToShareActivityBinding extends ViewDataBinding {
   /**
    * The only non-final field: it is not a constructor argument and stays null until something
    * assigns it.
    */
   public View.OnClickListener clickListener;
   public final FrameLayout adContainer;
   public final ImageView preview;
   public final AppCompatImageView whatsappButton;
   public final AppCompatImageView instagramButton;
   public final AppCompatImageView facebookButton;
   public final AppCompatImageView youtubeButton;
   public final AppCompatImageView shareOtherButton;
   /**
    * Binding of the included toolbar layout; its own views are reached through it rather than
    * through this class.
    */
   public final ItemActionBinding layoutReadyToShare1;

   public ReadyToShareActivityBinding(
      final Object _bindingComponent,
      final View _root,
      final FrameLayout adContainer,
      final ImageView preview,
      final AppCompatImageView whatsappButton,
      final AppCompatImageView instagramButton,
      final AppCompatImageView facebookButton,
      final AppCompatImageView youtubeButton,
      final AppCompatImageView shareOtherButton,
      final ItemActionBinding layoutReadyToShare1
   ) {
      super(_root, 1, _bindingComponent);
      this.adContainer = adContainer;
      this.preview = preview;
      this.whatsappButton = whatsappButton;
      this.instagramButton = instagramButton;
      this.facebookButton = facebookButton;
      this.youtubeButton = youtubeButton;
      this.shareOtherButton = shareOtherButton;
      this.layoutReadyToShare1 = layoutReadyToShare1;
   }

   /**
    * DataBindingUtil picks the binding class made for activity_ready_to_share and returns it as
    * this abstract type. attachToParent decides whether the root is also added to parent.
    */
   public static ReadyToShareActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return DataBindingUtil.inflate(inflater, R.layout.activity_ready_to_share, parent, attachToParent);
   }
   public FrameLayout getAdContainerView() { return adContainer; }
   public ItemActionBinding getToolbar() { return layoutReadyToShare1; }
}
