package N0;

import android.widget.TextView;

/**
 * The data binding's setText adapter (as in androidx.databinding.adapters.TextViewBindingAdapter,
 * which this build does not have): sets the text only when it changed.
 */
public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && text.toString().equals(old.toString())) {
            return;
        }
        view.setText(text);
    }
}
