// Stand-in for androidx.core's FontsContractCompat.FontFamilyResult under the name FontLoader uses,
// with the status and the fonts as the fields it reads.
package fonts;

import androidx.core.provider.FontsContractCompat;

public final class FontFetchResult {
    /** 0 when the provider answered; 1 wrong certificates; 2 unexpected data. */
    public final int statusCode;
    public final FontsContractCompat.FontInfo[] fonts;

    public FontFetchResult(int statusCode, FontsContractCompat.FontInfo[] fonts) {
        this.statusCode = statusCode;
        this.fonts = fonts;
    }
}
