// Stand-in for Google AdMob's com.google.android.gms.ads.nativead.NativeAd (play-services-ads is
// not served). No load here ever succeeds, so no NativeAd object exists.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
