/*
 * Bridges a Dexter single-permission request to an ActionCallback. A grant reports true, an
 * ordinary denial shows a short toast and reports false, and a permanent denial shows a dialog
 * pointing to the app settings instead. The host activity supplies the context for the dialog,
 * toast and strings, and it performs the settings navigation.
 */
package app.chat

import callbacks.ActionCallback
import com.qualeto.idol.video.call.chat.prankapp.R
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class PermissionHandler(private val callback: ActionCallback, private val host: BaseSplashActivity) : PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        callback.invoke(true)
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse) {
        // After a permanent denial the callback is not invoked. The non-cancelable dialog has only
        // the allow button, which calls host.openAppSettings.
        if (response.isPermanentlyDenied) {
            AlertDialog.Builder(host.context)
                .setTitle(host.context.getString(R.string.msg_permission_needed))
                .setMessage(host.context.getString(R.string.msg_permission_open_setting))
                .setPositiveButton(host.context.getString(R.string.btn_allow)) { dialog, which ->
                    host.openAppSettings()
                }
                .setCancelable(false)
                .create().show()
        } else {
            Toast.makeText(
                host.context,
                host.context.getString(R.string.msg_call_camera_denied),
                Toast.LENGTH_SHORT
            )
                .show()
            callback.invoke(false)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest,
        token: PermissionToken
    ) {
        // Goes straight on to the system prompt without showing a rationale of its own.
        token.continuePermissionRequest()

    }
}
