// Stand-in for the app maker's ad-wrapper library: holds an interstitial once it has loaded.
package admodel;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdWrapper {
    private InterstitialAd ad;

    public void setAd(InterstitialAd ad) {
        this.ad = ad;
    }

    public InterstitialAd getAd() {
        return ad;
    }

    public boolean isLoaded() {
        return ad != null;
    }
}
