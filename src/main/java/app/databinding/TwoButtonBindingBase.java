/*
 * Declares two buttons and a FrameLayout for the dialog_delete layout, which inflate() builds
 * without a parent. getBtnYes() returns secondButton and getBtnNo() returns firstButton, so code
 * that uses the yes/no names gets the second button for yes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualeto.idol.video.call.chat.prankapp.R;

public abstract class TwoButtonBindingBase extends ViewDataBinding {
   public final AppCompatButton firstButton;
   public final AppCompatButton secondButton;
   public final FrameLayout container;

   public TwoButtonBindingBase(
      final Object _bindingComponent,
      final View _root,
      final AppCompatButton firstButton,
      final AppCompatButton secondButton,
      final FrameLayout container
   ) {
      super(_root, 0, _bindingComponent);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.container = container;
   }

   public static TwoButtonBindingBase inflate(LayoutInflater inflater) {
      // DataBindingUtil chooses the binding for the layout, and the result is returned as this
      // base type; the caller must attach getRoot() itself.
      return DataBindingUtil.inflate(inflater, R.layout.dialog_delete, null, false);
   }
   public AppCompatButton getBtnYes() { return secondButton; }
   public AppCompatButton getBtnNo() { return firstButton; }
}
