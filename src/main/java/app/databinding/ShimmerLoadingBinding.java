/*
 * View binding for a shimmer loading placeholder that is bound onto an existing view tree rather
 * than inflated. bind() and bindAlt() check the same three required children in a fixed order and
 * throw NullPointerException naming the first one missing. Otherwise they wrap the root together
 * with the content child. They differ only in the variant number they record, which getRoot()
 * switches on but answers the same way for every value.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeto.idol.video.call.chat.prankapp.R;

public final class ShimmerLoadingBinding
  implements ViewBinding
{
  // which layout created this binding; every variant is rooted at the shimmer layout
  public final int variant;
  
  public final ShimmerFrameLayout rootView;
  
  /**
   * The viewShimmerContent child found during binding; the two text children are checked but not
   * kept.
   */
  public final View contentView;
  
  /**
   * For bindings made by bind() or bindAlt(), this is the same object as rootView.
   */
  public final ShimmerFrameLayout shimmerView;
  
  public ShimmerLoadingBinding(ShimmerFrameLayout rootView, View contentView, ShimmerFrameLayout shimmerView, int variant)
  {
    this.variant = variant;
    this.rootView = rootView;
    this.contentView = contentView;
    this.shimmerView = shimmerView;
  }

  public static ShimmerLoadingBinding bindAlt(View rootView)
  {
    // id always holds the id being checked, so the exception names the first required child that
    // was absent.
    int id = R.id.tvShimmerAd;
    // The cast result is only compared to null. A child of another type would throw
    // ClassCastException before the comparison.
    if ((AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tvShimmerAd) != null)
    {
      id = R.id.viewShimmerContent;
      View contentView = ViewBindings.findChildViewById(rootView, R.id.viewShimmerContent);
      if (contentView != null)
      {
        id = R.id.tvShimmerTitle;
        if ((AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tvShimmerTitle) != null)
        {
          // rootView must itself be the shimmer layout; any other type throws ClassCastException.
          // rootView and shimmerView end up as the same object.
          ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout)rootView;
          return new ShimmerLoadingBinding(shimmerLayout, contentView, shimmerLayout, 1);
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  /**
   * Runs the same checks as bindAlt(), but the result records variant 3 instead of 1.
   */
  public static ShimmerLoadingBinding bind(View rootView)
  {
    int id = R.id.tvShimmerAd;
    if ((AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tvShimmerAd) != null)
    {
      id = R.id.viewShimmerContent;
      View contentView = ViewBindings.findChildViewById(rootView, R.id.viewShimmerContent);
      if (contentView != null)
      {
        id = R.id.tvShimmerTitle;
        if ((AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tvShimmerTitle) != null)
        {
          ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout)rootView;
          return new ShimmerLoadingBinding(shimmerLayout, contentView, shimmerLayout, 3);
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @Override
  public final View getRoot()
  {
    // Every branch returns rootView, so the variant never changes the result.
    switch (this.variant)
    {
      case 0:
        return this.rootView;
      case 1:
        return this.rootView;
      case 2:
        return this.rootView;
      default:
        return this.rootView;
    }
  }
  /**
   * All four getters return shimmerView, which is the root itself for bindings made here.
   */
  public ShimmerFrameLayout getShimmerLayout() { return this.shimmerView; }
  public ShimmerFrameLayout getShimmer() { return this.shimmerView; }
  public ShimmerFrameLayout getShimmerNative() { return this.shimmerView; }
  public ShimmerFrameLayout getShimmerContainer() { return this.shimmerView; }
}
