// Stand-in for a Vungle SDK full-screen ad object (com.vungle:vungle-ads is not served), under the
// renamed name U_2: built for a placement, it takes a listener and a user id, and a load ends in no
// fill, reported to the listener on the main looper.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class U_2 {
    /** What the ad reports to whoever loads it. */
    public interface Listener {
        void onAdFailedToLoad(U_2 ad, VungleError error);
    }

    private final Context context;
    private final String placementId;
    private final AdConfig adConfig;
    private Listener listener;
    private String userId;

    public U_2(Context context, String placementId, AdConfig adConfig) {
        this.context = context;
        this.placementId = placementId;
        this.adConfig = adConfig;
    }

    public void setAdListener(Listener listener) {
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
