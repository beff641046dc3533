/*
 * Called when feedback succeeds: it shows the message_feedback toast, clears the input, dismisses
 * the loading dialog if it is showing and finishes FeedbackActivity. loadingDialog must already
 * have been set up by setupUi.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.widget.Toast
import com.qualeto.idol.video.call.chat.prankapp.R
import app.databinding.FormBinding

class SendFeedbackAction(private val activity:FeedbackActivity): (Void?) -> Unit {
    override fun invoke(result: Void?) {
        Toast.makeText(activity, activity.getString(R.string.message_feedback), Toast.LENGTH_SHORT).show()
        (activity.binding as FormBinding).inputField.setText("")

     if(activity.loadingDialog.isShowing) activity.loadingDialog.dismiss()

        activity.finish()

    }

}
