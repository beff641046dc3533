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
  
  public final View contentView;
  
  public final ShimmerFrameLayout shimmerView;
  
  public ShimmerLoadingBinding(ShimmerFrameLayout paramShimmerFrameLayout, View paramView, ShimmerFrameLayout paramShimmerFrameLayout1, int paramInt)
  {
    this.variant = paramInt;
    this.rootView = paramShimmerFrameLayout;
    this.contentView = paramView;
    this.shimmerView = paramShimmerFrameLayout1;
  }

  /**
   * Makes the same checks as bind() but tags the result as variant 1 instead of 3. getRoot()
   * treats both variants alike.
   */
  public static ShimmerLoadingBinding bindAlt(View paramView)
  {
    // i always holds the id being checked, so the exception names the first required child that
    // was absent.
    int i = R.id.tvShimmerAd;
    if ((AppCompatTextView)ViewBindings.findChildViewById(paramView, R.id.tvShimmerAd) != null)
    {
      i = R.id.viewShimmerContent;
      View contentView = ViewBindings.findChildViewById(paramView, R.id.viewShimmerContent);
      if (contentView != null)
      {
        i = R.id.tvShimmerTitle;
        if ((AppCompatTextView)ViewBindings.findChildViewById(paramView, R.id.tvShimmerTitle) != null)
        {
          // paramView must itself be the shimmer layout; any other type throws ClassCastException.
          // rootView and shimmerView end up as the same object.
          ShimmerFrameLayout shimview = (ShimmerFrameLayout)paramView;
          return new ShimmerLoadingBinding(shimview, contentView, shimview, 1);
        }
      }
    }
    String resourceName = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  public static ShimmerLoadingBinding bind(View paramView)
  {
    int i = R.id.tvShimmerAd;
    if ((AppCompatTextView)ViewBindings.findChildViewById(paramView, R.id.tvShimmerAd) != null)
    {
      i = R.id.viewShimmerContent;
      View contentview = ViewBindings.findChildViewById(paramView, R.id.viewShimmerContent);
      if (contentview != null)
      {
        i = R.id.tvShimmerTitle;
        if ((AppCompatTextView)ViewBindings.findChildViewById(paramView, R.id.tvShimmerTitle) != null)
        {
          ShimmerFrameLayout shimview = (ShimmerFrameLayout)paramView;
          return new ShimmerLoadingBinding(shimview, contentview, shimview, 3);
        }
      }
    }
    String resourceName = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @Override
  public final View getRoot()
  {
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
  public ShimmerFrameLayout getShimmerLayout() { return this.shimmerView; }
  public ShimmerFrameLayout getShimmer() { return this.shimmerView; }
  public ShimmerFrameLayout getShimmerNative() { return this.shimmerView; }
  public ShimmerFrameLayout getShimmerContainer() { return this.shimmerView; }
}
