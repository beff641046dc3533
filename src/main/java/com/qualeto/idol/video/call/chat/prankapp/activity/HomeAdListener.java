package com.qualeto.idol.video.call.chat.prankapp.activity;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity;
import app.ads.InterstitialAds;
import app.databinding.HeaderBinding;
import admodel.AdNative;

/**
 * Ad callbacks for HomeActivity. The mode picks the slot: 0 is the body layout, and any other
 * value is the header layout.
 */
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
        BaseActivity baseActivity = this.activity;
        // A failed load empties the slot for its mode, so no blank ad area stays on screen.
        switch (this.mode) {
            case 0: {
                int firstIndex = HomeActivity.FIRST_INDEX;
                HomeActivity homeActivity = (HomeActivity) baseActivity;
                ((HeaderBinding) homeActivity.getBinding()).bodyLayout.removeAllViews();
                break;
            }
            default: {
                int firstIndex = HomeActivity.FIRST_INDEX;
                HomeActivity homeActivity = (HomeActivity) baseActivity;
                ((HeaderBinding) homeActivity.getBinding()).headerLayout.removeAllViews();
                break;
            }
        }
    }

    // ad failed to show
    @Override
    public void onAdFailedToShow(AdError error) {
        // Only mode 1 reacts to a show failure; in mode 0 the body layout keeps its views.
        switch (this.mode) {
            case 1:
                int firstIndex = HomeActivity.FIRST_INDEX;
                ((HeaderBinding) this.activity.getBinding()).headerLayout.removeAllViews();
                break;
        }
    }

    // native ad loaded
    @Override
    public void onNativeAdLoaded(AdNative adNative) {
        switch (this.mode) {
            case 1:
                // The first home native ad is kept, and later loads are dropped while one is
                // cached. lastPauseTime records when it arrived.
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
