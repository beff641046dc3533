/*
 * Tests the capture flow in three separate steps. ScreenShotActivity asks for screen-capture
 * consent as a result request; a refusal broadcasts a false result and closes the screen, and an
 * approval starts SSCapService in the foreground with the idol's name. SSActivity saves the frame
 * it is handed to a file and broadcasts a true result with the file's path. The last test puts the
 * frame into SSActivity's static field directly.
 */
package background

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.qualeto.idol.video.call.chat.prankapp.activity.SSActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.ScreenShotActivity
import com.qualeto.idol.video.call.chat.prankapp.service.SSCapService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** ScreenShotActivity's capture consent and SSCapService's one-frame capture. */
@RunWith(RobolectricTestRunner::class)
class ScreenCaptureTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Opens the screen with an idol name and returns it together with the consent intent it
     * launched, so each test can answer that request.
     */
    private fun askForConsent(): Pair<ScreenShotActivity, Intent> {
        val activity = Robolectric.buildActivity(
            ScreenShotActivity::class.java, Intent().putExtra("celebrity_name", "Ava")
        ).setup().get()
        val consent = shadowOf(activity).nextStartedActivityForResult
        // The consent request has to use request code 3006, which is the code the screen matches
        // its result against.
        assertEquals(3006, consent.requestCode)
        return activity to consent.intent
    }

    @Test
    fun refusedCaptureBroadcastsFalseAndCloses() {
        val (activity, consent) = askForConsent()
        // Answering with RESULT_CANCELED and no data is the user refusing.
        shadowOf(activity).receiveResult(consent, Activity.RESULT_CANCELED, null)

        // The outcome goes out as a broadcast with action com.example.ACTION_RESULT and the answer
        // in result_key.
        val result = shadowOf(app).broadcastIntents.single { it.action == "com.example.ACTION_RESULT" }
        assertFalse(result.getBooleanExtra("result_key", true))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun grantedCaptureStartsTheServiceInTheForeground() {
        val (activity, consent) = askForConsent()
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, Intent())
        // On approval the screen starts the capture service and passes the idol's name on.
        val start = shadowOf(app).nextStartedService
        assertEquals(SSCapService::class.java.name, start.component!!.className)
        assertEquals("Ava", start.getStringExtra("celebrity_name"))

        // Robolectric has no screen-capture device: the consent result carries no projection, so
        // the test stops before the capture that the service posts 300 ms later.
        val service = Robolectric.buildService(SSCapService::class.java, start).create().startCommand(0, 1).get()
        // Creating the service and starting its command is enough to put it in the foreground with
        // the Screen Capture notification.
        assertEquals("Screen Capture", shadowOf(shadowOf(service).lastForegroundNotification).contentTitle)
    }

    @Test
    fun aCapturedFrameIsSavedAndReported() {
        // A 4 by 4 bitmap in the static field is the frame the activity saves.
        SSActivity.capturedFrame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val saved = Robolectric.buildActivity(
            SSActivity::class.java,
            Intent(app, SSActivity::class.java).putExtra("celebrity_name", "Ava")
        ).setup().get()

        val result = shadowOf(app).broadcastIntents.single { it.action == "com.example.ACTION_RESULT" }
        assertTrue(result.getBooleanExtra("result_key", false))
        val file = File(result.getStringExtra("file_path")!!)
        // The file name starts with the idol's name and an underscore, and the file lies in a
        // Screenshots folder.
        assertTrue(file.exists() && file.name.startsWith("Ava_") && file.parentFile!!.name == "Screenshots")
        assertTrue(saved.isFinishing)
    }
}
