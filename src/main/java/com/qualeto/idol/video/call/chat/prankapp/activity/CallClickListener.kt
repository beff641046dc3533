/*
 * Routes every tap on the call screen through one listener whose action is fixed by the integer
 * callClickEnum given at construction. Values 0 and 5 end an unanswered call, 1 answers it, 2
 * switches camera facing, 3 shows or hides the preview, 4 toggles sound, 6 marks the call answered
 * and schedules CallActivityTask, and any other value closes an open dialog. Each branch reads and
 * flips fields on the passed CallActivity, so the listener owns no state of its own apart from the
 * global ViewUtils.lastClickTime used for debouncing.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.camera.core.CameraSelector
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import common.NetworkUtils
import ui.util.ViewUtils
import util.hide
import util.invisible
import util.show
import util.isWifi
import util.isMobile

/**
 * One instance serves one control; a callClickEnum outside 0 to 6 reaches the else branch.
 */
class CallClickListener(val activity: CallActivity, val callClickEnum: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (callClickEnum) {
            0 -> {
                // ViewUtils.lastClickTime is shared by every debounced branch, so one tap blocks
                // all of them for 1000 ms. Branches 2, 3 and 4 are not debounced.
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime >= 1000) {
                    ViewUtils.lastClickTime = SystemClock.elapsedRealtime()

                    // Alerts stop before the answered check, so a tap after answering still
                    // silences them and does nothing else.
                    activity.stopAlerts()

                    // selectedTheme decides the exit: with a theme the end screen is shown,
                    // without one the activity just closes.
                    if (!activity.isAnswered) {
                        if (activity.selectedTheme != null) {
                            activity.navigateToEndScreen()
                        } else {
                            activity.finish()
                        }
                    }
                }
            }
            1 -> {
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime >= 1000) {
                    ViewUtils.lastClickTime = SystemClock.elapsedRealtime()

                    // On failure the toast is shown and return skips everything below, so the
                    // views stay on the incoming-call layout and no timer is posted.
                    if (!((isWifi(activity) && isMobile(activity)) || ViewUtils.isNetworkAvailable(activity))
                    ) {
                        Toast.makeText(activity, activity.getString(R.string.wifi_mobile_data_is_not_connected), Toast.LENGTH_SHORT).show()
                        return
                    }
                    // With no selectedTheme the tap ends here, having only refreshed
                    // lastClickTime.
                    if (activity.selectedTheme != null) {
                        activity.checkCameraPermission()
                        activity.player?.playWhenReady = true
                        // Quality 0 closes the activity; any other value falls through to the
                        // status string, where only "Poor Connectivity" opens the dialog.
                        val quality: Int = NetworkUtils.getConnectionQuality(activity)

                        // Skips the quality handling when the activity is already going away.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            when (quality) {
                                0 -> {
                                    activity.finish()
                                }
                                else -> {
                                    if (NetworkUtils.getConnectionStatus(activity.activity).equals("Poor Connectivity")) {
                                        Log.e("gggg", "Poor Connectivity")

                                        activity.showDialog()
                                    } else {
                                        Log.e("gggg", "Good Connectivity")

                                    }
                                }
                            }
                        }
                        // These view swaps, isPlaying and the timer post run whatever branch the
                        // quality check took, because finish() only schedules teardown.
                        hide(activity.binding.clIncomingCallView)
                        show(activity.binding.clAnsweringView)
                        hide(activity.binding.ivInstruction)
                        activity.isPlaying = true
                        activity.handler.post(CallTimerTask(activity))
                        activity.stopAlerts()
                    }

                }
            }
            2 -> {
                // isPlaybackReady is used here as the camera-facing flag: true means the back
                // camera is bound, so the tap binds the front one and sets it false.
                if (activity.isPlaybackReady) {
                    activity.isPlaybackReady = false
                    activity.binding.ivSwitchCamera.setImageResource(R.drawable.beauty_ic_switch_front)
                    activity.bindCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
                } else {
                    activity.isPlaybackReady = true
                    activity.binding.ivSwitchCamera.setImageResource(R.drawable.beauty_ic_switch_back)
                    activity.bindCamera(CameraSelector.DEFAULT_BACK_CAMERA)
                }
            }
            3 -> {
                // The flag describes what this tap applies: true shows the preview with the on
                // icon, false hides it with invisible, which keeps its layout space.
                if (activity.isCameraBound) {
                    hide(activity.binding.ivUserPlaceholder)
                    show(activity.binding.previewView)
                    activity.binding.ivVideoToggle.setImageResource(R.drawable.beauty_ic_camera_preview_on)
                } else {
                    activity.binding.ivVideoToggle.setImageResource(R.drawable.beauty_ic_camera_preview_off)
                    show(activity.binding.ivUserPlaceholder)
                    invisible(activity.binding.previewView)
                }
                // Flipped after the views change, so the next tap applies the opposite state.
                activity.isCameraBound = !activity.isCameraBound
            }
            4 -> {
                // Same pattern: true mutes through MyApp.setVolume(false), then the flag flips so
                // the next tap unmutes.
                if (activity.isAutoStart) {
                    MyApp.setVolume(false)
                    activity.binding.ivSoundToggle.setImageResource(R.drawable.beauty_ic_vol_mute)
                } else {
                    MyApp.setVolume(true)
                    activity.binding.ivSoundToggle.setImageResource(R.drawable.beauty_ic_vol_on)

                }
                activity.isAutoStart = !activity.isAutoStart
            }
            // Same end-call body as branch 0, sharing its 1000 ms window.
            5 -> {
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime >= 1000) {
                    ViewUtils.lastClickTime = SystemClock.elapsedRealtime()

                    activity.stopAlerts()

                    if (!activity.isAnswered) {
                        if (activity.selectedTheme != null) {
                            activity.navigateToEndScreen()
                        } else {
                            activity.finish()
                        }
                    }
                }

            }

            6 -> {
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime >= 1000) {
                    ViewUtils.lastClickTime = SystemClock.elapsedRealtime()

                    // Set first, so later taps on branches 0 and 5 only stop alerts.
                    activity.isAnswered = true
                    hide(activity.binding.ivInstruction)
                    hide(activity.binding.ivScreenshotCapture)
                    hide(activity.binding.frBanner)
                    activity.stopAlerts()
                    // CallActivityTask with 2 runs 100 ms later on the main looper, after the
                    // instruction, screenshot and banner views are hidden.
                    Handler(Looper.getMainLooper()).postDelayed(
                        CallActivityTask(
                            activity,
                            2
                        ), 100
                    )
                }
            }
            else -> {
                // Ignored unless activity.dialog is on screen; then the dialog is dismissed and
                // the activity closed.
                if (activity.dialog.isShowing) {
                    activity.dialog.dismiss()
                    activity.finish()
                }

            }
        }
    }
}
