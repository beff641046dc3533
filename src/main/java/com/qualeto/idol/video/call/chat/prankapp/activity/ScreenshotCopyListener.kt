/*
 * Finishes a screenshot once PixelCopy has copied the player's pixels. It draws the root view into
 * the full-size bitmap, lays the copied player image over it at the player's screen position, and
 * writes the result as a JPEG under the app's external files directory. The activity's screenshot
 * flags and path are set before writing and reset if the write throws an IOException. The combined
 * bitmap is recycled after the write attempt. The kind-2 CallActivityTask supplies both bitmaps
 * and the location.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.util.Log
import android.view.PixelCopy
import android.view.View
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import util.show

class ScreenshotCopyListener(
    val bitmap: Bitmap, val rootView: View, val surfaceBitmap: Bitmap, val location: IntArray,
    val activity: CallActivity
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(i: Int) {

        activity.apply {
            if (i == PixelCopy.SUCCESS) {
                // Combine the two bitmaps (rootView and surfaceBitmap)

                val canvas = Canvas(bitmap)
                // View.draw does not render a SurfaceView's content, so the copied player pixels
                // are drawn on top afterwards to fill that area.
                rootView.draw(canvas)

                canvas.drawBitmap(
                    surfaceBitmap,
                    location[0].toFloat(),
                    location[1].toFloat(),
                    null
                )

                Log.e("PixelCopy", "Bitmap Save $bitmap")

                // Save the screenshot to storage
                val directoryPath = "${activity.getExternalFilesDir(null)}${File.separator}Screenshots"
                val directory = File(directoryPath)
                if (!directory.exists()) {
                    // mkdirs returns false instead of throwing. A directory that can't be created
                    // shows up later as the IOException from FileOutputStream.
                    directory.mkdirs()
                }

                // celebrityName must be non-null, or !! throws before any state changes. An empty
                // name gives the ScreenShot_ prefix, so a name is that prefix, the current
                // millisecond time and .jpg.
                val fileName =
                    if (celebrityName!!.isEmpty())
                        "ScreenShot_"
                    else "${celebrityName}_"

                val file = File(
                    directoryPath + File.separator + fileName + System.currentTimeMillis() + ".jpg"
                )

                Log.e("PixelCopy", "File Save${file.absolutePath}")

                // The flags, the path and the shown screenshot views already reflect the capture
                // while compress runs. The catch below clears the flags and path again.
                isScreenshotTaken = true
                screenshotPath = file.absolutePath
                isAnswered = false

                with(binding) {

                    ivScreenshotCapture.show()
                    frBanner.show()

                }
                try {
                    try {

                        // `use` closes the stream even if compress throws, and quality 100 is the
                        // JPEG maximum. compress answers false when the stream fails (a full
                        // storage), which counts as a failed save.
                        FileOutputStream(file).use { out ->

                            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw IOException("JPEG not written")
                            val filePath = file.absolutePath
                            // The scan is requested only after compress returned true, and its
                            // completion goes to MediaScanCompletionListener.
                            MediaScannerConnection.scanFile(
                                activity,
                                arrayOf(filePath),
                                null,
                                MediaScanCompletionListener()
                            )
                        }
                        // The toast comes once the file is written, so a failed save shows none.
                        Toast.makeText(
                            activity.getActivity(),
                            "Image captured successfully",
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: IOException) {
                        // This resets the state set above. The screenshot views shown earlier stay
                        // visible.
                        isScreenshotTaken = false
                        screenshotPath = ""
                        isAnswered = false
                        Log.e("PixelCopy", "Failed to save screenshot.", e)
                    }
                } finally {
                    // This runs after a save or an IOException, and it also runs before any other
                    // exception propagates. The combined bitmap can't be drawn or reused after
                    // this.
                    bitmap.recycle() // Recycle the bitmap to avoid memory leaks
                }

            } else {
                // After a failed copy, nothing is saved, the flags are untouched and neither
                // bitmap is recycled.
                Log.e("PixelCopy", "Failed to copy ExoPlayerView")
            }
        }
    }
}
