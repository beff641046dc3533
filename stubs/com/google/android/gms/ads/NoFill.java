// Stand-in for Google AdMob (play-services-ads), which is not served: the helper every ad load in
// these stand-ins goes through. There is no ad server here, so each request is answered, as AdMob
// answers one it cannot fill, on the main thread with error 3 ("No fill.").
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    public static final int ERROR_CODE_NO_FILL = 3;

    private NoFill() {
    }

    public interface Receiver {
        void onAdFailedToLoad(LoadAdError error);
    }

    /** Reports "no fill" to the receiver on the main thread, after the current message. */
    public static void answer(Receiver receiver) {
        new Handler(Looper.getMainLooper()).post(() -> receiver.onAdFailedToLoad(
                new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN)));
    }
}
