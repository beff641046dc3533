// Stand-in for androidx.core's font fetch step as FontLoader calls it: asks the font provider named
// in the request through the real FontsContractCompat.fetchFonts.
package util.tasks;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import fonts.FontFetchResult;

public final class FontFetcher {
    private FontFetcher() {
    }

    /** Throws NameNotFoundException when the provider's package is not installed. */
    public static FontFetchResult fetchFonts(Context context, FontRequest request)
            throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        FontsContractCompat.FontInfo[] found = result.getFonts();
        RepeatingTask[] fonts = null;
        if (found != null) {
            fonts = new RepeatingTask[found.length];
            for (int i = 0; i < found.length; i++) {
                fonts[i] = new RepeatingTask(found[i]);
            }
        }
        return new FontFetchResult(result.getStatusCode(), fonts);
    }
}
