package app.ads2;

import android.content.Context;

import com.ads.qtonz.admob.AppOpenManager;
import com.facebook.appevents.e_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.tracking.AdClickTracker;

/**
 * Relays click, load-failure and impression events to an optional listener.
 */
public final class AdListenerAdapter extends AdListener {
    public final String adUnitId;
    public final Context context;
    public final e_2 listener;
    public final AdRequestState manager;

    public AdListenerAdapter(AdRequestState adRequestState, e_2 analyticsLogger, Context context, String str) {
        this.manager = adRequestState;
        this.listener = analyticsLogger;
        this.context = context;
        this.adUnitId = str;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // For app-open requests, the click is flagged on the AppOpenManager singleton before any
        // listener runs.
        if (this.manager.isAppOpenAd) {
            AppOpenManager.getInstance().adClicked = true;
        }
        e_2 analyticsLogger = this.listener;
        if (analyticsLogger != null) {
            analyticsLogger.o();
        }
        // Click tracking by ad unit runs even when listener is null.
        AdClickTracker.track(this.context, this.adUnitId);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        if (this.listener != null) {
            this.listener.q(loadAdError);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        if (this.listener != null) {
            this.listener.s();
        }
    }
}
