/*
 * Shared ad callback where mode names the screen and the type of activity. Mode 0 is CallActivity,
 * 1 CallEndedActivity, 2 CallEndedScreenShotActivity, 3 ChatActivity, 4 ChatUserActivity, 5
 * ReadyToShareActivity, 6 SavedScreenShotActivity, 7 SplashActivity, and 8 (plus any unknown value
 * on load failure) VideoCallUserActivity. Failures clear that screen's ad container through its
 * view binding. Native ads for modes 4 and 8 are cached once into static InterstitialAds fields,
 * with a time stamped on the activity. Mode 7 logs events and advances the splash screen from
 * onNextAction.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity;
import app.databinding.CallActivityBinding;
import app.databinding.ClickableBindingBase;
import app.databinding.ItemCardBinding;
import app.databinding.SearchBinding;
import app.databinding.ListScreenBinding;
import app.databinding.ReadyToShareActivityBinding;
import app.databinding.SavedScreenShotActivityBinding;
import app.databinding.RecyclerBindingBase;
import app.ads.InterstitialAds;
import admodel.AdNative;

public final class InterstitialAdListener extends com.facebook.appevents.AdEventCallback {

    /**
     * Each mode assumes a specific activity and binding type. A mismatched pair throws
     * ClassCastException when the cast runs.
     */
    public final int mode;

    public final BaseActivity activity;

    public InterstitialAdListener(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    // ad closed
    @Override
    public void onAdClosed() {
        switch (this.mode) {
            case 7:
                // Mode 7 only logs a close; every other mode ignores it.
                Log.d("tagsInn", "onAdClosed");
                break;
        }
    }

    // ad failed to load
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        BaseActivity baseActivity = this.activity;
        // A failed load empties that screen's ad container so no blank slot remains. The splash
        // screen only logs it: the ad wrapper follows each splash failure with onNextAction, which moves on.
        switch (this.mode) {
            case 0:
                CallActivity callActivity = (CallActivity) baseActivity;
                ((CallActivityBinding) callActivity.getBinding()).adContainer.removeAllViews();
                break;
            case 1:
                CallEndedActivity callEndedActivity = (CallEndedActivity) baseActivity;
                ((ClickableBindingBase) callEndedActivity.getBinding()).container.removeAllViews();
                break;
            case 2:
                CallEndedScreenShotActivity callEndedScreenShotActivity = (CallEndedScreenShotActivity) baseActivity;
                ((ItemCardBinding) callEndedScreenShotActivity.getBinding()).contentFrame.removeAllViews();
                break;
            case 3:
                ChatActivity chatActivity = (ChatActivity) baseActivity;
                ((SearchBinding) chatActivity.getBinding()).searchContainer.removeAllViews();
                break;
            case 4:
                ChatUserActivity chatUserActivity = (ChatUserActivity) baseActivity;
                ((ListScreenBinding) chatUserActivity.getBinding()).headerContainer.removeAllViews();
                break;
            case 5:
                ReadyToShareActivity readyToShareActivity = (ReadyToShareActivity) baseActivity;
                ((ReadyToShareActivityBinding) readyToShareActivity.getBinding()).adContainer.removeAllViews();
                break;
            case 6:
                SavedScreenShotActivity savedScreenShotActivity = (SavedScreenShotActivity) baseActivity;
                ((SavedScreenShotActivityBinding) savedScreenShotActivity.getBinding()).adContainer.removeAllViews();
                break;
            case 7:
                Log.d("tagsInn", "onFailedToLoad");
                break;
            // Reached by mode 8 and by any value above 8, all of which are treated as
            // VideoCallUserActivity.
            default:
                VideoCallUserActivity videoCallUserActivity = (VideoCallUserActivity) baseActivity;
                ((RecyclerBindingBase) videoCallUserActivity.getBinding()).frameLayout.removeAllViews();
                break;
        }
    }

    // ad failed to show
    @Override
    public void onAdFailedToShow(AdError error) {
        BaseActivity baseActivity = this.activity;
        // Only modes 4 and 8 clear their views on a show failure; the splash (7) moves on in onNextAction.
        switch (this.mode) {
            case 4:
                ChatUserActivity chatUserActivity = (ChatUserActivity) baseActivity;
                ((ListScreenBinding) chatUserActivity.getBinding()).headerContainer.removeAllViews();
                break;
            case 7:
                Log.d("tagsInn", "onFailedToShow");
                break;
            case 8:
                VideoCallUserActivity videoCallUserActivity = (VideoCallUserActivity) baseActivity;
                ((RecyclerBindingBase) videoCallUserActivity.getBinding()).frameLayout.removeAllViews();
                break;
        }
    }

    // native ad loaded
    @Override
    public void onNativeAdLoaded(AdNative adNative) {
        switch (this.mode) {
            case 4:
                // Caches only when nothing is stored yet. Only that first cached ad stamps
                // lastPausedTime on the ChatUserActivity.
                if (InterstitialAds.chatUserNativeAd == null) {
                    InterstitialAds.chatUserNativeAd = adNative;
                    BaseActivity baseActivity = this.activity;
                    ((ChatUserActivity) baseActivity).lastPausedTime = System.currentTimeMillis();
                    break;
                }
                break;
            case 8:
                // The same first-wins rule applies for the video call screen, which stamps
                // lastResumeTime instead.
                if (InterstitialAds.videoCallUserNativeAd == null) {
                    InterstitialAds.videoCallUserNativeAd = adNative;
                    BaseActivity baseActivity = this.activity;
                    VideoCallUserActivity videoCallUserActivity = (VideoCallUserActivity) baseActivity;
                    videoCallUserActivity.lastResumeTime = System.currentTimeMillis();
                    Log.e("onResume", "onNativeAdLoaded-->" + videoCallUserActivity.lastResumeTime);
                    break;
                }
                break;
        }
    }

    // next action after the ad flow
    @Override
    public void onNextAction() {
        // For the splash screen this is the one place that starts StartActivity: every splash load
        // or show failure is followed by onNextAction, so the screen moves on once.
        switch (this.mode) {
            // Only mode 7 reacts, and it requires the activity to be a SplashActivity.
            case 7:
                Log.d("tagsInn", "onNextAction");
                ((SplashActivity) this.activity).goToStartActivity();
                break;
        }
    }
}
