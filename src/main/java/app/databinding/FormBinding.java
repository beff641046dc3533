/*
 * Base binding for the activity_feedback screen, holding a text input, a submit button and an
 * included toolbar binding in actionBinding. inflate() goes through DataBindingUtil.
 * FormBindingImpl later wires clickListener onto submitButton during its binding pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;

import com.qualeto.idol.video.call.chat.prankapp.R;

public abstract class FormBinding
  extends androidx.databinding.ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  
  /**
   * Not final and not set by the constructor. Assigning it marks nothing dirty, so it reaches
   * submitButton only on a pass where bit 0x2 or 0x4 is pending.
   */
  public View.OnClickListener clickListener;
  
  public final AppCompatButton submitButton;
  
  public final AppCompatEditText inputField;
  
  public final RelativeLayout formLayout;
  
  public final ItemActionBinding actionBinding;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public FormBinding(Object bindingComponent, View root, AppCompatButton submitButton, AppCompatEditText inputField, RelativeLayout formLayout, ItemActionBinding actionBinding)
  {
    super(root, 1, bindingComponent);
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.formLayout = formLayout;
    this.actionBinding = actionBinding;
  }
  
  public static FormBinding inflate(LayoutInflater inflater)
  {
    return DataBindingUtil.inflate(inflater, R.layout.activity_feedback, null, false);
  }
}
