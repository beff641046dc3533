/*
 * Feeds a data push and a new token to the app's messaging service and watches what comes out:
 * local broadcasts, caught by a receiver registered before each test, and posted notifications.
 * The process lifecycle is moved first, because in the background the service posts a notification
 * and in the foreground it sends a local broadcast instead. A new token is stored in preferences
 * and also broadcast.
 */
package background

import android.os.Looper
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.messaging.RemoteMessage
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.activity.SplashActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.VideoCallUserActivity
import com.qualeto.idol.video.call.chat.prankapp.fcm.service.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pushes reaching the app's FirebaseMessagingService. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private val app get() = RuntimeEnvironment.getApplication() as MyApp
    /**
     * A getter that builds and creates a service on every read, so each call in a test goes to a
     * new instance.
     */
    private val service get() = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    /**
     * The push has only a data payload, whose JSON gives the title, the text, an empty image URL
     * and a timestamp.
     */
    private val push = RemoteMessage.Builder("app@fcm.googleapis.com")
        .addData("data", """{"AppName":"Idol Calls","AppDes":"New idols are here","ImgUrl":"","TimeStamp":"1"}""")
        .build()

    private val received = ArrayList<Intent>()

    /** Moves the app's process lifecycle, which tells the service whether the app is in the background. */
    private fun process(event: Lifecycle.Event) =
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(event)

    /** Runs the main looper, which delivers the local broadcasts. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun start() {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(intent)
            }
        }
        // One receiver listens for both actions, so foreground pushes and token updates both end
        // up in received.
        val filter = IntentFilter("pushNotification").apply { addAction("registrationComplete") }
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, filter)
    }

    @Test
    fun inTheBackgroundADataPushPostsANotificationThatOpensTheVideoCallList() {
        // The launcher's first run writes the app's defaults, push notifications on among them.
        Robolectric.buildActivity(SplashActivity::class.java).create()
        // ON_STOP puts the process in the background, so the service takes the notification path.
        process(Lifecycle.Event.ON_STOP)
        service.onMessageReceived(push)
        idle()

        // Nothing is broadcast in the background; the push becomes exactly one notification with
        // the push's AppName and AppDes.
        assertTrue(received.isEmpty())
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Idol Calls", shadowOf(notification).contentTitle)
        assertEquals("New idols are here", shadowOf(notification).contentText)
        // The notification's pending intent wraps an intent aimed at the splash screen.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)

        // The tap opens the splash, which goes on to the video-call list.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).create().get()
        // Started with that intent, the splash goes on to the video-call list.
        assertEquals(VideoCallUserActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun inTheForegroundAPushGoesOutAsALocalBroadcast() {
        // ON_START marks the app as in the foreground, so the push is broadcast rather than shown.
        process(Lifecycle.Event.ON_START)

        service.onMessageReceived(push)
        idle()

        // The broadcast carries the push's AppDes as its message extra, and no notification is
        // posted.
        assertEquals("New idols are here", received.single().getStringExtra("message"))
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun aNewTokenIsStoredAndBroadcast() {
        service.onNewToken("token-1")
        idle()

        assertEquals("token-1", received.single().getStringExtra("token"))
        // Besides the broadcast, the token is saved under regId in the ah_firebase preferences.
        assertEquals("token-1", app.getSharedPreferences("ah_firebase", 0).getString("regId", null))
    }
}
