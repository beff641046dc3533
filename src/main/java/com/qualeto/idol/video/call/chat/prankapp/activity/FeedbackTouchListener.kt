/*
 * Hides the keyboard on every touch of the view it is attached to, returning false so the touch is
 * not consumed.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.view.MotionEvent
import android.view.View
import ui.util.ViewUtils

class FeedbackTouchListener constructor(
    @JvmField val activity: FeedbackActivity,
) : View.OnTouchListener {

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        activity.apply {
            ViewUtils.hideKeyboard(this.activity)
        }
        return false
    }
}
