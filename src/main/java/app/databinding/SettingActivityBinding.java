/*
 * Holds the settings screen's views as final fields, set once in the constructor, plus one
 * assignable click listener. Each of the sound, vibrate and flash options has both a row field and
 * a separate Switch field. A row and its switch are therefore distinct views, and each can get its
 * own handler.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

/**
 * The settings screen: the included toolbar, the sound, vibrate and flash rows with their
 * switches, and the five link rows, which get clickListener.
 */
public abstract class SettingActivityBinding extends ViewDataBinding {
   /**
    * Not a constructor argument, so it stays null until it is assigned.
    */
   public View.OnClickListener clickListener;
   public final LinearLayout privacyRow;
   public final LinearLayout llFlash;
   public final LinearLayout languageRow;
   public final LinearLayout feedbackRow;
   public final LinearLayout rateUsRow;
   public final LinearLayout shareRow;
   public final LinearLayout llSound;
   public final LinearLayout llVibrate;
   public final Switch flashSwitch;
   public final Switch soundSwitch;
   public final Switch vibrateSwitch;
   public final ItemActionBinding toolbar;
   /**
    * Kept as a bare View, so only View methods such as visibility can be used on it without a
    * cast.
    */
   public final View viewFlash;

   public SettingActivityBinding(
      final Object _bindingComponent,
      final View _root,
      final LinearLayout privacyRow,
      final LinearLayout llFlash,
      final LinearLayout languageRow,
      final LinearLayout feedbackRow,
      final LinearLayout rateUsRow,
      final LinearLayout shareRow,
      final LinearLayout llSound,
      final LinearLayout llVibrate,
      final Switch flashSwitch,
      final Switch soundSwitch,
      final Switch vibrateSwitch,
      final ItemActionBinding toolbar,
      final View viewFlash
   ) {
      // Only the root and the binding component go to ViewDataBinding; every view field below is
      // stored as given, with no null checks.
      super(_root, 1, _bindingComponent);
      this.privacyRow = privacyRow;
      this.llFlash = llFlash;
      this.languageRow = languageRow;
      this.feedbackRow = feedbackRow;
      this.rateUsRow = rateUsRow;
      this.shareRow = shareRow;
      this.llSound = llSound;
      this.llVibrate = llVibrate;
      this.flashSwitch = flashSwitch;
      this.soundSwitch = soundSwitch;
      this.vibrateSwitch = vibrateSwitch;
      this.toolbar = toolbar;
      this.viewFlash = viewFlash;
   }
}
