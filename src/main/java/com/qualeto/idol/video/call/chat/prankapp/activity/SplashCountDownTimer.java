/*
 * Runs an 8-second countdown that ticks every 100 ms and calls SplashActivity.loadSplashAds
 * exactly once. With randomEnabled, it fires on the first tick with less than 6500 ms left, about
 * 1.5 s in, then cancels itself. Without randomEnabled, it fires only at finish.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity;

import android.os.CountDownTimer;

import com.qualeto.idol.video.call.chat.prankapp.MyApp;

public final class SplashCountDownTimer extends CountDownTimer {

    public final SplashActivity activity;

    public SplashCountDownTimer(SplashActivity splashActivity) {
        super(8000L, 100L);
        this.activity = splashActivity;
    }

    @Override
    public final void onFinish() {
        if (MyApp.instance.randomEnabled) {
            return;
        }
        SplashActivity.loadSplashAds(this.activity);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (MyApp.instance.randomEnabled && millisUntilFinished < 6500L) {
            SplashActivity.loadSplashAds(this.activity);
            cancel();
        }
    }
}
