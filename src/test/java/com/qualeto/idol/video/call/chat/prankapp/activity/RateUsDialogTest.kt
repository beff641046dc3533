/*
 * Drives the rate-us dialog that opens from the settings screen. Each test opens the settings
 * activity, taps its rate-us row, and then works on whichever dialog is latest. A two-star rating
 * must end with a thank-you toast and no store visit. A four-star rating must open the store
 * listing. Both must store the "rate_us" preference as true.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.content.Intent
import android.net.Uri
import app.dialogs.RateUsDialog
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.activity.ScreenDriver.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.util.ViewUtils

@RunWith(RobolectricTestRunner::class)
class RateUsDialogTest {
    private lateinit var settings: SettingActivity

    @Before
    fun openRateUs() {
        // Clearing the shared tap-guard time lets the first tap of each test through, even if a
        // previous test tapped moments before.
        ViewUtils.lastClickTime = 0
        settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // One simulated second passes after setup, so the row tap below falls outside the 1 s
        // guard.
        settle()
        settings.binding.rateUsRow.performClick()
    }

    /**
     * Throws ClassCastException, failing the test, if the latest dialog is not a RateUsDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as RateUsDialog

    @Test
    fun twoStarsThankWithAToastAndRateUsIsNotOfferedAgain() {
        // After two simulated seconds the dialog shows all five stars selected, which fixes the
        // starting state before any tap.
        settle(2000)
        assertEquals(listOf(true, true, true, true, true), dialog().ratingbar.starViews!!.map { it.isSelected })

        dialog().binding.star2.performClick()
        settle()
        // Tapping the second star selects only the first two stars: [true, true, false, false,
        // false].
        assertEquals(listOf(true, true, false, false, false), dialog().ratingbar.starViews!!.map { it.isSelected })
        dialog().binding.rateButton.performClick()

        assertFalse(dialog().isShowing)
        assertEquals(settings.getString(R.string.rate_feedback_thanks), ShadowToast.getTextOfLatestToast())
        // No activity was started, so a two-star rating does not leave for the store.
        assertNull(shadowOf(settings).nextStartedActivity)
        assertTrue(MyApp.instance.pref.sharedPreferences.getBoolean("rate_us", false))

        // Keeps this instance so the next tap can be shown to open no new dialog.
        val shown = dialog()
        settings.binding.rateUsRow.performClick()
        assertSame(shown, dialog())
        // With "rate_us" stored, a second tap on the row only shows the rateUsMessage toast.
        assertEquals(settings.getString(R.string.rateUsMessage), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun fourStarsOpenThisAppsStoreListing() {
        dialog().binding.star4.performClick()
        dialog().binding.rateButton.performClick()

        // The store intent is read from the application's shadow, not the activity's.
        val store = shadowOf(settings.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=" + settings.packageName), store.data)
        assertTrue(MyApp.instance.pref.sharedPreferences.getBoolean("rate_us", false))
    }
}
