package com.qualeto.idol.video.call.chat.prankapp.activity;

/**
 * Only keeps the SplashActivity reference it was given.
 */
public final class SplashActivityRef {

    public final SplashActivity activity;

    public SplashActivityRef(SplashActivity activity) {
        this.activity = activity;
    }
}
