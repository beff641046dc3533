/*
 * Sends a click on a file row to the adapter's listener, cast to BiActionCallback, with the file
 * and an action string picked by mode: 0 gives "share", 1 gives "delete" and any other value gives
 * "view". Every branch first runs the same one-second debounce on the shared
 * ViewUtils.lastClickTime, so clicks from any code using that field count toward the window.
 */
package com.qualeto.idol.video.call.chat.prankapp.adapter

import android.os.SystemClock
import android.view.View
import callbacks.BiActionCallback
import ui.util.ViewUtils
import java.io.File

class FileActionClickListener(
    private val adapter: HintOrFileAdapter,
    private val file: File,
    private val mode: Int // 0 = share, 1 = delete, other = view
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (mode) {

            0 -> {
                // Example: if the stamp is 5000 ms and a tap arrives at 5600 ms, 600 < 1000, so
                // the method returns without updating the stamp and the window still ends at 6000
                // ms.
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime < 1_000L) return
                ViewUtils.lastClickTime = SystemClock.elapsedRealtime()
                (adapter.listener as BiActionCallback).invoke(file, "share")
            }

            1 -> {
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime < 1_000L) return
                ViewUtils.lastClickTime = SystemClock.elapsedRealtime()
                (adapter.listener as BiActionCallback).invoke(file, "delete")
            }

            else -> {
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime < 1_000L) return
                ViewUtils.lastClickTime = SystemClock.elapsedRealtime()
                (adapter.listener as BiActionCallback).invoke(file, "view")
            }
        }
    }
}
