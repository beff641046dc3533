/*
 * Posted as one of two splash timers, working with AdDelegate through flags on the shared
 * AdRequestState. The minimum-delay timer shows the ad if it is already loaded; otherwise it sets
 * timeDelayed so AdDelegate shows the ad on arrival. The timeout timer sets timedOut so AdDelegate
 * drops later results, then shows a loaded ad or advances the flow with onNextAction.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.appevents.AdEventCallback;
import com.qualeto.idol.video.call.chat.prankapp.activity.InterstitialAdListener;

public final class SplashTimeoutTask implements Runnable {
    public final Context context;
    public final AdEventCallback listener;
    // 0: the minimum splash delay has passed; any other value: the load has timed out
    public final int mode;
    public final AdRequestState manager;
    public final boolean showWhenReady;

    public SplashTimeoutTask(AdRequestState adRequestState, Context context, InterstitialAdListener interstitialAdListener, int mode) {
        this.mode = mode;
        this.manager = adRequestState;
        // Always true, so a ready ad is shown through showSplash rather than the else branches.
        this.showWhenReady = true;
        this.context = context;
        this.listener = interstitialAdListener;
    }

    @Override
    public final void run() {
        AdEventCallback listener = this.listener;
        AdRequestState adRequestState = this.manager;
        switch (this.mode) {
            case 0:
                Log.d("TagIns", "Handler timeDelay");
                if (adRequestState.interstitialAd != null) {
                    if (this.showWhenReady) {
                        Log.d("TagIns", "Handler timeDelay showSplashIfReady");
                        adRequestState.showSplash((AppCompatActivity) this.context, listener);
                        return;
                    } else {
                        Log.d("TagIns", "Handler timeDelay onAdSplashReady");
                        listener.getClass();
                        return;
                    }
                }
                // No ad yet: timeDelayed tells a later AdDelegate.onInterstitialLoaded to show the
                // ad as soon as it arrives.
                adRequestState.timeDelayed = true;
                return;
            default:
                // Set before the ad check so that any load or failure arriving after this point is
                // ignored by AdDelegate.
                adRequestState.timedOut = true;
                Log.d("TagIns", "Handler timeOut ");
                if (adRequestState.interstitialAd != null) {
                    if (this.showWhenReady) {
                        Log.d("TagIns", "Handler timeOut showSplashIfReady");
                        adRequestState.showSplash((AppCompatActivity) this.context, listener);
                        return;
                    } else {
                        Log.d("TagIns", "Handler timeOut onAdSplashReady");
                        listener.getClass();
                        return;
                    }
                }
                // No ad by the deadline, so the flow moves on. When the failure comes earlier,
                // AdDelegate.onAdFailedToLoad removes this task first, so onNextAction is not
                // called twice.
                if (listener != null) {
                    Log.d("TagIns", "dListener != null");
                    listener.onNextAction();
                    return;
                }
                return;
        }
    }
}
