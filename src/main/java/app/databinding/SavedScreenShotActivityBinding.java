/*
 * Holds the saved screenshots screen's views as final fields, all set once in the constructor. The
 * list, the empty view and the progress bar are separate fields, so each of them has its
 * visibility set on its own view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The saved screenshots screen: banner container, "no screenshot" view, loading bar, the list and
 * the included toolbar.
 */
public abstract class SavedScreenShotActivityBinding extends ViewDataBinding {
   public final FrameLayout adContainer;
   public final LinearLayout llNoScreenshotFoundView;
   public final ProgressBar progressBarApi;
   public final RecyclerView rvList;
   /**
    * Binding of the included toolbar; its own views are reached through it.
    */
   public final ItemActionBinding toolbar;

   public SavedScreenShotActivityBinding(
      final Object _bindingComponent,
      final View _root,
      final FrameLayout adContainer,
      final LinearLayout llNoScreenshotFoundView,
      final ProgressBar progressBarApi,
      final RecyclerView rvList,
      final ItemActionBinding toolbar
   ) {
      super(_root, 1, _bindingComponent);
      this.adContainer = adContainer;
      this.llNoScreenshotFoundView = llNoScreenshotFoundView;
      this.progressBarApi = progressBarApi;
      this.rvList = rvList;
      this.toolbar = toolbar;
   }
}
