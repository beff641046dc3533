/*
 * Lets a view be dragged across the screen by touch and snaps it to the nearer top or bottom
 * corner when released. ACTION_DOWN writes the offset refs and every ACTION_MOVE reads them, so
 * they carry the finger-to-view distance between events. Because they are Ref holders, whoever
 * created them sees the same values. The activity supplies the screen size and the bottom-margin
 * dimension.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.view.MotionEvent
import android.view.View
import com.intuit.sdp.R
import kotlin.jvm.internal.Ref

class DraggableTouchListener(
    val offsetX: Ref.FloatRef, val offsetY: Ref.FloatRef, val activity: CallActivity
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {

        activity.apply {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // This stores the gap between the view origin and the finger so the view
                    // doesn't jump under the finger. For example, view.x 100 and rawX 130 give
                    // offsetX -30.
                    offsetX.element = view.x - event.rawX
                    offsetY.element = view.y - event.rawY
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    var newX = event.rawX + offsetX.element
                    var newY = event.rawY + offsetY.element

                    val screenWidth = resources.displayMetrics.widthPixels
                    val screenHeight = resources.displayMetrics.heightPixels

                    // The view is clamped to the screen. On a 1080 px wide screen, a 200 px view
                    // keeps x within 0..880.
                    if (newX < 0f) {
                        newX = 0f
                    } else if (newX > screenWidth - view.width) {
                        newX = (screenWidth - view.width).toFloat()
                    }

                    if (newY < 0f) {
                        newY = 0f
                    } else if (newY > screenHeight - view.height) {
                        newY = (screenHeight - view.height).toFloat()
                    }

                    view.x = newX
                    view.y = newY
                    return true
                }

                MotionEvent.ACTION_UP -> {

                    val screenWidth = resources.displayMetrics.widthPixels
                    val screenHeight = resources.displayMetrics.heightPixels

                    val viewCenterX = view.x + view.width / 2
                    val viewCenterY = view.y + view.height / 2

                    // The nearer horizontal edge is picked by comparing the view's center with the
                    // screen's, leaving a 16 px margin. The bottom target also lifts the view by
                    // the _65sdp dimension instead of 16 px.
                    val targetX = if (viewCenterX < screenWidth / 2) 16f
                    else (screenWidth - view.width - 16).toFloat()
                    val targetY =
                        if (viewCenterY < screenHeight / 2) 16f
                        else screenHeight - view.height - resources.getDimension(R.dimen._65sdp)

                    view.animate().x(targetX).y(targetY).setDuration(300).start()

                    return true
                }
            }
        }

        // Other actions, such as ACTION_CANCEL, are not consumed.
        return false
    }
}
