package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import viewbinding.ViewBinding;

public final class PagerScreenBinding
  implements ViewBinding
{
  public final RelativeLayout rootView;
  
  public final ViewPager2 pager;
  
  public PagerScreenBinding(RelativeLayout paramRelativeLayout, ViewPager2 paramViewPager2)
  {
    this.rootView = paramRelativeLayout;
    this.pager = paramViewPager2;
  }
  
  /**
   * Always the RelativeLayout root, never the ViewPager2 child.
   */
  @Override
  public final View getRoot()
  {
    return this.rootView;
  }
}
