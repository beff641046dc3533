/*
 * Single ad-event callback whose behaviour depends on mode, which also fixes the types of target
 * and payload. Mode 0 drives a ChatActivity and a String message: the message is added once the ad
 * closes, fails, or when no prank interstitial is cached at onNextAction. Mode 1 drives a
 * HomeActivity and an Intent. It keeps MyApp.isAdShowing set from show until close or failure,
 * then starts the Intent. Mode 2 stores a loaded interstitial into an InterstitialAdWrapper and
 * passes the wrapper to the AdEventCallback held in payload. Load and show failures in mode 2 (or
 * any mode other than 0 and 1) are forwarded to payload. The shared state is MyApp.isAdShowing,
 * MyApp.instance.lastActiveTime and the static interstitial fields of InterstitialAds.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.qualeto.idol.video.call.chat.prankapp.MyApp;
import app.ads.InterstitialAds;
import admodel.InterstitialAdWrapper;

public final class AdListenerAction extends com.facebook.appevents.AdEventCallback {

    /**
     * 0 means ChatActivity with a String, 1 means HomeActivity with an Intent, 2 means
     * InterstitialAdWrapper with an AdEventCallback.
     */
    public final int mode;

    public final Object target;

    public final Object payload;

    /**
     * Nothing checks the mode against the object types here. A mismatched pair throws
     * ClassCastException at the first callback that casts.
     */
    public AdListenerAction(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    // ad closed
    @Override
    public void onAdClosed() {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                // Only a real close updates lastActiveTime; the failure paths below add the
                // message without touching it.
                MyApp.instance.lastActiveTime = System.currentTimeMillis();
                ChatActivity chatActivity = (ChatActivity) target;
                String message = (String) payload;
                chatActivity.addMessage(message);
                break;
            case 1:
                Log.d("TagIns_home", "onAdClosed");
                MyApp homeApp = MyApp.instance;
                // Clears the flag that onAdShowing set, before the next screen opens.
                MyApp.isAdShowing = false;
                MyApp.instance.lastActiveTime = System.currentTimeMillis();
                ((HomeActivity) target).startActivity((Intent) payload);
                break;
        }
    }

    // ad failed to load
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Object payload = this.payload;
        Object target = this.target;
        // For modes 0 and 1, a load failure continues the user's action just as a close would, so
        // the flow is never stuck waiting on an ad.
        switch (this.mode) {
            case 0:
                ChatActivity chatActivity = (ChatActivity) target;
                String message = (String) payload;
                chatActivity.addMessage(message);
                break;
            case 1:
                MyApp.isAdShowing = false;
                ((HomeActivity) target).startActivity((Intent) payload);
                break;
            default:
                // Default is reached by mode 2 and any unknown mode. In that case payload must be
                // an AdEventCallback, or the cast throws.
                Log.d("QtonzAd", "Admob onAdFailedToLoad");
                ((com.facebook.appevents.AdEventCallback) payload).onAdFailedToLoad(error);
                break;
        }
    }

    // ad failed to show
    @Override
    public final void onAdFailedToShow(AdError error) {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                ChatActivity chatActivity = (ChatActivity) target;
                String message = (String) payload;
                chatActivity.addMessage(message);
                break;
            case 1:
                MyApp.isAdShowing = false;
                ((HomeActivity) target).startActivity((Intent) payload);
                break;
            default:
                Log.d("QtonzAd", "Admob onAdFailedToShow");
                ((com.facebook.appevents.AdEventCallback) payload).onAdFailedToShow(error);
                break;
        }
    }

    // interstitial loaded: wrap it and hand it to the next listener
    @Override
    public void onInterstitialLoaded(InterstitialAd ad) {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.mode) {
            case 2:
                // Only mode 2 reacts: the ad is stored in the wrapper first, so the next listener
                // receives a wrapper that already holds it.
                InterstitialAdWrapper adWrapper = (InterstitialAdWrapper) target;
                adWrapper.setAd(ad);
                ((com.facebook.appevents.AdEventCallback) payload).onWrappedInterstitialLoaded(adWrapper);
                break;
        }
    }

    @Override
    public void onAdShowing() {
        switch (this.mode) {
            case 1:
                // Only mode 1 tracks showing. onAdClosed, onAdFailedToLoad and onAdFailedToShow
                // reset the flag.
                MyApp.isAdShowing = true;
                break;
        }
    }

    // next action after the ad flow
    @Override
    public void onNextAction() {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                // When no prank interstitial is cached, this starts loading one and adds the
                // message immediately. When one is cached, this callback does nothing.
                if (InterstitialAds.prankInterstitial == null) {
                    ChatActivity chatActivity = (ChatActivity) target;
                    InterstitialAds.loadPrankInterstitial(chatActivity);
                    String message = (String) payload;
                    chatActivity.addMessage(message);
                    break;
                }
                break;
            case 1:
                // Same rule for home: with no cached home interstitial, it starts a load and opens
                // the Intent; otherwise it does nothing here.
                if (InterstitialAds.homeInterstitial == null) {
                    Log.d("TagIns_home", "onNextAction");
                    InterstitialAds.loadHomeInterstitial((HomeActivity) target);
                    ((HomeActivity) target).startActivity((Intent) payload);
                    break;
                }
                break;
        }
    }
}
