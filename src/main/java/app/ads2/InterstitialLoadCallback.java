package app.ads2;

import android.content.Context;
import android.util.Log;

import androidx.camera.extensions.InterstitialPaidEventListener;

import com.facebook.appevents.e_2;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Passes interstitial load results on to listener, which may be null.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Context context;
    public final e_2 listener;
    public final AdRequestState manager;

    public InterstitialLoadCallback(AdRequestState adRequestState, e_2 analyticsLogger, Context context) {
        this.manager = adRequestState;
        this.listener = analyticsLogger;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failure is always logged, even when there is no listener to receive it.
        Log.i("Sample-Ads", loadAdError.getMessage());
        e_2 analyticsLogger = this.listener;
        if (analyticsLogger != null) {
            analyticsLogger.q(loadAdError);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        e_2 analyticsLogger = this.listener;
        if (analyticsLogger != null) {
            analyticsLogger.v(interstitialAd);
        }
        // The paid-event listener is attached whether or not listener is null.
        interstitialAd.setOnPaidEventListener(new InterstitialPaidEventListener(8, this, this.context, interstitialAd));
    }
}
