/*
 * Drives the chat screen under Robolectric: each test launches it with a JSON theme and an idol
 * name, sends a message by typing or by tapping a hint, then polls the main looper for the reply
 * that is posted later. openChat builds the launch intent and settles the screen, and send puts
 * text in the message box and clicks the button that sends it. The assertions read the activity's
 * chatList, the hint line, the started-activity queue and the fill colour of the laid-out message
 * rows.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.chat.ChatHelper
import app.databinding.LinearTextBinding
import app.databinding.SearchBinding
import com.google.gson.Gson
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.adapter.IdolGridViewHolder
import com.qualeto.idol.video.call.chat.prankapp.base.BindingViewHolder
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
class ChatActivityTest {
    /**
     * Every launch carries this theme as JSON, and its id "21" is the userId that the idol's
     * replies carry and the id the call intent must pass on.
     */
    private val theme = ThemesModel(id = "21", themeBundle = "bobby.mp4")

    @Before
    fun noRecentTap() {
        // The last-tap time is shared, so clearing it keeps a tap from an earlier test from
        // swallowing the first tap here.
        ViewUtils.lastClickTime = 0
    }

    private fun openChat(vararg extras: Pair<String, Any>): ChatActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChatActivity::class.java)
            .putExtra("user_data", Gson().toJson(theme))
            .putExtra("celebrity_name", "Bobby Lane")
        for ((key, value) in extras) {
            // Boolean values go in as boolean extras and every other value is cast to String, so a
            // value of any other type throws ClassCastException.
            if (value is Boolean) intent.putExtra(key, value) else intent.putExtra(key, value as String)
        }
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        // Drains pending main-thread work so the hint list and the title are filled in before a
        // test reads them.
        settle()
        return chat
    }

    private fun send(chat: ChatActivity, text: String) {
        // The text has to be in the box before the click, because the click sends whatever the box
        // holds at that moment.
        chat.binding<SearchBinding>().edtMessageBox.setText(text)
        chat.binding<SearchBinding>().backButton.performClick()
    }

    @Test
    fun aTappedHintGetsTheIdolsReplyAfterTheDelay() {
        val chat = openChat()
        val screen = chat.binding<SearchBinding>()
        assertEquals("Bobby Lane", screen.emptyText.text.toString())
        assertEquals(5, screen.rvChatHint.adapter!!.itemCount)

        // A RecyclerView in a test has no size until it is laid out, and until then
        // findViewHolderForAdapterPosition returns null.
        layOut(screen.rvChatHint)
        val hint = (screen.rvChatHint.findViewHolderForAdapterPosition(0) as BindingViewHolder).binding as LinearTextBinding
        val phrase = hint.textView.text.toString()
        hint.textView.performClick()
        assertEquals(listOf(phrase), chat.chatList.map { it.message })
        assertEquals(chat.getString(R.string.thinking), screen.hintText.text.toString())

        // The reply comes later, so the list is polled until it holds two entries: the tapped
        // phrase and the idol's answer.
        waitFor("the idol's reply") { chat.chatList.size == 2 }
        val reply = chat.chatList[1]
        // The expected text comes from the same ChatHelper call on the same phrase, so the test
        // follows the reply table whatever it holds.
        assertEquals(ChatHelper.getReply(phrase), reply.message)
        assertEquals("21", reply.userId)
        assertEquals(chat.getString(R.string.tap_to_talk), screen.hintText.text.toString())
    }

    @Test
    fun theAgreeingReplyStartsTheVideoCallWithTheSameTheme() {
        val chat = openChat()
        // The spaces around the phrase check that it is trimmed before it is matched against the
        // agreeing question.
        send(chat, "  Video call?  ")
        waitFor("the idol's reply") { chat.chatList.size == 2 }
        assertEquals("Absolutely, let’s do it!", chat.chatList[1].message)

        // The call is started only after the agreeing reply, which is why the queue is read after
        // waitFor; the theme JSON must come through unchanged.
        val call = shadowOf(chat).nextStartedActivity
        assertEquals(CallActivity::class.java.name, call.component!!.className)
        assertEquals("21", Gson().fromJson(call.getStringExtra("user_data"), ThemesModel::class.java).id)
        assertEquals("", chat.binding<SearchBinding>().edtMessageBox.text.toString())
    }

    @Test
    fun eachSentMessageKeepsTheColourOfItsPlace() {
        val chat = openChat()
        send(chat, "Hello")
        waitFor("the idol's reply") { chat.chatList.size == 2 }
        // Lets the rest of the first exchange run out before the second send, so the two exchanges
        // do not overlap.
        settle()
        send(chat, "How are you")
        waitFor("the second reply") { chat.chatList.size == 4 }
        val list = chat.binding<SearchBinding>().resultsList
        layOut(list)
        // Reads the solid fill of a row's rounded background. Positions 0 and 2 are the two sent
        // messages, and the replies sit at 1 and 3.
        fun colour(position: Int) = ((list.findViewHolderForAdapterPosition(position) as IdolGridViewHolder)
            .binding.container.background as GradientDrawable).color!!.defaultColor
        assertEquals(Color.parseColor("#DD397E"), colour(0))
        assertEquals(Color.parseColor("#73B852"), colour(2))
    }

    @Test
    fun blankTextAddsNothing() {
        val chat = openChat()
        send(chat, "   ")
        // Three seconds gives any delayed reply time to appear, so an empty list here means the
        // blank text was dropped rather than not yet answered.
        settle(3000)
        assertTrue(chat.chatList.isEmpty())
        assertNull(shadowOf(chat).nextStartedActivity)
    }

    @Test
    fun openedByTheBackgroundRoundTheIdolSpeaksFirstWithoutHintsAndBackLeaves() {
        // A launch from the random round passes its opening line, which the idol says before the
        // user types anything.
        val chat = openChat("is_from_random" to true, "random_message" to "Hi, I was just thinking about you!")
        waitFor("the idol's opening line") { chat.chatList.size == 1 }
        assertEquals("21", chat.chatList[0].userId)
        assertEquals("Hi, I was just thinking about you!", chat.chatList[0].message)
        assertEquals(View.GONE, chat.binding<SearchBinding>().rvChatHint.visibility)

        // The clear button works as back here and closes the screen.
        chat.binding<SearchBinding>().clearButton.performClick()
        assertTrue(chat.isFinishing)

        // A round's launch whose message is missing offers the hints instead.
        assertEquals(5, openChat("is_from_random" to true).binding<SearchBinding>().rvChatHint.adapter!!.itemCount)
    }
}
