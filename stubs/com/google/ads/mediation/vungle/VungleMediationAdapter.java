// Stand-in for the Vungle AdMob mediation adapter (com.google.ads.mediation:vungle is not served),
// with the static accessors ads.vungle.VunglePlacementLoader calls by their renamed names a-f: it
// holds one ad load (its callback, user id, ad config and ad object) and is the ad's listener, so a
// failed load goes to the load callback.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.vungle.ads.AdConfig;
import com.vungle.ads.U_2;
import com.vungle.ads.VungleError;

public class VungleMediationAdapter implements U_2.Listener {
    public static final String TAG = "VungleMediationAdapter";
    public static final String VUNGLE_SDK_ERROR_DOMAIN = "com.vungle.ads";

    private final MediationAdLoadCallback loadCallback;
    private final String userId;
    private AdConfig adConfig;
    private U_2 ad;

    public VungleMediationAdapter(MediationAdLoadCallback loadCallback, String userId) {
        this.loadCallback = loadCallback;
        this.userId = userId;
    }

    public static AdError getAdError(VungleError error) {
        return new AdError(error.getCode(), error.getErrorMessage(), VUNGLE_SDK_ERROR_DOMAIN);
    }

    /** The ad config made by {@link #e}. */
    public static AdConfig a(VungleMediationAdapter adapter) {
        return adapter.adConfig;
    }

    /** The callback the load's outcome goes to. */
    public static MediationAdLoadCallback b(VungleMediationAdapter adapter) {
        return adapter.loadCallback;
    }

    /** The ad object set by {@link #f}. */
    public static U_2 c(VungleMediationAdapter adapter) {
        return adapter.ad;
    }

    /** The user id for the ad; may be null or empty. */
    public static String d(VungleMediationAdapter adapter) {
        return adapter.userId;
    }

    /** Makes the config the next ad object is built with. */
    public static void e(VungleMediationAdapter adapter) {
        adapter.adConfig = new AdConfig();
    }

    public static void f(VungleMediationAdapter adapter, U_2 ad) {
        adapter.ad = ad;
    }

    @Override
    public void onAdFailedToLoad(U_2 ad, VungleError error) {
        loadCallback.onFailure(getAdError(error));
    }
}
