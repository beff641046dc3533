// Stand-in for androidx.core's font request result (FontRequestWorker's TypefaceResult, which the
// library keeps package-private), under the name the font code in util.tasks gives it: the
// typeface made, or the code saying why there is none.
package util.tasks;

import android.graphics.Typeface;

public final class AdLoadCallback {
    public final Typeface typeface;
    /** 0 when a typeface was made; otherwise the failure code. */
    public final int result;

    public AdLoadCallback(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public AdLoadCallback(int result) {
        this.typeface = null;
        this.result = result;
    }
}
