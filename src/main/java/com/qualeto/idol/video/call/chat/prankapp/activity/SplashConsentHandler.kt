package com.qualeto.idol.video.call.chat.prankapp.activity

import android.util.Log
import com.google.android.ump.FormError

/**
 * Receives the outcome of the splash screen's consent update (see ConsentInfoCallback) and moves
 * the splash on. No consent form is required then; a failed update is logged and the splash goes
 * on the same way.
 */
class SplashConsentHandler(private val activity: SplashActivity) {
    fun onConsentInfoUpdated(error: FormError?) {
        if (error != null) {
            Log.w("TagOnCreate", "consent update failed: ${error.errorCode} ${error.message}")
        }
        activity.proceedToNext()
    }
}
