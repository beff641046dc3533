/*
 * Binds the settings screen. invalidateAll marks it and the included toolbar dirty and requests a
 * rebind. executeBindings then puts the current clickListener on the five link rows and runs the
 * toolbar's bindings. hasPendingBindings reports work from either. The sound, vibrate and flash
 * rows and switches get no listener here. Flags change only under a lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.qualeto.idol.video.call.chat.prankapp.R;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

/**
 * Binding of activity_setting. Slot 0 is the root, 1 a tagged layout, 2 to 6 the five link rows
 * (tagged), 7 the included secondary_toolbar; 9 to 15 are found by id.
 */
public final class ActivitySettingBinding extends SettingActivityBinding {
   public static final IncludedLayouts sIncludes = new IncludedLayouts(16);
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   // The names DataBinderMapperImpl reads.
   public final LinearLayout account = privacyRow;
   /**
    * Like account above, these are field initializers copied once, right after the superclass
    * constructor returns, so each holds the superclass row it names.
    */
   public final LinearLayout help = languageRow;
   public final LinearLayout needHelp = feedbackRow;
   public final LinearLayout rate = rateUsRow;
   public final LinearLayout share = shareRow;
   /**
    * The included toolbar binding, under the name actionBinding.
    */
   public final ItemActionBinding actionBinding = toolbar;

   static {
      sIncludes.setIncludes(new String[] {"secondary_toolbar"}, new int[] {7}, new int[] {R.layout.secondary_toolbar});
      sViewsWithIds.put(R.id.llSound, 9);
      sViewsWithIds.put(R.id.soundSwitch, 10);
      sViewsWithIds.put(R.id.llVibrate, 11);
      sViewsWithIds.put(R.id.vibrateSwitch, 12);
      sViewsWithIds.put(R.id.viewFlash, 13);
      sViewsWithIds.put(R.id.llFlash, 14);
      sViewsWithIds.put(R.id.flashSwitch, 15);
   }

   public ActivitySettingBinding(
      final Object _bindingComponent,
      final View _root,
      final LinearLayout account,
      final LinearLayout llFlash,
      final LinearLayout help,
      final LinearLayout needHelp,
      final LinearLayout rate,
      final LinearLayout share,
      final LinearLayout llSound,
      final LinearLayout llVibrate,
      final Switch flashSwitch,
      final Switch soundSwitch,
      final Switch vibrateSwitch,
      final ItemActionBinding actionBinding,
      final View viewFlash
   ) {
      // Arguments go to the superclass in the same order as this parameter list.
      super(_bindingComponent, _root, account, llFlash, help, needHelp, rate, share, llSound, llVibrate, flashSwitch, soundSwitch, vibrateSwitch, actionBinding, viewFlash);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(ActivitySettingBinding.this) {
         // Copying and clearing in one locked step means an invalidateAll that arrives after the
         // copy is kept for its own rebind.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      View.OnClickListener clickListener = this.clickListener;
      // After invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so all five rows get the
      // listener again. A pass with flags 0 leaves them alone.
      if ((dirtyFlags & 0x3) != 0) {
         languageRow.setOnClickListener(clickListener);
         shareRow.setOnClickListener(clickListener);
         rateUsRow.setOnClickListener(clickListener);
         privacyRow.setOnClickListener(clickListener);
         feedbackRow.setOnClickListener(clickListener);
      }
      toolbar.executeBindingsInternal();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(ActivitySettingBinding.this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return toolbar.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(ActivitySettingBinding.this) {
         mDirtyFlags = 0x2L;
      }
      // The toolbar is invalidated too, so the rebind pass reruns its bindings as well.
      toolbar.invalidateAll();
      requestRebind();
   }
}
