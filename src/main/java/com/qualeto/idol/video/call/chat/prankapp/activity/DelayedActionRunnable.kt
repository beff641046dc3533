/*
 * Runs screenshot follow-up work posted through a Handler; ScreenClickListener posts codes 0 and 1
 * 200 ms after a tap. The action code picks the step and the activity the host is cast to. Code 0
 * leaves the call-ended screenshot screen, calls MyApp's startRepeatingTask and opens
 * ReadyToShareActivity with filePath as saved_screenshot. Code 1 and any other code share the
 * newest screenshot that ScreenshotFiles finds.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.content.Intent
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity
import app.firestore.proto.ScreenshotFiles
import ui.util.ViewUtils

class DelayedActionRunnable constructor(
    @JvmField val host: BaseActivity,
    @JvmField val action: Int,
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                val activity = host as CallEndedScreenShotActivity
                activity.finish()
                MyApp.instance.startRepeatingTask()
                val intent = Intent(activity.activity, ReadyToShareActivity::class.java)
                intent.putExtra("saved_screenshot", activity.filePath)
                activity.startActivity(intent)
            }

            1 -> {
                val activity = host as CallEndedScreenShotActivity
                // When no screenshot is found the let block is skipped and nothing happens.
                ScreenshotFiles.findLatest(activity.activity)?.let {
                    ViewUtils.shareImage(activity.activity, it, "")
                }
            }

            else -> {
                val activity = host as SavedScreenShotActivity
                ScreenshotFiles.findLatest(activity.activity)?.let {
                    ViewUtils.shareImage(activity.activity, it, "")
                }
            }
        }
    }
}
