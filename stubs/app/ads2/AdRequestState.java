// Stand-in for the app maker's ad-wrapper library: its AdMob manager singleton. It loads through
// the AdMob stand-ins, so every load ends in the listener's onAdFailedToLoad (no fill) and nothing
// is shown.
package app.ads2;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.appevents.AdEventCallback;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdRequestState {
    private static AdRequestState instance;

    /** The splash timeout has fired: later load results are dropped. */
    public boolean timedOut;
    /** The splash minimum delay has passed: a loaded interstitial is shown at once. */
    public boolean timeDelayed;
    /** The splash interstitial, once loaded and until shown. */
    public InterstitialAd interstitialAd;
    /** Where the splash timeout is posted, so it can be removed. */
    public Handler handler;
    public Runnable timeoutTask;
    public boolean isAppOpenAd;
    /** The context of the last interstitial request. */
    public Context context;
    /** When set, closing or failing to show the splash ad does not call the listener's onNextAction. */
    public boolean suppressCallback;
    /** A loading dialog shown over the splash ad, dismissed when the ad goes. */
    public Dialog dialog;
    public String trackingId;
    public String adjustToken;
    public Application application;
    public boolean adsEnabled;
    public boolean testAdsEnabled;

    public static synchronized AdRequestState getInstance() {
        if (instance == null) {
            instance = new AdRequestState();
        }
        return instance;
    }

    /** Loads an interstitial; the result goes to listener.onInterstitialLoaded or onAdFailedToLoad. */
    public void loadAd(Context context, String adUnitId, AdEventCallback listener) {
        this.context = context;
        InterstitialAd.load(context, adUnitId, new InterstitialLoadCallback(this, listener, context));
    }

    /** Loads a native ad; the result goes to listener.onUnifiedNativeAdLoaded or onAdFailedToLoad. */
    public void loadNativeAd(Context context, String adUnitId, AdEventCallback listener) {
        new AdLoader.Builder(context, adUnitId)
                .forNativeAd(listener::onUnifiedNativeAdLoaded)
                .withAdListener(new AdListenerAdapter(this, listener, context, adUnitId))
                .build()
                .loadAd();
    }

    /**
     * Shows the stored splash interstitial. The pending splash timeout is removed first, so it
     * cannot move on a second time while or after the ad shows.
     */
    public void showSplash(AppCompatActivity activity, AdEventCallback listener) {
        if (handler != null && timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
        }
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            if (listener != null) {
                listener.onNextAction();
            }
            return;
        }
        ad.setFullScreenContentCallback(new SplashFullScreenCallback(this, listener, activity));
        ad.show(activity);
    }
}
