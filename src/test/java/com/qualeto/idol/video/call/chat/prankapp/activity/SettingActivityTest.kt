/*
 * Exercises the settings screen through its rows. A toggled switch must be stored in shared
 * preferences and shown again by a fresh instance. The share, feedback, privacy and language rows
 * must each start their own intent. Rows with no binding field are found by their visible label,
 * and settle() between taps lets each one past the 1 s tap guard.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.content.Intent
import android.view.View
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.activity.ScreenDriver.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.util.ViewUtils

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @Before
    fun noRecentTap() {
        // Resets the static tap time so the first tap in each test is accepted.
        ViewUtils.lastClickTime = 0
    }

    private fun openSettings(): SettingActivity {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // One simulated second after setup puts the first tap outside the guard.
        settle()
        return settings
    }

    /** The row a user sees with this label. */
    private fun rowLabelled(settings: SettingActivity, label: String): View {
        val found = ArrayList<View>()
        // Searches the whole window, so any view whose text matches the label is found.
        settings.window.decorView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
        // single() throws if the label appears zero times or more than once; the label's parent is
        // taken to be the tappable row.
        return found.single().parent as View
    }

    @Test
    fun aSwitchedSettingIsStoredAndShownAgainOnReopening() {
        val settings = openSettings()
        // A fresh install starts with vibration off.
        assertFalse(settings.binding.vibrateSwitch.isChecked)
        settings.binding.llVibrate.performClick()
        assertTrue(MyApp.instance.pref.sharedPreferences.getBoolean("is_vibrate", false))

        // A second activity reads the same preferences, so the stored value must show without any
        // tap.
        val reopened = openSettings()
        assertTrue(reopened.binding.vibrateSwitch.isChecked)
        // Only the touched setting changed; sound stays off.
        assertFalse(reopened.binding.soundSwitch.isChecked)
        reopened.binding.llVibrate.performClick()
        // Reading with a default of true shows that false was actually written, not merely left
        // absent.
        assertFalse(MyApp.instance.pref.sharedPreferences.getBoolean("is_vibrate", true))
    }

    @Test
    fun theRowsShareThisAppsLinkOpenFeedbackAndPrivacyAndLeaveForTheLanguageScreen() {
        val settings = openSettings()
        settings.binding.shareRow.performClick()
        val share = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text ends with the store details link for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + settings.packageName))

        // Each row tap is preceded by settle() because of the tap guard.
        settle()
        rowLabelled(settings, "Feedback").performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        settle()
        rowLabelled(settings, "Privacy Policy").performClick()
        val privacy = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        // Only the host is checked, so the path and scheme of the privacy link are free.
        assertEquals("privacy.example", privacy.data!!.host)

        settle()
        settings.binding.languageRow.performClick()
        val language = shadowOf(settings).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        // The language screen is told it came from settings, and settings finishes rather than
        // staying underneath.
        assertTrue(language.getBooleanExtra("is_from_setting", false))
        assertTrue(settings.isFinishing)
    }
}
