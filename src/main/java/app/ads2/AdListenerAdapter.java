/*
 * Turns AdListener callbacks for one ad unit into AdEventCallback calls, with the listener
 * optional throughout. A click also sets the adClicked flag on AppOpenManager when the shared
 * AdRequestState is marked as an app-open ad. It is then recorded with AdClickTracker under this
 * ad unit id.
 */
package app.ads2;

import android.content.Context;

import com.ads.qtonz.admob.AppOpenManager;
import com.facebook.appevents.AdEventCallback;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.tracking.AdClickTracker;

public final class AdListenerAdapter extends AdListener {
    public final String adUnitId;
    public final Context context;
    public final AdEventCallback listener;
    public final AdRequestState manager;

    public AdListenerAdapter(AdRequestState adRequestState, AdEventCallback listener, Context context, String adUnitId) {
        this.manager = adRequestState;
        this.listener = listener;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        if (this.manager.isAppOpenAd) {
            // The flag is set before the listener is told, so listener code already sees it.
            AppOpenManager.getInstance().adClicked = true;
        }
        AdEventCallback listener = this.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
        // Tracking runs even when listener is null.
        AdClickTracker.track(this.context, this.adUnitId);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        if (this.listener != null) {
            this.listener.onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        if (this.listener != null) {
            this.listener.onAdImpression();
        }
    }
}
