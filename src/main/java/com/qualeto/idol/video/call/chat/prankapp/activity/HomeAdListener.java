/*
 * Ad callback for HomeActivity's two ad slots. Mode 0 owns bodyLayout and any other mode owns
 * headerLayout. A load failure empties the slot's container. A show failure empties headerLayout,
 * but only in mode 1. In mode 1 a loaded native ad is cached in the static
 * InterstitialAds.homeNativeAd field, and the activity's lastPauseTime is stamped.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import app.ads.InterstitialAds;
import admodel.AdNative;

public final class HomeAdListener extends com.facebook.appevents.AdEventCallback {

    public final int mode;

    public final HomeActivity activity;

    public HomeAdListener(HomeActivity homeActivity, int mode) {
        this.mode = mode;
        this.activity = homeActivity;
    }

    // ad failed to load
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Every mode other than 0 falls to default and clears headerLayout.
        switch (this.mode) {
            case 0: {
                this.activity.getBinding().bodyLayout.removeAllViews();
                break;
            }
            default: {
                this.activity.getBinding().headerLayout.removeAllViews();
                break;
            }
        }
    }

    // ad failed to show
    @Override
    public void onAdFailedToShow(AdError error) {
        switch (this.mode) {
            case 1:
                this.activity.getBinding().headerLayout.removeAllViews();
                break;
        }
    }

    // native ad loaded
    @Override
    public void onNativeAdLoaded(AdNative adNative) {
        switch (this.mode) {
            case 1:
                // Only the first native ad is cached. Later loads arriving while a cached ad
                // exists are dropped, and the time is not restamped.
                if (InterstitialAds.homeNativeAd == null) {
                    InterstitialAds.homeNativeAd = adNative;
                    HomeActivity homeActivity = this.activity;
                    homeActivity.lastPauseTime = System.currentTimeMillis();
                    Log.e("onResume", "onNativeAdLoaded-->" + homeActivity.lastPauseTime);
                    break;
                }
                break;
        }
    }
}
