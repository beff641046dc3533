/*
 * Tests the screens reached after a call, using two real screenshot files in the app's screenshots
 * folder. Before each test the folder gets an older and a newer file, ordered by their
 * modification times. Helpers build the end screen from an intent, read the share chooser's inner
 * intent, and lay out the saved list so its cards exist. Every tap after the first waits out the 1
 * s tap guard with settle.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import app.databinding.CardBindingBase
import app.databinding.ItemCardBinding
import app.databinding.ReadyToShareActivityBinding
import com.google.gson.Gson
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.activity.ScreenDriver.layOut
import com.qualeto.idol.video.call.chat.prankapp.activity.ScreenDriver.settle
import com.qualeto.idol.video.call.chat.prankapp.base.BindingViewHolder
import com.qualeto.idol.video.call.chat.prankapp.model.ThemesModel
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
import org.robolectric.shadows.ShadowDialog
import ui.util.ViewUtils
import java.io.File

/** The screens after a call: the screenshot end screen, sharing, and the saved screenshots. */
@RunWith(RobolectricTestRunner::class)
class ScreenshotScreensTest {
    /**
     * These are getters, so every access goes to the current test's application and screenshots
     * folder.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MyApp>()
    /**
     * Named in the same "name_digits.jpg" form the call screen uses when it saves a screenshot.
     */
    private val older get() = File(CallDevice.screenshots(app), "Mira Sky_1000.jpg")
    private val newer get() = File(CallDevice.screenshots(app), "Mira Sky_2000.jpg")

    @Before
    fun twoScreenshots() {
        ViewUtils.lastClickTime = 0
        MyApp.currentResponse = null // no catalogue: sharing restarts the app's repeating round, which then stops
        CallDevice.forgetFileProviderRoots()
        // The folder must exist before writeBytes, which cannot create missing parent folders.
        CallDevice.screenshots(app).mkdirs()
        older.writeBytes(byteArrayOf(1, 2, 3))
        // Modification times of 1,000,000 and 2,000,000 ms give the two files a fixed order, with
        // newer ahead of older.
        older.setLastModified(1_000_000)
        newer.writeBytes(byteArrayOf(4, 5, 6))
        newer.setLastModified(2_000_000)
        // Lets posted work finish and the tap guard lapse before any test taps.
        settle(1000)
    }

    /**
     * The authority is the package name plus ".fileprovider"; it must match the one the screens
     * use, or the Uri equality checks fail.
     */
    private fun uriOf(file: File): Uri = FileProvider.getUriForFile(app, app.packageName + ".fileprovider", file)

    /** The share sheet's inner intent, after the taps' 200 ms delay. */
    private fun shared(): Intent {
        // 300 ms covers the 200 ms delay before the chooser starts.
        settle(300)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real intent in EXTRA_INTENT; the !! fails the test if it is
        // missing.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    private fun endScreen(): CallEndedScreenShotActivity {
        // The theme travels as Gson JSON under "user_data", next to the celebrity name and the
        // newer screenshot's path.
        val theme = Gson().toJson(ThemesModel(id = "301", thumnailSmall = "theme_301_small.png"))
        val intent = Intent(app, CallEndedScreenShotActivity::class.java).putExtra("user_data", theme)
            .putExtra("celebrity_name", "Mira Sky").putExtra("file_path", newer.absolutePath)
        // setup() takes the activity to the resumed state, so its binding and listeners exist.
        return Robolectric.buildActivity(CallEndedScreenShotActivity::class.java, intent).setup().get()
    }

    @Test
    fun theScreenshotEndScreenSharesThroughReadyToShare() {
        val screen = endScreen()
        // The binding is held as a shared type and cast to ItemCardBinding to reach this screen's
        // views.
        val binding = screen.binding as ItemCardBinding
        assertEquals("Mira Sky", binding.titleText.text)

        binding.shareButton.performClick()
        // The next screen starts after a delay, hence the 300 ms.
        settle(300)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ReadyToShareActivity::class.java.name, next.component!!.className)
        // The end screen passes its file path on under "saved_screenshot" and finishes itself.
        assertEquals(newer.absolutePath, next.getStringExtra("saved_screenshot"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun shareLatestSendsTheNewestScreenshotAndLeavingDeletesIt() {
        val screen = endScreen()
        (screen.binding as ItemCardBinding).favoriteButton.performClick() // share the latest
        // favoriteButton shares the newest file, sent as a content Uri rather than a file path.
        assertEquals(uriOf(newer), shared().getParcelableExtra(Intent.EXTRA_STREAM))

        // Leaving by back deletes only the screenshot this screen was given.
        screen.onBackPressedDispatcher.onBackPressed()
        assertFalse(newer.exists())
        assertTrue(older.exists())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theScreenshotEndScreenGoesHome() {
        val screen = endScreen()
        (screen.binding as ItemCardBinding).thumbnail.performClick()
        val home = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // assertEquals on the flags means exactly these two, so home starts as a fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
    }

    @Test
    fun readyToShareSendsTheScreenshotsContentUriToTheChosenApp() {
        // The screen is given the older file, showing that it sends the path it received rather
        // than the newest one.
        val intent = Intent(app, ReadyToShareActivity::class.java).putExtra("saved_screenshot", older.absolutePath)
        val screen = Robolectric.buildActivity(ReadyToShareActivity::class.java, intent).setup().get()
        val binding = screen.binding as ReadyToShareActivityBinding

        binding.whatsappButton.performClick()
        val send = shared()
        assertEquals(Intent.ACTION_SEND, send.action)
        // The WhatsApp button targets that package directly while still going through the chooser.
        assertEquals("com.whatsapp", send.`package`)
        assertEquals(uriOf(older), send.getParcelableExtra(Intent.EXTRA_STREAM))
        // The read grant lets the receiving app open the content Uri.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        // Waits out the tap guard before the second button.
        settle(1000)
        binding.shareOtherButton.performClick()
        assertNull(shared().`package`) // any app may take it
    }

    private fun savedList(): SavedScreenShotActivity {
        val screen = Robolectric.buildActivity(SavedScreenShotActivity::class.java).setup().get()
        // Without a layout pass the RecyclerView has no view holders, and card() would find none.
        layOut(screen.binding.rvList)
        return screen
    }

    private fun card(screen: SavedScreenShotActivity, position: Int) =
        (screen.binding.rvList.findViewHolderForAdapterPosition(position) as BindingViewHolder).binding as CardBindingBase

    @Test
    fun savedScreenshotsAreListedNewestFirstOrTheEmptyView() {
        val screen = savedList()
        // Card labels are file names, newest first: position 0 is newer and position 1 is older.
        assertEquals(listOf(newer.name, older.name), (0..1).map { card(screen, it).labelView.text.toString() })
        assertEquals(View.GONE, screen.binding.llNoScreenshotFoundView.visibility)

        // With the folder gone, a fresh screen finds no files at all.
        CallDevice.screenshots(app).deleteRecursively()
        val empty = savedList()
        assertEquals(View.VISIBLE, empty.binding.llNoScreenshotFoundView.visibility)
        // The empty view replaces the list rather than appearing beside it.
        assertEquals(View.GONE, empty.binding.rvList.visibility)
        empty.binding.toolbar.closeImage.performClick()
        assertTrue(empty.isFinishing)
    }

    @Test
    fun deleteAsksFirstAndRemovesTheScreenshotOnYes() {
        val screen = savedList()
        // The delete control only opens a confirmation dialog.
        card(screen, 0).imageViewOne.performClick() // delete
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(com.qualeto.idol.video.call.chat.prankapp.R.id.btnNo).performClick()
        // No leaves the file in place.
        assertTrue(newer.exists())

        // Waits out the tap guard so the second delete tap is not swallowed.
        settle(1000)
        card(screen, 0).imageViewOne.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.qualeto.idol.video.call.chat.prankapp.R.id.btnYes).performClick()
        assertFalse(newer.exists())
        // Yes deletes the file and drops it from both the screen's list and the adapter, leaving
        // only older.
        assertEquals(listOf(older), screen.savedFileList)
        assertEquals(1, screen.binding.rvList.adapter!!.itemCount)
    }

    @Test
    fun viewOpensTheScreenshotAndShareSendsIt() {
        val screen = savedList()
        // Position 1 is the older file under the newest-first order.
        card(screen, 1).imageViewTwo.performClick() // view the older one
        // Viewing starts ReadyToShareActivity after the same short delay as sharing.
        settle(300)
        val view = shadowOf(app).nextStartedActivity
        assertEquals(ReadyToShareActivity::class.java.name, view.component!!.className)
        assertEquals(older.absolutePath, view.getStringExtra("saved_screenshot"))

        settle(1000)
        card(screen, 1).imageViewThree.performClick() // share the older one
        assertEquals(uriOf(older), shared().getParcelableExtra(Intent.EXTRA_STREAM))
    }
}
