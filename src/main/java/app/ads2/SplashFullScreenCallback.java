/*
 * Handles full-screen events of an interstitial shown from a shared AdRequestState. It keeps the
 * fullScreenAdShowing flag on AppOpenManager in step, true on show and false on dismiss, and
 * clears the manager's interstitialAd on dismiss or failed show. Dismiss and failure notify the
 * optional listener, honouring the manager's suppressCallback flag for onNextAction, and then
 * close the manager's dialog. Clicks set the adClicked flag on AppOpenManager for app-open ads and
 * are tracked per ad unit.
 */
package app.ads2;

import android.app.Dialog;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.qtonz.admob.AppOpenManager;
import com.facebook.appevents.AdEventCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.tracking.AdClickTracker;

public final class SplashFullScreenCallback extends FullScreenContentCallback {
    public final AppCompatActivity activity;
    public final AdEventCallback listener;
    public final AdRequestState manager;

    public SplashFullScreenCallback(AdRequestState adRequestState, AdEventCallback listener, AppCompatActivity appCompatActivity) {
        this.manager = adRequestState;
        this.listener = listener;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdRequestState adRequestState = this.manager;
        if (adRequestState.isAppOpenAd) {
            AppOpenManager.getInstance().adClicked = true;
        }
        // Reads the ad unit id from manager.interstitialAd, which this class clears only on
        // dismiss or failure, so it must still hold the shown ad when the click arrives.
        AdClickTracker.track(adRequestState.context, adRequestState.interstitialAd.getAdUnitId());
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Cleared first, before any listener call, so code run by onNextAction or onAdClosed sees
        // no full-screen ad showing.
        AppOpenManager.getInstance().fullScreenAdShowing = false;
        AdRequestState adRequestState = this.manager;
        adRequestState.interstitialAd = null;
        AdEventCallback listener = this.listener;
        if (listener != null) {
            // suppressCallback skips only onNextAction. onAdClosed still runs on dismiss.
            if (!adRequestState.suppressCallback) {
                Log.d("TagIns", "onAdDismissedFullScreenContent");
                listener.onNextAction();
            }
            listener.onAdClosed();
            Dialog dialog = adRequestState.dialog;
            // The dialog is closed only when a listener was given, and is skipped once the
            // activity is destroyed, since its window is gone by then.
            if (dialog != null && dialog.isShowing() && !this.activity.isDestroyed()) {
                adRequestState.dialog.dismiss();
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdRequestState adRequestState = this.manager;
        adRequestState.interstitialAd = null;
        AdEventCallback listener = this.listener;
        if (listener != null) {
            // onAdFailedToShow gets the error before onNextAction runs. Unlike dismiss, onAdClosed
            // is not called.
            listener.onAdFailedToShow(adError);
            if (!adRequestState.suppressCallback) {
                listener.onNextAction();
                Log.d("TagIns", "onAdFailedToShowFullScreenContent");
            }
            Dialog dialog = adRequestState.dialog;
            if (dialog != null && dialog.isShowing() && !this.activity.isDestroyed()) {
                adRequestState.dialog.dismiss();
            }
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        if (this.listener != null) {
            this.listener.onAdImpression();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager.getInstance().fullScreenAdShowing = true;
        this.manager.getClass();
    }
}
