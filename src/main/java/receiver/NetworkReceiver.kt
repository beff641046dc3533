package receiver

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.activity.CallActivity
import ui.util.ViewUtils

/**
 * The screens' connectivity receiver, registered for CONNECTIVITY_ACTION from onStart by Home,
 * the video-call and chat lists, the chat and the call (the last four through
 * `com.facebook.internal.ScreenNetworkReceiver`). When the network is lost the screen shows its
 * no-connection dialog: the call screen its own exit dialog (CallActivity.showDialog), every other
 * screen the no-internet dialog, whose Retry closes it once a network is back. A change that brings the
 * network back closes the no-internet dialog.
 */
open class NetworkReceiver(val activity: Activity) : BroadcastReceiver() {
    private var dialog: Dialog? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (ViewUtils.isNetworkAvailable(context)) {
            dialog?.dismiss()
        } else if (activity is CallActivity) {
            activity.showDialog()
        } else if (dialog?.isShowing != true && !activity.isFinishing) {
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_no_internet)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.findViewById<View>(R.id.btnRetry).setOnClickListener {
                if (ViewUtils.isNetworkAvailable(activity)) {
                    dialog.dismiss()
                }
            }
            dialog.show()
            this.dialog = dialog
        }
    }
}
