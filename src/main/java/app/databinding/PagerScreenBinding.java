/*
 * Plain view binding, without data-binding machinery, for the activity_intro layout. inflate()
 * inflates the layout, looks up the pager child and wraps both in a new instance, and getRoot()
 * returns the RelativeLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qualeto.idol.video.call.chat.prankapp.R;

import androidx.viewbinding.ViewBinding;

public final class PagerScreenBinding
  implements ViewBinding
{
  public final RelativeLayout rootView;
  
  public final ViewPager2 pager;
  
  public PagerScreenBinding(RelativeLayout rootView, ViewPager2 pager)
  {
    this.rootView = rootView;
    this.pager = pager;
  }
  
  @Override
  public final View getRoot()
  {
    return this.rootView;
  }

  /** IntroActivity's screen: activity_intro, a RelativeLayout holding the pager. */
  public static PagerScreenBinding inflate(LayoutInflater inflater)
  {
    View view = inflater.inflate(R.layout.activity_intro, null, false);
    ViewPager2 pager = ViewBindings.findChildViewById(view, R.id.pager);
    // A missing pager child throws at once, and the message names the resource of the id it looked
    // for.
    if (pager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pager)));
    }
    // The root is cast to RelativeLayout, so a layout with another root type throws
    // ClassCastException.
    return new PagerScreenBinding((RelativeLayout) view, pager);
  }
}
