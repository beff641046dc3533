/*
 * Keeps a ShapeableImageView, a LinearLayout and a TextView as final fields, each set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBindingBase extends ViewDataBinding {
   public final ShapeableImageView imageView;
   public final LinearLayout linearLayout;
   public final TextView textView;

   public ShapeImageBindingBase(
      final Object _bindingComponent,
      final View _root,
      final ShapeableImageView imageView,
      final LinearLayout linearLayout,
      final TextView textView
   ) {
      // Passes 0 observed local fields, so no observable variable drives rebinding.
      super(_root, 0, _bindingComponent);
      this.imageView = imageView;
      this.linearLayout = linearLayout;
      this.textView = textView;
   }
}
