/*
 * Receives the result of an interstitial load and passes it to an optional AdEventCallback, such
 * as an AdDelegate, through onInterstitialLoaded or onAdFailedToLoad. Every loaded ad also gets a
 * paid-event listener built from this callback, the context and the ad.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import androidx.camera.extensions.InterstitialPaidEventListener;

import com.facebook.appevents.AdEventCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Context context;
    public final AdEventCallback listener;
    public final AdRequestState manager;

    public InterstitialLoadCallback(AdRequestState adRequestState, AdEventCallback listener, Context context) {
        this.manager = adRequestState;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The error message is logged whether or not a listener is set.
        Log.i("Sample-Ads", loadAdError.getMessage());
        AdEventCallback listener = this.listener;
        if (listener != null) {
            listener.onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AdEventCallback listener = this.listener;
        if (listener != null) {
            listener.onInterstitialLoaded(interstitialAd);
        }
        // Attached after the listener has been notified, and set even when listener is null;
        // interstitialAd must be non-null here.
        interstitialAd.setOnPaidEventListener(new InterstitialPaidEventListener(8, this, this.context, interstitialAd));
    }
}
