/*
 * Exercises the launch path (splash, start, language) by building each activity directly and
 * moving Robolectric's main-looper clock on to pass its timers. The shared preferences from MyApp
 * show what each screen stores, and the application's started-activity queue shows where each
 * screen goes next. Every test first clears the shared tap debounce and moves the system clock on
 * by one second. The timing tests step the looper in whole seconds, so each screen is checked both
 * just before and just after it moves on.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.LanguageBinding
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import ui.util.ViewUtils
import java.time.Duration

/** Splash, Start and Language, started as Android starts them. */
@RunWith(RobolectricTestRunner::class)
class LaunchPathTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each read goes through MyApp.instance.
     */
    private val prefs get() = MyApp.instance.pref.sharedPreferences

    @Before
    fun resetClickDebounce() {
        // The one-second debounce is a static shared by every screen: a tap in an earlier test
        // must not swallow this test's taps, nor must a clock that starts near zero.
        ViewUtils.lastClickTime = 0L
        // With the clock a second ahead, a last-tap time of 0 is at least one second old, so the
        // first tap counts.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    }

    /**
     * Runs every main-looper task due within the span and moves the looper clock forward by that
     * span.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Takes the oldest intent started anywhere in the app off the queue, or null when there is
     * none; each call consumes one.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun firstLaunchStoresDefaultsAndGoesOnToStart() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // On the first launch the splash stores these defaults: sound, vibration and flash on, and
        // theme index 0.
        assertTrue(prefs.getBoolean("IS_FIRST_TIME", false))
        assertTrue(prefs.getBoolean("is_sound", false))
        assertTrue(prefs.getBoolean("is_vibrate", false))
        assertTrue(prefs.getBoolean("is_flash", false))
        assertEquals(0, prefs.getInt("theme_index", -1))
        // Online the countdown runs 8 s, then the splash interstitial finds no ad.
        idle(7)
        // Nothing has started at 7 s. The further 2 s pass the 8 s mark, and then Start is opened.
        assertNull(nextStarted())
        idle(2)
        assertEquals(StartActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterLaunchKeepsTheUsersChoicesButResetsTheTheme() {
        // commit() writes at once, so the splash reads these values as a returning user's.
        prefs.edit().putBoolean("IS_FIRST_TIME", true).putBoolean("is_sound", false)
            .putInt("theme_index", 3).commit()

        Robolectric.buildActivity(SplashActivity::class.java).setup()

        // The user's sound choice stays off, while theme index 3 is set back to 0.
        assertFalse(prefs.getBoolean("is_sound", true))
        assertEquals(0, prefs.getInt("theme_index", -1))
    }

    @Test
    fun offlineSplashWaitsTenSeconds() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setDefaultNetworkActive(false)
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        // Offline, nothing has started at 9 s and Start opens by 10 s.
        idle(9)
        assertNull(nextStarted())
        idle(1)
        assertEquals(StartActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun notificationOpensTheVideoCallList() {
        // The splash reads this extra at creation and opens the video-call list at once, with no
        // looper time passing.
        val intent = Intent(app, SplashActivity::class.java).putExtra("notification_data", "call")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()

        assertEquals(VideoCallUserActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun startFillsItsBarOverFourSecondsThenOpensLanguage() {
        // Animation frames then follow the looper clock, one every 100 ms, instead of running
        // ahead of it.
        ShadowChoreographer.setPaused(true)
        // Paused before setup, so the bar's animation only moves when the looper is stepped.
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val bar = start.findViewById<ProgressBar>(R.id.progressBar)
        // frames(n) steps the looper n × 10 times by 100 ms each, letting one paused frame run per
        // step; frames(2) is 20 steps, or 2 s.
        val frames = { seconds: Int -> repeat(seconds * 10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }

        frames(2)
        // At 2 s the bar has moved but is not full, and nothing has opened yet.
        assertTrue(bar.progress in 1..99)
        assertNull(nextStarted())
        // At 5 s in total the four-second fill is over and Language is open.
        frames(3)
        assertEquals(LanguageActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(start.isFinishing)
    }

    /**
     * Lays the list out at 1080 × 5000 px, tall enough to bind every row as a child. childCount
     * counts only laid-out children, so a shorter list would drop names.
     */
    private fun rowNames(binding: LanguageBinding): List<String> {
        val list = binding.rvLanguage
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txtLanguage).text.toString() }
    }

    /**
     * Lays the list out again and returns the first row with that label. It throws
     * NoSuchElementException when no row has it.
     */
    private fun row(binding: LanguageBinding, name: String): View {
        rowNames(binding)
        val list: RecyclerView = binding.rvLanguage
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtLanguage).text == name }
    }

    @Test
    @Config(qualifiers = "hi-rIN")
    fun deviceLanguageAndLastChoiceComeFirst() {
        // The device locale is hi-IN and the last choice is German, so German comes first, Hindi
        // second and English third.
        prefs.edit().putString("language_code", "de").commit()
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()

        val names = rowNames(language.binding as LanguageBinding)
        assertEquals(listOf("German (Deutsch)", "Hindi (हिंदी)", "English (US)"), names.take(3))
        // Nine languages are listed in all, and none is repeated at the front.
        assertEquals(9, names.size)
    }

    @Test
    fun doneWithoutAChoiceOnlyAsksForOne() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val done = (language.binding as LanguageBinding).ivLanguageDone

        // Done is disabled until a row is chosen, but a click still reaches it and only shows a
        // toast.
        assertFalse(done.isEnabled)
        done.performClick()

        assertEquals(app.getString(R.string.toast_select_language), ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())
        // Nothing is stored and nothing is started when no language has been chosen.
        assertFalse(prefs.contains("language_code"))
    }

    @Test
    fun chosenLanguageIsStoredAndOpensTheIntro() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val binding = language.binding as LanguageBinding

        row(binding, "Spanish (Española)").performClick()
        assertTrue(binding.ivLanguageDone.isEnabled)
        // One second passes between the row tap and the done tap, so the shared one-second
        // debounce does not swallow the second tap.
        idle(1)
        binding.ivLanguageDone.performClick()

        assertEquals("es", prefs.getString("language_code", ""))
        assertEquals("Spanish (Española)", prefs.getString("language_name", ""))
        assertTrue(prefs.getBoolean("is_language_open", false))
        // The choice is applied to the activity's configuration at once, not only saved.
        assertEquals("es", language.resources.configuration.locales[0].language)
        assertEquals(IntroActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(language.isFinishing)
    }

    @Test
    fun fromSettingsTheSavedChoiceIsMarkedAndDoneReturnsToSettings() {
        // The saved code and name are what mark the row as selected when the screen opens from
        // settings.
        prefs.edit().putString("language_code", "fr").putString("language_name", "French (Français)").commit()
        val intent = Intent(app, LanguageActivity::class.java).putExtra("is_from_setting", true)
        val language = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        val binding = language.binding as LanguageBinding

        // Back is shown only when the screen is opened from settings.
        assertEquals(View.VISIBLE, binding.ivBack.visibility)
        assertTrue(row(binding, "French (Français)").isSelected)
        assertTrue(binding.ivLanguageDone.isEnabled)
        binding.ivLanguageDone.performClick()

        // From settings, done flags the change and goes back to settings, not to the intro.
        assertTrue(prefs.getBoolean("is_change_language", false))
        val settings = nextStarted()!!
        assertEquals(SettingActivity::class.java.name, settings.component!!.className)
        assertTrue(settings.getBooleanExtra("is_from_language_change", false))
    }
}
