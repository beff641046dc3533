/*
 * Base binding for an included toolbar-style row: an icon image, a container layout and a title
 * text, with one click handler variable. setClickHandler is abstract so that the implementation
 * can raise its dirty bit. The other accessors either return fields or forward to setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ItemActionBinding
  extends androidx.databinding.ViewDataBinding
{
  /**
   * Set it through setClickHandler so the dirty bit is raised. Assigning the field directly may
   * leave executeBindings() nothing to apply until invalidateAll() runs.
   */
  public View.OnClickListener clickHandler;
  
  public final ImageView iconImage;
  
  public final RelativeLayout actionLayout;
  
  public final TextView actionText;
  
  public ItemActionBinding(Object bindingComponent, View root, ImageView iconImage, RelativeLayout actionLayout, TextView actionText)
  {
    super(root, 0, bindingComponent);
    this.iconImage = iconImage;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
  }
  
  public abstract void setClickHandler(View.OnClickListener listener);
  /**
   * getTitleText, getTitleView, getTxtTitileText and getContentLayout all return the same
   * actionText view.
   */
  public ImageView getCloseImage() { return this.iconImage; }
  public TextView getTitleText() { return this.actionText; }
  public TextView getTitleView() { return this.actionText; }
  public TextView getTxtTitileText() { return this.actionText; }
  public TextView getContentLayout() { return this.actionText; }
  public View.OnClickListener getClickListener() { return this.clickHandler; }
  /**
   * Both setters delegate to setClickHandler, so they mark the binding dirty and request a rebind
   * in the same way it does.
   */
  public void setClickListener(View.OnClickListener listener) { setClickHandler(listener); }
  public void setNavigationOnClickListener(View.OnClickListener listener) { setClickHandler(listener); }
}
