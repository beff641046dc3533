/*
 * Calls the splash screen's private remote-flag reader through reflection. It checks three cases:
 * a flag that is on in the loaded defaults reads true, it reads false while RemoteConfigUtils is
 * marked uninitialised, and an unknown key reads false.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import com.qualeto.idol.video.call.chat.prankapp.ads.RemoteConfigUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteFlagTest {
    private fun splashFlag(key: String): Boolean {
        // The reader is private to SplashActivity's companion, so it is looked up by name and made
        // accessible before the call.
        val read = SplashActivity.Companion::class.java.getDeclaredMethod("isRemoteFlagEnabled", String::class.java)
        read.isAccessible = true
        // SplashActivity used as a value is its companion object, which is the receiver the method
        // needs.
        return read.invoke(SplashActivity, key) as Boolean
    }

    @Test
    fun aFlagReadBeforeTheSettingsAreInitialisedIsFalse() {
        // MyApp has loaded the shipped defaults, where native_language is on.
        assertTrue(splashFlag("native_language"))
        RemoteConfigUtils.isInitialized = false
        try {
            assertFalse(splashFlag("native_language"))
        } finally {
            // Restored in finally because the flag is static, so later tests in the same process
            // see it set again even if the assertion fails.
            RemoteConfigUtils.isInitialized = true
        }
        // Read after restoring: an unknown key is false even when initialised.
        assertFalse(splashFlag("no_such_flag"))
    }
}
