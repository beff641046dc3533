// Stand-in for the callback base of the app maker's ad-wrapper library (renamed e_2 in the shrunk
// build; it has nothing to do with the Facebook SDK's appevents package). Every ad event has an
// empty default that subclasses override.
package com.facebook.appevents;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import admodel.AdNative;
import admodel.InterstitialAdWrapper;

public abstract class e_2 {
    /** The ad was clicked. */
    public void o() {
    }

    /** The full-screen ad was closed. */
    public void p() {
    }

    /** The ad failed to load. */
    public void q(LoadAdError error) {
    }

    /** The full-screen ad failed to show. */
    public void r(AdError error) {
    }

    /** The ad made an impression. */
    public void s() {
    }

    /** An interstitial was loaded into the wrapper. */
    public void t(InterstitialAdWrapper ad) {
    }

    /** An interstitial was loaded. */
    public void v(InterstitialAd ad) {
    }

    /** The full-screen ad is about to show. */
    public void w() {
    }

    /** A native ad was loaded and wrapped with its layout. */
    public void y(AdNative ad) {
    }

    /** The ad flow is over: go on to the next step. */
    public void z() {
    }

    /** A native ad was loaded. */
    public void A(NativeAd ad) {
    }
}
