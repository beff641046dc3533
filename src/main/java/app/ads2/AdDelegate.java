/*
 * Routes ad events to an AdEventCallback in one of two modes fixed by the constructor. In kind 0
 * it receives the load result of a splash interstitial and works with SplashTimeoutTask through
 * the shared AdRequestState. Results that arrive after the timeout are dropped, and a loaded ad is
 * stored and shown at once only if the minimum delay has already passed. In kind 1 it forwards
 * click, next-action, showing, close and show-failure events to the listener. After a close or a
 * failed show it asks the AdRequestState singleton to load a fresh interstitial for the same ad
 * unit, with an AdLoadCallback wrapping this delegate.
 */
package app.ads2;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.appevents.AdEventCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.qualeto.idol.video.call.chat.prankapp.activity.InterstitialAdListener;

import app.ads3.AdLoadCallback;
import app.interstitial.InterstitialHolder;

public final class AdDelegate extends AdEventCallback {
    /**
     * Kind 0 casts this to AppCompatActivity before showing the splash, so that mode needs an
     * activity context; kind 1 only passes it to loadAd.
     */
    public final Context context;
    // 0: splash interstitial state in target; 1: reloading wrapper around an InterstitialHolder target
    public final int kind;
    public final AdEventCallback listener;
    /**
     * Both constructors set this true, so a load shows the splash, and a close or failed show
     * starts a reload rather than calling onAdFinished.
     */
    public final boolean showWhenReady;
    /**
     * Cast to AdRequestState in kind 0 and to InterstitialHolder in kind 1; a mismatch throws
     * ClassCastException on the first event that reads it.
     */
    public final Object target;

    /**
     * Kind 1: listener must be non-null, because its events call it without a check.
     */
    public AdDelegate(Context context, AdEventCallback listener, InterstitialHolder interstitialHolder) {
        this.kind = 1;
        this.listener = listener;
        this.showWhenReady = true;
        this.context = context;
        this.target = interstitialHolder;
    }

    /**
     * Kind 0: target is the AdRequestState whose timedOut, timeDelayed and interstitialAd fields
     * onAdFailedToLoad and onInterstitialLoaded read and write.
     */
    public AdDelegate(AdRequestState adRequestState, Context context, InterstitialAdListener interstitialAdListener) {
        this.kind = 0;
        this.target = adRequestState;
        this.showWhenReady = true;
        this.context = context;
        this.listener = interstitialAdListener;
    }

    @Override
    public void onAdClicked() {
        switch (this.kind) {
            case 1:
                this.listener.onAdClicked();
                break;
        }
    }

    @Override
    public void onNextAction() {
        switch (this.kind) {
            case 1:
                this.listener.onNextAction();
                break;
        }
    }

    @Override
    public void onAdClosed() {
        switch (this.kind) {
            case 1:
                this.listener.onAdClosed();
                if (this.showWhenReady) {
                    InterstitialHolder interstitialHolder = (InterstitialHolder) this.target;
                    AdLoadCallback adLoadCallback = new AdLoadCallback(this, 0);
                    // The reload reuses the ad unit id of the holder's current interstitialAd,
                    // which must be non-null here or this throws NullPointerException.
                    AdRequestState.getInstance().loadAd(this.context, interstitialHolder.interstitialAd.getAdUnitId(), adLoadCallback);
                    break;
                } else {
                    InterstitialHolder interstitialHolder = (InterstitialHolder) this.target;
                    interstitialHolder.onAdFinished(null);
                    break;
                }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0:
                Log.d("TagIns", "onAdFailedToLoad");
                AdRequestState adRequestState = (AdRequestState) this.target;
                // SplashTimeoutTask sets timedOut and has already called onNextAction if no ad was
                // loaded, so a late failure is dropped to keep the flow from advancing twice.
                if (adRequestState.timedOut) {
                    Log.d("TagIns", "onAdFailedToLoad isTimeout");
                    break;
                } else {
                    AdEventCallback listener = this.listener;
                    if (listener != null) {
                        Log.d("TagIns", "onAdFailedToLoad adListener != null");
                        // The listener advances before it receives the error in onAdFailedToLoad;
                        // with a null listener nothing happens here and the pending timeout stays
                        // in place.
                        listener.onNextAction();
                        Handler handler = adRequestState.handler;
                        // Removing the pending timeout keeps it from calling onNextAction again after
                        // this failure.
                        if (handler != null && adRequestState.timeoutTask != null) {
                            adRequestState.handler.removeCallbacks(adRequestState.timeoutTask);
                        }
                        listener.onAdFailedToLoad(loadAdError);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
        switch (this.kind) {
            case 0:
                Log.d("TagIns", "onInterstitialLoad");
                AdRequestState adRequestState = (AdRequestState) this.target;
                // After the timeout the ad is not even stored in adRequestState.
                if (adRequestState.timedOut) {
                    Log.d("TagIns", "onInterstitialLoad isTimeout");
                } else if (interstitialAd != null) {
                    adRequestState.interstitialAd = interstitialAd;
                    // timeDelayed means the minimum-delay task already ran with no ad, so the ad
                    // is shown now; otherwise it waits in adRequestState.interstitialAd until that
                    // task shows it. For example, a load that arrives after the delay task fires
                    // is shown here, while one that arrives before it is shown by the task.
                    if (adRequestState.timeDelayed) {
                        Log.d("TagIns", "onInterstitialLoad isTimeDelay");
                        if (this.showWhenReady) {
                            Log.d("TagIns", "onInterstitialLoad showSplashIfReady");
                            adRequestState.showSplash((AppCompatActivity) this.context, this.listener);
                        } else {
                            Log.d("TagIns", "onInterstitialLoad else");
                            this.listener.getClass();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onAdShowing() {
        switch (this.kind) {
            case 1:
                this.listener.onAdShowing();
                break;
        }
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        switch (this.kind) {
            case 0:
                Log.d("TagIns", "onAdFailedToShow");
                // Kind 0 reports the show error before advancing with onNextAction, the same order
                // SplashFullScreenCallback uses.
                AdEventCallback listener = this.listener;
                if (listener != null) {
                    Log.d("TagIns", "onAdFailedToShow adListener != null");
                    listener.onAdFailedToShow(adError);
                    listener.onNextAction();
                    break;
                }
                break;
            // Covers kind 1, where the listener is used without a null check, as the kind-1
            // constructor requires.
            default:
                this.listener.onAdFailedToShow(adError);
                if (this.showWhenReady) {
                    InterstitialHolder interstitialHolder = (InterstitialHolder) this.target;
                    AdLoadCallback adLoadCallback = new AdLoadCallback(this, 1);
                    AdRequestState.getInstance().loadAd(this.context, interstitialHolder.interstitialAd.getAdUnitId(), adLoadCallback);
                    break;
                } else {
                    InterstitialHolder interstitialHolder = (InterstitialHolder) this.target;
                    interstitialHolder.onAdFinished(null);
                    break;
                }
        }
    }
}
