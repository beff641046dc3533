// Stand-in for the app maker's ad-wrapper library: an interstitial held for reuse, told when its
// ad flow is finished.
package app.interstitial;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class InterstitialHolder {
    public InterstitialAd interstitialAd;

    public abstract void onAdFinished(Object result);
}
