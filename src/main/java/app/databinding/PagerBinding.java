/*
 * Data binding for the activity_on_boarding screen, whose only tracked view is a ViewPager2.
 * inflate() creates it through DataBindingUtil with no parent, and the constructor stores the
 * pager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.qualeto.idol.video.call.chat.prankapp.R;

public abstract class PagerBinding
  extends androidx.databinding.ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  
  public final ViewPager2 pager;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public PagerBinding(Object paramObject, View paramView, ViewPager2 paramViewPager2)
  {
    super(paramView, 0, paramObject);
    this.pager = paramViewPager2;
  }
  
  public static PagerBinding inflate(LayoutInflater inflater)
  {
    return DataBindingUtil.inflate(inflater, R.layout.activity_on_boarding, null, false);
  }
}
