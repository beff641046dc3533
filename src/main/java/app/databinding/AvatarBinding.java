package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarBinding
  extends androidx.databinding.ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  
  public final ShapeableImageView avatarImage;
  
  public final LinearLayout nameContainer;
  
  public final TextView nameText;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * root and bindingComponent reach the superclass in the reverse of this constructor's order,
   * with 0 between them. The views are stored without null checks.
   */
  public AvatarBinding(Object bindingComponent, View root, ShapeableImageView avatarImage, LinearLayout nameContainer, TextView nameText)
  {
    super(root, 0, bindingComponent);
    this.avatarImage = avatarImage;
    this.nameContainer = nameContainer;
    this.nameText = nameText;
  }
}
