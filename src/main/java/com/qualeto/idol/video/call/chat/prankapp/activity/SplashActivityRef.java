package com.qualeto.idol.video.call.chat.prankapp.activity;

import android.util.Log;

import com.google.android.ump.FormError;

/**
 * Keeps the SplashActivity reference it was given and receives the outcome of the splash
 * screen's consent update (see ConsentInfoCallback): either outcome moves the splash on.
 */
public final class SplashActivityRef {

    public final SplashActivity activity;

    public SplashActivityRef(SplashActivity activity) {
        this.activity = activity;
    }

    /** A failed update is logged; the splash goes on the same way. */
    public final void onConsentInfoUpdated(FormError error) {
        if (error != null) {
            Log.w("TagOnCreate", "consent update failed: " + error.getErrorCode() + " " + error.getMessage());
        }
        activity.proceedToNext();
    }
}
