// Stand-in for the app maker's ad-wrapper library: the entry point the screens call to load and
// show banners, native and interstitial ads. Loads go through the AdMob stand-ins, so each ends in
// the listener's onAdFailedToLoad (no fill), and show calls only run for ads that loaded.
package app.ads3;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.appevents.AdEventCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import admodel.AdNative;
import admodel.InterstitialAdWrapper;
import app.ads2.AdListenerAdapter;
import app.ads2.AdRequestState;

public class AdEventRouter {
    public static final AdEventRouter instance = new AdEventRouter();

    /** The ad settings the application set up (an adconfig.AdConfig). */
    public Object adConfig;

    public static AdEventRouter getInstance() {
        return instance;
    }

    /** Receives a loaded banner view. */
    public interface BannerCallback {
        void onBannerLoaded(View adView);
    }

    /**
     * Loads a native ad that is shown in the given layout; the wrapped ad goes to callback.onNativeAdLoaded,
     * a failure to callback.onAdFailedToLoad.
     */
    public void loadRewardedAd(Activity activity, String adUnitId, int layoutId, AdEventCallback callback) {
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(ad -> callback.onNativeAdLoaded(new AdNative(ad, layoutId)))
                .withAdListener(new AdListenerAdapter(AdRequestState.getInstance(), callback, activity, adUnitId))
                .build()
                .loadAd();
    }

    /** Loads a banner; click, failure and impression go to the listener. */
    public void loadBannerAd(Activity activity, String adUnitId, AdEventCallback listener) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListenerAdapter(AdRequestState.getInstance(), listener, activity, adUnitId));
        adView.loadAd();
    }

    /** Loads a banner and hands the view to the callback once it has an ad. */
    public void loadBannerAd(Activity activity, String adUnitId, BannerCallback callback) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                callback.onBannerLoaded(adView);
            }
        });
        adView.loadAd();
    }

    /** Puts a loaded native ad's layout into the container and hides the loading placeholder. */
    public void showNativeAd(Activity activity, AdNative ad, ViewGroup container, View shimmer) {
        if (ad == null || container == null) {
            return;
        }
        View adView = LayoutInflater.from(activity).inflate(ad.getLayoutId(), container, false);
        container.removeAllViews();
        container.addView(adView);
        if (shimmer != null) {
            shimmer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a loaded interstitial. Without one the listener's onNextAction runs at once; otherwise
     * onAdShowing before the ad, onAdClosed when it is closed, onAdFailedToShow when it cannot be
     * shown.
     */
    public void showInterstitialAd(Activity activity, AdEventCallback listener, InterstitialAdWrapper wrapper) {
        InterstitialAd ad = wrapper == null ? null : wrapper.getAd();
        if (ad == null) {
            listener.onNextAction();
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                wrapper.setAd(null);
                listener.onAdClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                wrapper.setAd(null);
                listener.onAdFailedToShow(error);
            }

            @Override
            public void onAdImpression() {
                listener.onAdImpression();
            }
        });
        listener.onAdShowing();
        ad.show(activity);
    }

    /** Shows a loaded interstitial and runs next when the ad flow is over, shown or not. */
    public void showInterstitialAd(Activity activity, Runnable next, InterstitialAdWrapper wrapper) {
        showInterstitialAd(activity, new AdEventCallback() {
            @Override
            public void onAdClosed() {
                next.run();
            }

            @Override
            public void onAdFailedToShow(AdError error) {
                next.run();
            }

            @Override
            public void onNextAction() {
                next.run();
            }
        }, wrapper);
    }
}
