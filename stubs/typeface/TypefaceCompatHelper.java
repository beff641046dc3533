// Stand-in for androidx.core's TypefaceCompat implementation holder as FontLoader calls it: makes a
// typeface from the fetched fonts through the real TypefaceCompat.createFromFontInfo.
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

public final class TypefaceCompatHelper {
    public static final TypefaceCompatHelper impl = new TypefaceCompatHelper();

    /** Null when no typeface could be made from the fonts. */
    @SuppressWarnings("RestrictedApi")
    public Typeface create(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        return TypefaceCompat.createFromFontInfo(context, null, fonts, style);
    }
}
