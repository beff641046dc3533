/*
 * Drives the app's repeating round with a one-idol catalogue. Below a stored message limit a round
 * shows a chat popup for that idol, vibrates and raises a counter kept in preferences; at the
 * limit it starts a call and resets the counter. Each test sets MyApp's shared static state before
 * it runs and clears it afterwards, sets the counter and settings, starts the round and runs the
 * main looper. Other tests cover popup taps, the sound thread, paused calls and rounds that run
 * while the process is in the background.
 */
package background

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.activity.CallActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.ChatActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.HomeActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.ScreenDriver
import com.qualeto.idol.video.call.chat.prankapp.model.DataModel
import com.qualeto.idol.video.call.chat.prankapp.model.ResponseModel
import com.qualeto.idol.video.call.chat.prankapp.model.ThemesModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The repeating idol round (MyAppTask mode 0), started the way Home starts it. */
@RunWith(RobolectricTestRunner::class)
class IdolRoundTest {
    /**
     * A getter, so each read returns the application instance of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApp

    @Before
    fun catalogue() {
        // One idol with id 7, name Ava and the single theme 70: the popup title and the call's
        // theme both come from this entry.
        MyApp.currentResponse = ResponseModel(
            categoryPath = "",
            data = arrayListOf(DataModel(id = "7", catName = "Ava", categoryImage = "ava.png", themesList = arrayListOf(ThemesModel(id = "70"))))
        )
    }

    @After
    fun clear() {
        // Resetting every static field the round reads or writes means each test starts from the
        // same state.
        MyApp.currentResponse = null
        MyApp.lastUserId = ""
        MyApp.lastThemeId = ""
        MyApp.pauseVideoCall = false
    }

    /** A started screen that is not on the round's skip list. */
    private fun screen(): Activity =
        Robolectric.buildActivity(Activity::class.java).setup().get().also { app.currentActivity = it }

    /**
     * Starting the task posts the round to the main looper. Idling then runs whatever is due now,
     * so exactly one round has run when this returns.
     */
    private fun runRound() {
        app.startRepeatingTask()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun belowTheLimitTheRoundShowsTheChatPopupAndRaisesTheCounter() {
        screen()
        // With the counter at 0 the round is below the limit and takes the popup path.
        app.pref.setMessageCounter(0)
        app.pref.setBoolean("is_vibrate", true)
        runRound()
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        // With is_vibrate on, the round vibrates for 100 ms.
        assertEquals(100L, shadowOf(app.vibrator).milliseconds)
        assertEquals("Ava", popup.contentView.findViewById<android.widget.TextView>(R.id.tvTitle).text)
        // One popup round raises the counter from 0 to 1.
        assertEquals(1, app.pref.getMessageCounter())
        // The popup goes after 8 s, and the next round is already posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertFalse(popup.isShowing)
        // The handler already holds the next run of the same task, so rounds go on until they are
        // stopped.
        assertTrue(app.repeatHandler.hasCallbacks(app.repeatingTask))
        // Calls and chats stop the rounds.
        app.stopRepeatingTask()
        assertFalse(app.repeatHandler.hasCallbacks(app.repeatingTask))
    }

    @Test
    fun roundsWithSoundAddNoThreads() {
        screen()
        app.pref.setMessageCounter(0)
        app.pref.setBoolean("is_sound", true)
        runRound() // the first round may start the sound thread
        // A snapshot taken after the first round, so any thread that round started is not counted
        // below.
        val threads = Thread.getAllStackTraces().keys
        repeat(3) {
            app.repeatingTask.run()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Executor threads get default names starting with pool-. None may appear over three more
        // rounds, so repeated rounds create no new pool threads.
        assertEquals(emptyList<Thread>(), (Thread.getAllStackTraces().keys - threads).filter { it.name.startsWith("pool-") })
    }

    @Test
    fun atTheLimitTheRoundStartsTheCallAndResetsTheCounter() {
        val activity = screen()
        // A counter at maxRepeatCount makes this the round that starts a call instead of showing a
        // popup.
        app.pref.setMessageCounter(app.maxRepeatCount)
        runRound()
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(CallActivity::class.java.name, call.component!!.className)
        assertEquals("Ava", call.getStringExtra("celebrity_name"))
        // The call carries the chosen theme as JSON in user_data; the quoted 70 is the theme id
        // from the catalogue set up in catalogue().
        assertTrue(call.getStringExtra("user_data")!!.contains("\"70\""))
        // Starting the call resets the counter to 0, so the following rounds begin a new run of
        // popups.
        assertEquals(0, app.pref.getMessageCounter())
    }

    @Test
    fun tappingTheChatThatReachedTheLimitStartsTheCall() {
        val activity = screen()
        // One below the limit: this round still shows a popup and lifts the counter to the limit,
        // so max - 1 becomes max.
        app.pref.setMessageCounter(app.maxRepeatCount - 1)
        runRound()
        assertEquals(app.maxRepeatCount, app.pref.getMessageCounter())
        val popup = shadowOf(app).latestPopupWindow
        // A tap on a popup while the counter stands at the limit starts the call instead of
        // opening the chat.
        popup.contentView.findViewById<LinearLayout>(R.id.parentLayout).performClick()
        assertEquals(CallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(0, app.pref.getMessageCounter())
        // The tap also plays the exit animation and then dismisses the popup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(popup.isShowing)
    }

    @Test
    fun tappingTheChatPopupOnHomeBelowTheLimitOpensThatIdolsChatWithItsMessage() {
        // Home asks for the notification permission when it opens; granting it beforehand leaves
        // nothing to answer.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) // Home starts the round after 4 s
        val popup = shadowOf(app).latestPopupWindow.contentView
        val message = popup.findViewById<TextView>(R.id.tvMessage).text.toString()
        popup.findViewById<LinearLayout>(R.id.parentLayout).performClick()

        val opened = shadowOf(home).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, opened.component!!.className)
        // The chat screen is built from the intent Home started, so it gets the idol and the
        // message that the popup passed along.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, opened).setup().get()
        // The chat adds the idol's opening line asynchronously, so the test waits until the list
        // holds one entry.
        ScreenDriver.waitFor("the idol's opening line") { chat.chatList.size == 1 }
        assertEquals("70", chat.chatList[0].userId)
        assertEquals(message, chat.chatList[0].message)
        // A tap below the limit leaves the counter at the 1 the round set; it does not reset it.
        assertEquals(1, app.pref.getMessageCounter())
    }

    @Test
    fun whileCallsArePausedTheRoundPushesTheCallBack() {
        val activity = screen()
        // With calls paused, a round at the limit starts nothing and lowers the counter by one,
        // from max to max - 1, which puts the call off to a later round.
        MyApp.pauseVideoCall = true
        app.pref.setMessageCounter(app.maxRepeatCount)
        runRound()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(app.maxRepeatCount - 1, app.pref.getMessageCounter())
    }

    @Test
    fun inTheBackgroundTheRoundStartsNothing() {
        val activity = screen()
        // The process lifecycle reports the app's start and then its going to the background.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertFalse(app.inBackground)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertTrue(app.inBackground)

        // Below the limit, a background round shows no popup.
        app.pref.setMessageCounter(0)
        runRound()
        assertNull(shadowOf(app).latestPopupWindow)
        app.pref.setMessageCounter(app.maxRepeatCount)
        // Running the task directly gives a second round at the limit, and it starts no call
        // either.
        app.repeatingTask.run()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
