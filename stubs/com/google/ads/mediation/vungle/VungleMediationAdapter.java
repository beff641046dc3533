// Stand-in for the Vungle AdMob mediation adapter (com.google.ads.mediation:vungle is not served),
// with the static accessors ads.vungle.VunglePlacementLoader calls: it holds one ad load (its
// callback, user id, ad config and ad object) and is the ad's listener, so a failed load goes to
// the load callback.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.vungle.ads.AdConfig;
import com.vungle.ads.RewardedAd;
import com.vungle.ads.RewardedAdListener;
import com.vungle.ads.VungleError;

public class VungleMediationAdapter implements RewardedAdListener {
    public static final String TAG = "VungleMediationAdapter";
    public static final String VUNGLE_SDK_ERROR_DOMAIN = "com.vungle.ads";

    private final MediationAdLoadCallback loadCallback;
    private final String userId;
    private AdConfig adConfig;
    private RewardedAd ad;

    public VungleMediationAdapter(MediationAdLoadCallback loadCallback, String userId) {
        this.loadCallback = loadCallback;
        this.userId = userId;
    }

    public static AdError getAdError(VungleError error) {
        return new AdError(error.getCode(), error.getErrorMessage(), VUNGLE_SDK_ERROR_DOMAIN);
    }

    /** The ad config made by {@link #createAdConfig}. */
    public static AdConfig getAdConfig(VungleMediationAdapter adapter) {
        return adapter.adConfig;
    }

    /** The callback the load's outcome goes to. */
    public static MediationAdLoadCallback getLoadCallback(VungleMediationAdapter adapter) {
        return adapter.loadCallback;
    }

    /** The ad object set by {@link #setRewardedAd}. */
    public static RewardedAd getRewardedAd(VungleMediationAdapter adapter) {
        return adapter.ad;
    }

    /** The user id for the ad; may be null or empty. */
    public static String getUserId(VungleMediationAdapter adapter) {
        return adapter.userId;
    }

    /** Makes the config the next ad object is built with. */
    public static void createAdConfig(VungleMediationAdapter adapter) {
        adapter.adConfig = new AdConfig();
    }

    public static void setRewardedAd(VungleMediationAdapter adapter, RewardedAd ad) {
        adapter.ad = ad;
    }

    @Override
    public void onAdFailedToLoad(RewardedAd ad, VungleError error) {
        loadCallback.onFailure(getAdError(error));
    }
}
