/*
 * Binding that shows an OnboardingModel's title and description text. setItem() stores the model
 * and raises bit 0x1, invalidateAll() raises bit 0x2, and both then request a rebind.
 * executeBindings() snapshots and clears the flags, and if either bit was set it writes the
 * model's texts into titleView and descriptionView, or null when no model is set. All four methods
 * share the flag word and touch it only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.qualeto.idol.video.call.chat.prankapp.model.OnboardingModel;

import N0.TextViewBindingAdapter;

public final class OnboardingBinding extends OnboardingBindingBase {
   /**
    * Registers eleven numeric ids at slots 3 to 13; slots 1 and 2 are not in this map.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362269, 3);
      sViewsWithIds.put(2131362343, 4);
      sViewsWithIds.put(2131362703, 5);
      sViewsWithIds.put(2131362882, 6);
      sViewsWithIds.put(2131362336, 7);
      sViewsWithIds.put(2131362270, 8);
      sViewsWithIds.put(2131362271, 9);
      sViewsWithIds.put(2131362272, 10);
      sViewsWithIds.put(2131362273, 11);
      sViewsWithIds.put(2131362009, 12);
      sViewsWithIds.put(2131362323, 13);
   }

   public OnboardingBinding(
      final Object _bindingComponent,
      final View _root,
      final AppCompatButton actionButton,
      final ImageView imageView1,
      final ImageView imageView2,
      final ImageView imageView3,
      final ImageView imageView4,
      final ImageView imageView5,
      final TextView descriptionView,
      final TextView subtitleView,
      final TextView titleView
   ) {
      super(_bindingComponent, _root, actionButton, imageView1, imageView2, imageView3, imageView4, imageView5, descriptionView, subtitleView, titleView);
   }

   /**
    * Stores the page's model, raises bit 0x1 and asks for a rebind, so executeBindings() applies
    * its texts.
    */
   @Override
   public final void setItem(OnboardingModel item) {
      this.onboardingModel = item;
      synchronized(OnboardingBinding.this) {
         // The OR keeps bit 0x2 if invalidateAll() set it and no executeBindings() has run since,
         // so neither request is lost.
         mDirtyFlags |= 0x1;
      }
      notifyPropertyChanged();
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(OnboardingBinding.this) {
         // Reading and zeroing happen in one locked step, so a concurrent invalidateAll() lands
         // either in this snapshot or in the next one.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      OnboardingModel onboardingModel = this.onboardingModel;
      // Either bit 0x1 or 0x2 triggers the update; invalidateAll() sets 0x2, so the first
      // executeBindings() after it updates both texts.
      long changedFlags = dirtyFlags & 0x3;
      String descriptionText;
      String titleText;

      // Worked case: after invalidateAll() with no model set, dirtyFlags is 0x2 and changedFlags
      // is 0x2, so both texts become null. With flags at 0, nothing is written and the views keep
      // their text.
      if (changedFlags != 0 && onboardingModel != null) {
        descriptionText = onboardingModel.getDescriptionText();
        titleText = onboardingModel.getTitleText();
      } else {
        descriptionText = null;
        titleText = null;
      }
      // Texts are written only when a bit was set, so a rebind with no changes leaves the text
      // views untouched.
      if (changedFlags != 0) {
        TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
        // subtitleView is never written by this method.
        TextViewBindingAdapter.setText(this.titleView, titleText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(OnboardingBinding.this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(OnboardingBinding.this) {
         mDirtyFlags = 0x2L;
      }
      requestRebind();
   }
}
