// Stand-in for the Vungle SDK's RewardedAd (com.vungle:vungle-ads is not served): built for a
// placement, it takes a listener and a user id, and a load ends in no fill, reported to the
// listener on the main looper.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedAd {
    private final Context context;
    private final String placementId;
    private final AdConfig adConfig;
    private RewardedAdListener listener;
    private String userId;

    public RewardedAd(Context context, String placementId, AdConfig adConfig) {
        this.context = context;
        this.placementId = placementId;
        this.adConfig = adConfig;
    }

    public void setAdListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** adMarkup is the bid response for bidding placements; null for a waterfall load. */
    public void load(String adMarkup) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(this, new VungleError(VungleError.NO_FILL, "No ad available for " + placementId));
            }
        });
    }
}
