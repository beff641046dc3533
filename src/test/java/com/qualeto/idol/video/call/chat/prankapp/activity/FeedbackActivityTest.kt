/*
 * Tests the feedback form against the in-memory Firestore. The text is submitted through the
 * form's binding, and the result is read back with StoredDocuments by comparing the size of the
 * collection before and after. Before each test the click debounce is cleared and the activity is
 * built and settled.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.os.Build
import app.databinding.FormBinding
import com.google.firebase.firestore.StoredDocuments
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.activity.ScreenDriver.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ui.util.ViewUtils

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    private lateinit var feedback: FeedbackActivity
    /**
     * A getter, so it always reads the current activity's binding. The cast throws if the binding
     * is of another type.
     */
    private val form get() = feedback.binding as FormBinding

    @Before
    fun openFeedback() {
        ViewUtils.lastClickTime = 0
        feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        settle()
    }

    private fun storedFeedback() = StoredDocuments.of("Feedback")

    @Test
    fun submittedFeedbackIsStoredWithItsFieldsAndTheScreenCloses() {
        // Nothing here clears the collection between tests, so counts are compared instead of
        // expecting it to be empty.
        val before = storedFeedback().size
        form.inputField.setText("  Love the calls  ")
        form.submitButton.performClick()
        settle()

        // last() picks the newest document, relying on the write order that StoredDocuments
        // reports.
        val (id, fields) = storedFeedback().last()
        assertEquals(before + 1, storedFeedback().size)
        assertTrue(feedback.name.isNotEmpty())
        // The document id is the Date field, an underscore, then the activity's name: a Date of D
        // and a name of N give "D_N".
        assertEquals(fields["Date"].toString() + "_" + feedback.name, id)
        assertEquals(setOf("App Version", "Description", "Device Model", "Date", "OS Version"), fields.keys)
        // The surrounding spaces are trimmed before the text is stored.
        assertEquals("Love the calls", fields["Description"])
        assertEquals(Build.VERSION.RELEASE, fields["OS Version"])
        assertEquals(feedback.getString(R.string.message_feedback), ShadowToast.getTextOfLatestToast())
        assertEquals("", form.inputField.text.toString())
        // After a save the loading dialog is dismissed, the box is emptied and the screen
        // finishes.
        assertFalse(feedback.loadingDialog.isShowing)
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun blankFeedbackIsRefusedAndBackLeaves() {
        val before = storedFeedback().size
        // Input of only spaces counts as empty: a toast asks for text, nothing is written and the
        // screen stays open.
        form.inputField.setText("   ")
        form.submitButton.performClick()
        settle()

        assertEquals(feedback.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(before, storedFeedback().size)
        assertFalse(feedback.isFinishing)

        // Back goes through the dispatcher, as a system back press would.
        feedback.onBackPressedDispatcher.onBackPressed()
        assertTrue(feedback.isFinishing)
    }
}
