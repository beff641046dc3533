/*
 * On click, sends the field's trimmed text to the callback, then plays the exit animation on the
 * container. A PopupDismissListener with kind 0, which receives the activity and the popup window,
 * is attached to that animation.
 */
package app.dialogs

import callbacks.ActionCallback
import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.qualeto.idol.video.call.chat.prankapp.R

class SubmitClickListener(private val callback: ActionCallback, private val textView: TextView, private val activity: Activity, private val container: LinearLayout, private val popupWindow: PopupWindow) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Because the text is trimmed, leading and trailing spaces never reach the callback.
        callback.invoke(textView.text.toString().trim())
        val animation: Animation = AnimationUtils.loadAnimation(activity, R.anim.contact_exit)
        container.startAnimation(animation)
        animation.setAnimationListener(PopupDismissListener(activity, popupWindow, 0))
    }
}
