/*
 * Base data binding for a message row made of a container and two texts. It has no inflate helper,
 * and the constructor just stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TextPairBinding
  extends androidx.databinding.ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  
  public final LinearLayout container;
  
  public final TextView titleText;
  
  public final TextView subtitleText;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public TextPairBinding(Object bindingComponent, View root, LinearLayout container, TextView titleText, TextView subtitleText)
  {
    super(root, 0, bindingComponent);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
