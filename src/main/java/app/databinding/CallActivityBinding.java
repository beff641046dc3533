/*
 * Holds the call screen's views for CallActivity. The constructor stores each view passed in
 * except the preview card, and getRoot returns the root layout. The extra getters give setupViews
 * the names it attaches click modes to. Nothing is looked up here, so the caller must pass
 * non-null views in the constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/**
 * The call screen (activity_call), built by CallActivity.inflateBinding, which looks the views up
 * and passes them in id order. The click names setupViews uses are getters on the views that the
 * listener modes act on: muteButton (mode 2) is ivSwitchCamera, cameraButton (3) ivVideoToggle,
 * flashButton (4) ivSoundToggle, declineButton (6) ivScreenshotCapture; backButton (0) declines
 * the incoming call, speakerButton (1) answers it, endCallButton (5) ends it. The preview card is
 * taken and not kept.
 */
public final class CallActivityBinding implements ViewBinding {
   /**
    * Private and reached only through getRoot, unlike the public view fields.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final AppCompatImageView backgroundImage;

   /**
    * Also returned by getAnsweringView; clIncomingCallView below is returned by
    * getIncomingCallView.
    */
   @NonNull
   public final ConstraintLayout clAnsweringView;

   @NonNull
   public final ConstraintLayout clIncomingCallView;

   /**
    * ExoPlayer's video surface.
    */
   @NonNull
   public final PlayerView playerView;

   /**
    * Also returned by getFrBanner.
    */
   @NonNull
   public final FrameLayout adContainer;

   @NonNull
   public final LottieAnimationView speakerButton;

   @NonNull
   public final ShapeableImageView avatarImage;

   @NonNull
   public final AppCompatImageView endCallButton;

   @NonNull
   public final AppCompatImageView ivVideoToggle;

   @NonNull
   public final AppCompatImageView ivUserPlaceholder;

   @NonNull
   public final ImageView backButton;

   @NonNull
   public final AppCompatImageView ivInstruction;

   @NonNull
   public final AppCompatImageView ivSoundToggle;

   @NonNull
   public final AppCompatImageView ivScreenshotCapture;

   @NonNull
   public final AppCompatImageView ivSwitchCamera;

   @NonNull
   public final LottieAnimationView lottieLoadVideo;

   /**
    * CameraX's camera preview surface.
    */
   @NonNull
   public final PreviewView previewView;

   @NonNull
   public final TextView nameText;

   @NonNull
   public final TextView timerText;

   /**
    * previewCard is accepted in its place in the id order but never assigned, so no field or
    * getter reaches it.
    */
   public CallActivityBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView backgroundImage,
      @NonNull final ConstraintLayout clAnsweringView,
      @NonNull final ConstraintLayout clIncomingCallView,
      @NonNull final MaterialCardView previewCard,
      @NonNull final PlayerView playerView,
      @NonNull final FrameLayout adContainer,
      @NonNull final LottieAnimationView speakerButton,
      @NonNull final ShapeableImageView avatarImage,
      @NonNull final AppCompatImageView endCallButton,
      @NonNull final AppCompatImageView ivVideoToggle,
      @NonNull final AppCompatImageView ivUserPlaceholder,
      @NonNull final ImageView backButton,
      @NonNull final AppCompatImageView ivInstruction,
      @NonNull final AppCompatImageView ivSoundToggle,
      @NonNull final AppCompatImageView ivScreenshotCapture,
      @NonNull final AppCompatImageView ivSwitchCamera,
      @NonNull final LottieAnimationView lottieLoadVideo,
      @NonNull final PreviewView previewView,
      @NonNull final TextView nameText,
      @NonNull final TextView timerText
   ) {
      // Each assignment copies the reference, so the fields expose the same view objects the
      // caller found.
      this.rootView = rootView;
      this.backgroundImage = backgroundImage;
      this.clAnsweringView = clAnsweringView;
      this.clIncomingCallView = clIncomingCallView;
      this.playerView = playerView;
      this.adContainer = adContainer;
      this.speakerButton = speakerButton;
      this.avatarImage = avatarImage;
      this.endCallButton = endCallButton;
      this.ivVideoToggle = ivVideoToggle;
      this.ivUserPlaceholder = ivUserPlaceholder;
      this.backButton = backButton;
      this.ivInstruction = ivInstruction;
      this.ivSoundToggle = ivSoundToggle;
      this.ivScreenshotCapture = ivScreenshotCapture;
      this.ivSwitchCamera = ivSwitchCamera;
      this.lottieLoadVideo = lottieLoadVideo;
      this.previewView = previewView;
      this.nameText = nameText;
      this.timerText = timerText;
   }

   /**
    * Required by ViewBinding; returns the ConstraintLayout given first to the constructor.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   /**
    * These getters add no state; each returns an existing field under the name setupViews uses.
    */
   public ConstraintLayout getAnsweringView() { return clAnsweringView; }
   public ConstraintLayout getIncomingCallView() { return clIncomingCallView; }
   public FrameLayout getFrBanner() { return adContainer; }
   /**
    * The view each getter returns decides which view a click mode acts on. Pointing a getter at a
    * different field moves that mode's handler to the other view.
    */
   public AppCompatImageView getMuteButton() { return ivSwitchCamera; }
   public AppCompatImageView getCameraButton() { return ivVideoToggle; }
   public AppCompatImageView getFlashButton() { return ivSoundToggle; }
   public AppCompatImageView getDeclineButton() { return ivScreenshotCapture; }
}
