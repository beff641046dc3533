/*
 * Carries a single AutofillId in a final field assigned only by the constructor.
 */
package autofill;

import android.view.autofill.AutofillId;

/** Holds an {@link AutofillId}. */
public final class AutofillIdHolder {
  public final AutofillId autofillId;

  public AutofillIdHolder(AutofillId autofillId) {
    this.autofillId = autofillId;
  }
}
