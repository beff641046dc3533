/*
 * Inflates the feedback layout through data binding under the app theme, then checks the generated
 * binding's root, its input field and its included toolbar binding. After that it assigns the
 * click-listener fields and lets the main looper run the binding's pending pass, which wires those
 * listeners onto the views. Finally it checks that taps on the submit button and the toolbar icon
 * reach the listeners in that order.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.qualeto.idol.video.call.chat.prankapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackBindingTest {
  @Test
  public void feedbackLayoutBindsItsViewsAndToolbarAndListenersSetAfterInflateReachTheViews() {
    // Inflating through a context that carries the app theme gives the layout the same theme the
    // screens inflate it with.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
    FormBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_feedback, null, false);

    assertTrue(binding instanceof FormBindingImpl);
    assertSame(binding.getRoot(), binding.formLayout);
    // The root view keeps its binding under the dataBinding tag id, which is how the binding can
    // be found again from the view.
    assertSame(binding, binding.formLayout.getTag(R.id.dataBinding));
    assertEquals(R.id.edtFeedback, binding.inputField.getId());
    assertTrue(binding.actionBinding instanceof ItemActionBindingImpl);
    // The included toolbar binding points back to the binding that contains it.
    assertSame(binding, binding.actionBinding.mContainingBinding);
    assertEquals(R.id.tvTitle, binding.actionBinding.actionText.getId());

    // As the screens do: the listeners are plain fields assigned after inflating.
    List<View> clicked = new ArrayList<>();
    binding.clickListener = clicked::add;
    binding.actionBinding.clickHandler = clicked::add;
    // Right after assignment the button still has no listener, because the binding has not run its
    // pending update yet.
    assertFalse(binding.submitButton.hasOnClickListeners());

    // Idling the main looper runs the binding's pending update, which passes the assigned
    // listeners on to the views.
    shadowOf(Looper.getMainLooper()).idle();
    binding.submitButton.performClick();
    binding.actionBinding.iconImage.performClick();
    // The list's order shows that each tap went to its own listener: the submit button first, then
    // the icon.
    assertEquals(Arrays.asList(binding.submitButton, binding.actionBinding.iconImage), clicked);
  }
}
