package app.ads3;

import android.util.Log;

import com.facebook.appevents.AdEventCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads2.AdDelegate;
import app.interstitial.InterstitialHolder;

/**
 * The ad wrapper's receiver for an interstitial reloaded by AdDelegate (kind 1): mode 0 after the
 * previous ad was closed, mode 1 after it failed to show. A new ad replaces the used one in the
 * delegate's InterstitialHolder, so the next show has one.
 */
public final class AdLoadCallback extends AdEventCallback {
    public final AdDelegate delegate;
    public final int mode;

    public AdLoadCallback(AdDelegate delegate, int mode) {
        this.delegate = delegate;
        this.mode = mode;
    }

    @Override
    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
        ((InterstitialHolder) this.delegate.target).interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("TagIns", (this.mode == 0 ? "reload after close" : "reload after show failure")
                + " failed: " + loadAdError.getMessage());
    }
}
