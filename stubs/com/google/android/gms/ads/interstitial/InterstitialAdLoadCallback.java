// Stand-in for Google AdMob's com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
// (play-services-ads is not served). onAdLoaded takes Object, the form the app's subclass
// overrides; it would receive an InterstitialAd.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
