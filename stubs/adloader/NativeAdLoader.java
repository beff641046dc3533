// Stand-in for the app maker's ad-wrapper library: loads a native ad for a unit; the result goes to
// the listener (onUnifiedNativeAdLoaded when loaded, onAdFailedToLoad on no fill).
package adloader;

import android.content.Context;

import com.facebook.appevents.AdEventCallback;

import app.ads2.AdRequestState;

public final class NativeAdLoader {
    private static NativeAdLoader instance;

    private NativeAdLoader() {
    }

    public static synchronized NativeAdLoader getInstance() {
        if (instance == null) {
            instance = new NativeAdLoader();
        }
        return instance;
    }

    public void load(Context context, String adUnitId, AdEventCallback listener) {
        AdRequestState.getInstance().loadNativeAd(context, adUnitId, listener);
    }
}
