/*
 * Loads a typeface synchronously from a font provider and caches successes under the caller's key.
 * loadFont first checks the cache, then fetches font info through FontsContractCompat, maps the
 * provider status and each font's result code to a FontRequestCallback failure reason, and only
 * builds a Typeface when every check passes. The executor, lock and pendingReplies map are shared
 * with ResultConsumer, which, while holding lock, removes the consumers waiting on a key from
 * pendingReplies and then hands each the same result.
 */
package util.tasks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Process;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.core.provider.FontsContractCompat.FontFamilyResult;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {

    /**
     * Holds at most 16 typefaces; the least recently used entry is evicted first.
     */
    public static final androidx.collection.LruCache typefaceCache = new androidx.collection.LruCache(16);

    public static final ThreadPoolExecutor executor;
    public static final Object lock;

    public static final androidx.collection.SimpleArrayMap pendingReplies;

    static {
        PriorityThreadFactory priorityThreadFactory = new PriorityThreadFactory();
        priorityThreadFactory.threadName = "fonts-androidx";
        priorityThreadFactory.priority = Process.THREAD_PRIORITY_BACKGROUND;
        // Core size 0, maximum 1 and an unbounded queue mean tasks run one at a time on a single
        // background thread, which exits after 10 seconds idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), priorityThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        pendingReplies = new androidx.collection.SimpleArrayMap();
    }

    /**
     * Returns either a typeface or a failure code, never null; a cache hit skips the provider
     * entirely.
     */
    public static TypefaceResult loadFont(String key, Context context, androidx.core.provider.FontRequest request, int style) {
        int resultCode;
        androidx.collection.LruCache cache = typefaceCache;
        Typeface typeface = (Typeface) cache.get(key);
        if (typeface != null) {
            return new TypefaceResult(typeface);
        }
        try {
            FontsContractCompat.FontFamilyResult fetchResult = FontsContractCompat.fetchFonts(context, null, request);
            // Stays 1 unless a typeface is created, so a null from creation is reported as a load
            // error.
            int failed = 1;
            int status = fetchResult.getStatusCode();
            FontsContractCompat.FontInfo[] fonts = fetchResult.getFonts();
            if (status == FontFamilyResult.STATUS_OK) {
                if (fonts == null || fonts.length == 0) {
                    resultCode = FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND;
                } else {
                    resultCode = 0;
                    // The first non-zero font result decides; negative results are reported as -3.
                    for (FontsContractCompat.FontInfo font : fonts) {
                        int fontResult = font.getResultCode();
                        if (fontResult != 0) {
                            resultCode = fontResult < 0 ? FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR : fontResult;
                            break;
                        }
                    }
                }
            } else {
                // Any status other than OK or wrong certificates, for example an unexpected one,
                // is reported as a load error.
                resultCode = status == FontFamilyResult.STATUS_WRONG_CERTIFICATES
                        ? FontRequestCallback.FAIL_REASON_WRONG_CERTIFICATES
                        : FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR;
            }
            if (resultCode != 0) {
                return new TypefaceResult(resultCode);
            }
            Typeface created = TypefaceCompat.createFromFontInfo(context, null, fonts, style);
            if (created != null) {
                failed = 0;
            }
            if (failed != 0) {
                return new TypefaceResult(FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
            }
            // Only successes are cached, so a failed key is fetched again on the next call.
            cache.put(key, created);
            return new TypefaceResult(created);
        } catch (PackageManager.NameNotFoundException unused) {
            // A provider package that cannot be found gets its own reason rather than a generic
            // load error.
            return new TypefaceResult(FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND);
        }
    }
}
