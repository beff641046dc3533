/*
 * Runs the video call from the idol list to the end screens, against a catalogue server and a
 * device prepared through CallDevice. The helpers chain in order: idolList opens the list and
 * waits for its six rows, and ringing taps the first row's call button and builds CallActivity
 * from the intent that tap started. After that, answered answers the call and waits for playback,
 * and ended taps end call. Each test checks one part: ordering, alerts, controls, the exit dialog,
 * screenshots, and where the call goes when it ends.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.view.View
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.test.core.app.ApplicationProvider
import catalogue.CatalogueServer
import com.google.gson.Gson
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.activity.ScreenDriver.layOut
import com.qualeto.idol.video.call.chat.prankapp.activity.ScreenDriver.settle
import com.qualeto.idol.video.call.chat.prankapp.activity.ScreenDriver.waitFor
import com.qualeto.idol.video.call.chat.prankapp.adapter.RelativeCardViewHolder
import com.qualeto.idol.video.call.chat.prankapp.model.ThemesModel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import ui.util.ViewUtils

/** The video call: the idol list, the call screen, its alerts and controls, and the end screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone screen: CameraX sizes the preview to it
class VideoCallTest {
    private val app get() = ApplicationProvider.getApplicationContext<MyApp>()
    /**
     * Set only by idolList, so stop() must allow it to be null.
     */
    private var server: CatalogueServer? = null

    @Before
    fun device() {
        // MyApp holds these as static state, so each test resets them before any screen reads
        // them.
        MyApp.currentResponse = null
        MyApp.lastThemeId = ""
        ViewUtils.lastClickTime = 0
        // Granting the camera up front lets the call button pass its permission check without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CallDevice.frontCamera(app)
        CallDevice.network(app, 20_000)
    }

    @After
    fun stop() {
        // Stops the catalogue server so the next test can start its own.
        server?.stop()
    }

    /** Opens the video call list against the catalogue server, with Mira Sky (id 3) as favourite. */
    private fun idolList(catalogue: CatalogueServer = CallDevice.startCatalogue()): VideoCallUserActivity {
        server = catalogue
        // The favourite ids must be stored before the list is built, since the list orders rows
        // from them.
        app.pref.putString("selected_ids", "3")
        val list = Robolectric.buildActivity(VideoCallUserActivity::class.java).setup().get()
        // The list loads on a background thread, so this keeps running the main looper until all
        // six rows are in the adapter.
        waitFor("the idols") { list.binding.recyclerView.adapter!!.itemCount == 6 }
        // Lays the list out so row() finds view holders for the visible positions.
        layOut(list.binding.recyclerView)
        return list
    }

    private fun row(list: VideoCallUserActivity, position: Int) =
        (list.binding.recyclerView.findViewHolderForAdapterPosition(position) as RelativeCardViewHolder).binding

    /** Taps the first idol's call button and follows the started call into its incoming state. */
    private fun ringing(list: VideoCallUserActivity = idolList()): CallActivity {
        // Waits out the tap guard left by earlier taps.
        settle(1000)
        (row(list, 0).optionIcon as View).performClick()
        settle(100) // the camera permission's answer comes through the main looper
        val intent = shadowOf(app).nextStartedActivity
        // Robolectric records started activities without running them, so the call screen is built
        // here from the recorded intent.
        val call = Robolectric.buildActivity(CallActivity::class.java, intent).setup().get()
        settle(1000)
        return call
    }

    private fun answered(call: CallActivity = ringing()): CallActivity {
        // speakerButton is the control that answers a ringing call.
        call.binding.speakerButton.performClick()
        // Playback starts on other threads, so this polls until the player reports playing.
        waitFor("the video to play") { call.player!!.isPlaying }
        return call
    }

    private fun ended(call: CallActivity): Intent {
        // Lets the tap guard lapse before the end-call tap.
        settle(1000)
        call.binding.endCallButton.performClick()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aCallFromTheListRingsAndAnswerShowsTheVideoAndTheRunningTimer() {
        val list = idolList()
        // Mira Sky, the favourite with id "3", sorts ahead of Aria Nova.
        assertEquals("Mira Sky", (row(list, 0).nameText as TextView).text) // the favourite first
        assertEquals("Aria Nova", (row(list, 1).nameText as TextView).text)

        val call = ringing(list)
        val theme = Gson().fromJson(call.intent.getStringExtra("user_data"), ThemesModel::class.java)
        // The call intent carries the chosen idol's theme as JSON, with CatId "3" for the tapped
        // row.
        assertEquals("3", theme.CatId)
        assertEquals("Mira Sky", call.binding.nameText.text)
        assertEquals(View.VISIBLE, call.binding.clIncomingCallView.visibility)
        assertEquals(View.GONE, call.binding.clAnsweringView.visibility)

        answered(call)
        assertEquals(View.GONE, call.binding.clIncomingCallView.visibility)
        assertEquals(View.VISIBLE, call.binding.clAnsweringView.visibility)
        // The video URI is the API base with "api/" swapped for "media/bundle/" plus the theme's
        // bundle name; for example, ".../api/" becomes ".../media/bundle/<bundle>".
        assertEquals(server!!.apiBaseUrl().replace("api/", "media/bundle/") + theme.themeBundle,
            call.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(call.player, call.binding.playerView.player)
        // The local preview must be bound to the camera provider, not only created.
        assertTrue(ProcessCameraProvider.getInstance(app).get().isBound(call.preview!!)) // the front camera's preview
        val shown = call.binding.timerText.text.toString()
        settle(3000)
        // If the timer shows 00:05, three simulated seconds later it must show 00:08; minutes are
        // fixed at 00, so the check needs a reading under 57 seconds.
        assertEquals(String.format("%02d:%02d", 0, shown.takeLast(2).toInt() + 3), call.binding.timerText.text)
    }

    @Test
    fun withoutANetworkATapOnAnIdolOpensNoCall() {
        val list = idolList()
        // With the network changed through CallDevice, the same tap must start nothing.
        CallDevice.network(app, 0)
        settle(1000)
        (row(list, 0).optionIcon as View).performClick()
        settle(100)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun declineEndsTheCallOnTheEndScreenWhoseButtonGoesHome() {
        val call = ringing()
        // Tapping backButton while ringing declines the call and goes to CallEndedActivity.
        call.binding.backButton.performClick()
        val end = shadowOf(app).nextStartedActivity
        assertTrue(call.isFinishing)
        assertEquals(CallEndedActivity::class.java.name, end.component!!.className)

        val screen = Robolectric.buildActivity(CallEndedActivity::class.java, end).setup().get()
        // The end screen's binding is a shared type, cast to reach its title and action views.
        val binding = screen.binding as app.databinding.ClickableBindingBase
        assertEquals("Mira Sky", binding.titleView.text)
        settle(1000)
        binding.actionButton.performClick()
        val home = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theCallEndsWhenTheIdolsVideoEnds() {
        // The short-video catalogue lets the video end quickly, which ends the call without any
        // tap.
        val call = answered(ringing(idolList(CallDevice.startCatalogueWithShortVideos())))
        waitFor("the end of the video") { call.isFinishing }
        assertEquals(CallEndedActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aScreenshotIsSavedUnderScreenshotsAndTheEndScreenShowsIt() {
        val call = answered()
        settle(1000)
        call.binding.declineButton.performClick() // the screenshot button
        // Half a second lets the screenshot be written to the folder.
        settle(500)
        val files = CallDevice.screenshots(app).listFiles()!!
        assertEquals(1, files.size)
        // The file name is the idol's name, an underscore, digits and ".jpg"; the name is passed
        // as the failure message.
        assertTrue(files[0].name, files[0].name.matches(Regex("Mira Sky_\\d+\\.jpg")))
        assertTrue(files[0].length() > 0)

        val end = ended(call)
        assertEquals(CallEndedScreenShotActivity::class.java.name, end.component!!.className)
        // After a screenshot, ending the call goes to the screenshot end screen with that file's
        // path.
        assertEquals(files[0].absolutePath, end.getStringExtra("file_path"))
    }

    @Test
    fun aPoorConnectionShowsTheExitDialogAndItsExitLeavesTheCall() {
        // This network setting is made before the call opens, so the exit dialog is already up
        // once the video plays.
        CallDevice.network(app, 300)
        val call = answered()
        // The latest dialog is taken to be the exit dialog shown during the call.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.exit_now).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(call.isFinishing)
    }

    @Test
    fun backAsksWithTheExitDialog() {
        val call = ringing()
        // Back only raises the dialog; the call keeps running.
        call.onBackPressedDispatcher.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(call.isFinishing)
    }

    @Test
    fun ringtoneVibrationAndFlashFollowTheSettingsAndStopOnAnswer() {
        // commit() writes the settings at once, before ringing() reads them.
        app.pref.sharedPreferences.edit().putBoolean("is_sound", true).putBoolean("is_vibrate", true)
            .putBoolean("is_flash", true).commit()
        // Gives every media file a 30 s duration and no preparation delay, so the ringtone can
        // play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30_000, 0) } // the device plays the sound
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        val torch = shadowOf(app.getSystemService(CameraManager::class.java))
        val call = ringing()
        // The ringtone is prepared off the main thread, so this waits until it plays.
        waitFor("the ringtone") { call.ringtonePlayer?.isPlaying == true }
        val vibrator = shadowOf(app.vibrator)
        assertTrue(vibrator.isVibrating)
        // Android reads the pattern as alternating off and on times: wait 0 ms, vibrate 500, pause
        // 1000, vibrate 500.
        assertEquals(listOf(0L, 500L, 1000L, 500L), vibrator.pattern.toList())
        // Samples the torch of camera "0" four times, 500 ms apart.
        val blink = (0 until 4).map { settle(500); torch.getTorchMode("0") }
        assertEquals(2, blink.count { it }) // on and off every half second

        answered(call)
        // Answering releases the ringtone player, stops vibration and turns the torch off.
        assertNull(call.ringtonePlayer)
        assertTrue(vibrator.isCancelled)
        assertFalse(torch.getTorchMode("0"))
        settle(1000)
        // Still off a second later, so blinking has stopped rather than just being in its off
        // phase.
        assertFalse(torch.getTorchMode("0"))
    }

    @Test
    fun videoAndSoundButtonsToggleThePreviewAndTheVolume() {
        val call = answered()
        val audio = app.getSystemService(AudioManager::class.java)
        // Expected volumes are derived from the device's own maximum for the music stream.
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        call.binding.cameraButton.performClick()
        assertEquals(View.VISIBLE, call.binding.ivUserPlaceholder.visibility)
        // Turning video off hides the preview with INVISIBLE, so it keeps its layout space, and
        // shows the placeholder.
        assertEquals(View.INVISIBLE, call.binding.previewView.visibility)
        call.binding.cameraButton.performClick()
        assertEquals(View.GONE, call.binding.ivUserPlaceholder.visibility)
        assertEquals(View.VISIBLE, call.binding.previewView.visibility)

        call.binding.flashButton.performClick() // the sound button
        // max / 2 is integer division: a maximum of 15 expects 7, and a second tap restores the
        // maximum.
        assertEquals(max / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        call.binding.flashButton.performClick()
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
