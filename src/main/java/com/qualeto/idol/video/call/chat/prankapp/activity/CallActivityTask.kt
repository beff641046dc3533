/*
 * Runs one of several steps on a CallActivity, chosen by kind. Kind 0 stops the ringtone and posts
 * a kind-1 task to the main thread, and kind 1 starts a looping ringtone. Kind 2 captures the
 * screen, and any other value navigates to the end screen. For kind 2 it builds a full-window
 * bitmap and a player-sized bitmap, then hands both to ScreenshotCopyListener, which finishes the
 * work once PixelCopy completes. Kinds 0 and 1 share the activity's ringtonePlayer field.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import com.qualeto.idol.video.call.chat.prankapp.R

class CallActivityTask(val activity: CallActivity, val kind: Int) : Runnable {
    override fun run() {

        activity.apply {
            when (kind) {
                0 -> {
                    stopRingtone()
                    // The kind-1 task runs later on the main looper, after this run has returned,
                    // so the new player is created only once stopRingtone has finished.
                    Handler(Looper.getMainLooper()).post(CallActivityTask(this, 1))
                }

                1 -> {
                    // This replaces whatever ringtonePlayer held. MediaPlayer.create returns null
                    // when it fails, and the safe calls below then do nothing.
                    ringtonePlayer = MediaPlayer.create(activity, R.raw.ringtone)
                    ringtonePlayer?.isLooping = true
                    ringtonePlayer?.start()
                }

                2 -> {
                    // Set up the window decor view
                    val rootView = window.decorView.rootView
                    // Kind 2 must run after layout, because createBitmap rejects a zero width or
                    // height. This bitmap covers the whole decor view and stays blank until the
                    // listener draws into it.
                    val rootBitmap = Bitmap.createBitmap(
                        rootView.width,
                        rootView.height,
                        Bitmap.Config.ARGB_8888
                    )

                    val playerView = binding.playerView

                    // Set up the Bitmap to hold the SurfaceView screenshot
                    val surfaceBitmap = Bitmap.createBitmap(
                        playerView.width, playerView.height, Bitmap.Config.ARGB_8888

                    )

                    // Get the location of the SurfaceView
                    val location = IntArray(2)
                    // These screen coordinates set the copy rectangle, and the listener later uses
                    // them to place the copied pixels over the root bitmap.
                    playerView.getLocationOnScreen(location)

                    // Create a Rect for the SurfaceView size
                    val rect = Rect(
                        location[0],
                        location[1],
                        location[0] + playerView.width,
                        location[1] + playerView.height
                    )

                    // Perform a PixelCopy to capture the contents of the SurfaceView
                    PixelCopy.request(window,
                        rect,
                        surfaceBitmap,
                        ScreenshotCopyListener(
                            rootBitmap, rootView, surfaceBitmap, location, this
                        ),
                        Handler(Looper.getMainLooper()))
                }

                else -> {
                    // Any kind above 2, or a negative one, ends the call.
                    navigateToEndScreen()
                }

            }
        }

    }
}
