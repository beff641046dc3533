// Stand-in for the app maker's ad-wrapper library (com.ads.qtonz): its app-open ad manager. When
// the app comes to the foreground on a screen that allows it, an app-open ad is requested through
// the AdMob stand-in, which has no fill, so none is shown.
package com.ads.qtonz.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.List;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    private static final String TAG = "AppOpenManager";
    private static AppOpenManager instance;

    /** An app-open ad is on screen. */
    public static boolean isAppOpenAdShowing;

    /** The user clicked an ad: the next return to the foreground shows no app-open ad. */
    public boolean adClicked;
    /** Another full-screen ad is on screen. */
    public boolean fullScreenAdShowing;
    public boolean isShowingAd;
    public Application application;
    public String adUnitId;
    /** Screens on which returning to the app shows no app-open ad. */
    public final List<Class<?>> disabledActivities = new ArrayList<>();

    private Activity currentActivity;
    private boolean isLoadingAd;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        if (adClicked) {
            adClicked = false;
            return;
        }
        Activity activity = currentActivity;
        if (isShowingAd || fullScreenAdShowing || activity == null
                || disabledActivities.contains(activity.getClass())) {
            return;
        }
        loadAndShow(activity);
    }

    private void loadAndShow(Activity activity) {
        if (isLoadingAd || application == null || adUnitId == null) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(application, adUnitId, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                isLoadingAd = false;
                show(ad, activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                isLoadingAd = false;
                Log.d(TAG, "app open ad not loaded: " + error.getMessage());
            }
        });
    }

    private void show(AppOpenAd ad, Activity activity) {
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                isShowingAd = false;
                isAppOpenAdShowing = false;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
                isShowingAd = false;
                isAppOpenAdShowing = false;
            }
        });
        isShowingAd = true;
        isAppOpenAdShowing = true;
        ad.show(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
