// Stands in for the data binding adapters' TextViewBindingAdapter.setText as the shrunk build
// named it (N0.e_2.A), merged there with the app's banner rules (isBanner*), which are not here.
package N0;

import android.widget.TextView;

public final class e_2 {
  private e_2() {
  }

  public static void A(TextView view, CharSequence text) {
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
