/*
 * Tests the idol list that leads into chat. Before each test a fixed catalogue of two idols is put
 * in MyApp, and the list screen is opened and polled until both rows are in. Search, row taps, the
 * network state and the back control are then driven through the binding. tapRow lays the list out
 * so that row view holders exist, clicks the row's action button and settles. The assertions check
 * the adapter's items, the intent sent to the chat screen, the empty view and the receivers
 * registered on the application.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.adapter.RelativeItemViewHolder
import com.qualeto.idol.video.call.chat.prankapp.model.DataModel
import com.qualeto.idol.video.call.chat.prankapp.model.ResponseModel
import com.qualeto.idol.video.call.chat.prankapp.model.ThemesModel
import com.qualeto.idol.video.call.chat.prankapp.activity.ScreenDriver.layOut
import com.qualeto.idol.video.call.chat.prankapp.activity.ScreenDriver.settle
import com.qualeto.idol.video.call.chat.prankapp.activity.ScreenDriver.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.util.ViewUtils

@RunWith(RobolectricTestRunner::class)
class ChatUserActivityTest {
    @Before
    fun catalogue() {
        // Clearing the shared tap time keeps a tap from an earlier test from swallowing this
        // test's taps.
        ViewUtils.lastClickTime = 0
        // Cleared so that a value left by an earlier test does not carry over.
        MyApp.lastThemeId = ""
        // Only Bobby Lane has an avatar, and each idol has one theme, so the chat intent's avatar
        // and theme id can only come from the row that was tapped.
        MyApp.currentResponse = ResponseModel(status = true, data = arrayListOf(
            DataModel(id = "1", catName = "Alice Rae", themesList = arrayListOf(ThemesModel(id = "11"))),
            DataModel(id = "2", catName = "Bobby Lane", categoryImage = "bobby.png", themesList = arrayListOf(ThemesModel(id = "21")))))
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
    }

    private fun openList(): ChatUserActivity {
        val activity = Robolectric.buildActivity(ChatUserActivity::class.java).setup().get()
        // The adapter is filled after setup, so the count is polled instead of being read at once.
        waitFor("the idols") { activity.chatUserListAdapter.itemCount == 2 }
        return activity
    }

    private fun tapRow(activity: ChatUserActivity, position: Int) {
        // Without a layout pass the list has no child rows and the cast below would fail on null.
        layOut(activity.binding.itemList)
        val row = activity.binding.itemList.findViewHolderForAdapterPosition(position) as RelativeItemViewHolder
        row.binding.actionButton.performClick()
        settle()
    }

    @Test
    fun typingNarrowsTheListByNameAndATapOpensThatIdolsChat() {
        val activity = openList()

        // Matching ignores case: "BOB" keeps "Bobby Lane" and drops "Alice Rae". The filter result
        // arrives later, so it is polled.
        activity.binding.edtSearch.setText("BOB")
        waitFor("the filtered list") { activity.chatUserListAdapter.itemCount == 1 }
        assertEquals("Bobby Lane", activity.chatUserListAdapter.items[0].catName)

        tapRow(activity, 0)
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("Bobby Lane", chat.getStringExtra("celebrity_name"))
        assertEquals("bobby.png", chat.getStringExtra("celebrity_AVATAR"))
        // Bobby Lane's only theme is "21", so the first theme of the tapped idol is what the chat
        // receives.
        assertEquals("21", Gson().fromJson(chat.getStringExtra("user_data"), ThemesModel::class.java).id)
    }

    @Test
    fun comingBackFromAChatKeepsOneNetworkReceiver() {
        // A full trip to the background and back. Exactly one ScreenNetworkReceiver must then be
        // registered on the application, with no duplicate left by the second start.
        Robolectric.buildActivity(ChatUserActivity::class.java).setup().pause().stop().restart().start().resume()
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.broadcastReceiver is com.facebook.internal.ScreenNetworkReceiver })
    }

    @Test
    fun aSearchWithoutMatchShowsTheEmptyViewOfflineTapsOpenNothingAndBackLeaves() {
        val activity = openList()
        activity.binding.edtSearch.setText("zz")
        // "zz" matches neither name, so the empty view shows and the adapter has no rows.
        waitFor("the empty result") { activity.binding.llNoSearchFoundView.visibility == View.VISIBLE }
        assertEquals(0, activity.chatUserListAdapter.itemCount)

        // An empty query brings back both rows, so the offline tap below has a second row to hit.
        activity.binding.edtSearch.setText("")
        waitFor("the whole list again") { activity.chatUserListAdapter.itemCount == 2 }
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active default network, tapping a row starts nothing.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        tapRow(activity, 1)
        assertNull(shadowOf(activity).nextStartedActivity)

        // The cover image works as back and closes the screen.
        activity.binding.coverImage.performClick()
        assertTrue(activity.isFinishing)
    }
}
