package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TextPairBinding
  extends androidx.databinding.ViewDataBinding
{
  /**
   * Assigned in the static block rather than inline, so it is not a compile-time constant and
   * other classes read it at run time.
   */
  public static final int DEFAULT_VALUE;
  
  public final LinearLayout container;
  
  public final TextView titleText;
  
  public final TextView subtitleText;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public TextPairBinding(Object paramObject, View paramView, LinearLayout paramLinearLayout, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramView, 0, paramObject);
    this.container = paramLinearLayout;
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
  }
}
