// Stand-in for the callback base of the app maker's ad-wrapper library (it has nothing to do with
// the Facebook SDK's appevents package). Every ad event has an
// empty default that subclasses override.
package com.facebook.appevents;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import admodel.AdNative;
import admodel.InterstitialAdWrapper;

public abstract class AdEventCallback {
    /** The ad was clicked. */
    public void onAdClicked() {
    }

    /** The full-screen ad was closed. */
    public void onAdClosed() {
    }

    /** The ad failed to load. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The full-screen ad failed to show. */
    public void onAdFailedToShow(AdError error) {
    }

    /** The ad made an impression. */
    public void onAdImpression() {
    }

    /** An interstitial was loaded into the wrapper. */
    public void onWrappedInterstitialLoaded(InterstitialAdWrapper ad) {
    }

    /** An interstitial was loaded. */
    public void onInterstitialLoaded(InterstitialAd ad) {
    }

    /** The full-screen ad is about to show. */
    public void onAdShowing() {
    }

    /** A native ad was loaded and wrapped with its layout. */
    public void onNativeAdLoaded(AdNative ad) {
    }

    /** The ad flow is over: go on to the next step. */
    public void onNextAction() {
    }

    /** A native ad was loaded. */
    public void onUnifiedNativeAdLoaded(NativeAd ad) {
    }
}
