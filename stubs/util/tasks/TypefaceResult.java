// Stand-in for androidx.core's font request result (FontRequestWorker's TypefaceResult, which the
// library keeps package-private), as the font code in util.tasks uses it: the typeface made, or
// the code saying why there is none.
package util.tasks;

import android.graphics.Typeface;

public final class TypefaceResult {
    public final Typeface typeface;
    /** 0 when a typeface was made; otherwise the failure code. */
    public final int result;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public TypefaceResult(int result) {
        this.typeface = null;
        this.result = result;
    }
}
