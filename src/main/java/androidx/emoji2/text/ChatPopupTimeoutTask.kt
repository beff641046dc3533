package androidx.emoji2.text

import android.app.Activity
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.PopupWindow
import app.dialogs.PopupDismissListener
import com.qualeto.idol.video.call.chat.prankapp.R

/**
 * App code the shrinker moved into this package: the chat popup's timeout, posted by MyAppTask
 * 8 s after the popup shows (mode 22, the only mode the app builds). Like a tap on the popup
 * (SubmitClickListener) it plays the exit animation and dismisses the popup when that ends.
 */
class ChatPopupTimeoutTask(
    private val mode: Int,
    private val activity: Activity,
    private val container: LinearLayout,
    private val popupWindow: PopupWindow,
) : Runnable {
    override fun run() {
        val animation = AnimationUtils.loadAnimation(activity, R.anim.contact_exit)
        container.startAnimation(animation)
        animation.setAnimationListener(PopupDismissListener(activity, popupWindow, 1))
    }
}
