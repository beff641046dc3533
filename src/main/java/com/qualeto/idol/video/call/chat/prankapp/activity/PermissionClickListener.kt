/*
 * Handles clicks on the permission screen by type. Type 0 runs checkPermissionTask; any other type
 * reports whether CAMERA is granted to the activity's permissionResultHandler callback. Both paths
 * share the global ViewUtils.lastClickTime debounce.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.util.ViewUtils

class PermissionClickListener(
    val activity: PermissionActivity,
    val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (clickType) {
            0 -> {
                // Ignore clicks less than a second apart
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime < 1000) return
                ViewUtils.lastClickTime = SystemClock.elapsedRealtime()
                // Runs on an IO worker in the activity's lifecycleScope, so it is cancelled if the
                // activity is destroyed first.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    activity.checkPermissionTask()
                }
            }

            else -> {
                // An ignored click does not update the timestamp. Clicks at 5000, 5600 and 6100 ms
                // run the first and the third, since 6100 minus 5000 is at least 1000.
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime < 1000) return
                ViewUtils.lastClickTime = SystemClock.elapsedRealtime()

                val callback = activity.permissionResultHandler()
                if (ContextCompat.checkSelfPermission(
                        activity.getActivity(), Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Call the callback with 'true' as the result
                    callback(true)
                } else callback(false)

            }
        }
    }
}
