// Stand-in for Google AdMob's com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
// (play-services-ads is not served). onAdLoaded receives the loaded InterstitialAd.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
