/*
 * Binds the saved-screenshots screen, which has no variables of its own. executeBindings clears
 * the flags and runs the included toolbar's bindings. invalidateAll marks both dirty and requests
 * a rebind. hasPendingBindings reports work from either. Flags change only under a lock on this
 * object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeto.idol.video.call.chat.prankapp.R;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

/**
 * Binding of activity_saved_screen_shot. Slot 0 is the root, 1 a tagged layout, 2 the banner
 * container, 3 the included secondary_toolbar; 4 to 6 are found by id.
 */
public final class ActivitySavedScreenShotBinding extends SavedScreenShotActivityBinding {
   public static final IncludedLayouts sIncludes = new IncludedLayouts(10);
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   // The names DataBinderMapperImpl reads.
   public final FrameLayout container = adContainer;
   /**
    * Stored only in this class; the superclass constructor never receives it.
    */
   public final RelativeLayout headerLayout;
   /**
    * Set after the superclass constructor returns, so it holds the toolbar binding the superclass
    * stored.
    */
   public final ItemActionBinding linearLayout = toolbar;

   static {
      sIncludes.setIncludes(new String[] {"secondary_toolbar"}, new int[] {3}, new int[] {R.layout.secondary_toolbar});
      sViewsWithIds.put(R.id.progressBarApi, 4);
      sViewsWithIds.put(R.id.rvList, 5);
      sViewsWithIds.put(R.id.llNoScreenshotFoundView, 6);
   }

   public ActivitySavedScreenShotBinding(
      final Object _bindingComponent,
      final View _root,
      final FrameLayout container,
      final LinearLayout llNoScreenshotFoundView,
      final RelativeLayout headerLayout,
      final ProgressBar progressBarApi,
      final RecyclerView rvList,
      final ItemActionBinding toolbar
   ) {
      // headerLayout is left out of the superclass call and assigned on the next line instead.
      super(_bindingComponent, _root, container, llNoScreenshotFoundView, progressBarApi, rvList, toolbar);
      this.headerLayout = headerLayout;
   }

   @Override
   public final void executeBindings() {
      synchronized(ActivitySavedScreenShotBinding.this) {
         // Nothing here depends on the flags, so they are cleared without being read.
         mDirtyFlags = 0;
      }
      toolbar.executeBindingsInternal();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(ActivitySavedScreenShotBinding.this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      // With no own flags pending, the answer comes from the included toolbar.
      return toolbar.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(ActivitySavedScreenShotBinding.this) {
         // 0x2 is never tested in this class; it only makes hasPendingBindings true until
         // executeBindings clears it.
         mDirtyFlags = 0x2L;
      }
      toolbar.invalidateAll();
      requestRebind();
   }
}
