// Stand-in for Google AdMob's com.google.android.gms.ads.AdListener (play-services-ads is not
// served): the events of a banner or native ad load. Every load here ends in onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
