/*
 * Turns a Dexter multi-permission report into one of three outcomes: full grant runs onGranted, a
 * permanent denial shows a settings prompt, and any other refusal runs onDenied.
 */
package ui.util

import android.app.Activity
import android.app.AlertDialog
import com.karumi.dexter.MultiplePermissionsReport
import com.qualeto.idol.video.call.chat.prankapp.R
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class MultiplePermissionsHandler(
    private val onGranted: () -> Unit,
    private val activity: Activity,
    private val onDenied: () -> Unit,
) : MultiplePermissionsListener  {

    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        when {
            // Full grant is tested first, so the prompt appears only for a refusal that includes a
            // permanent denial, and onDenied is not called in that case.
            multiplePermissionsReport.areAllPermissionsGranted() -> onGranted()
            multiplePermissionsReport.isAnyPermissionPermanentlyDenied -> {
                // A finishing or destroyed activity gets neither the prompt nor a callback.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    AlertDialog.Builder(activity)
                        .setTitle(activity.getString(R.string.permission_required))
                        .setMessage(activity.getString(R.string.please_allow_dex_permit_message))
                        .setPositiveButton(activity.getString(R.string.ok), com.facebook.login.OpenAppSettingsListener(activity, 2))
                        .show()
                }
            }
            else -> onDenied()
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
        // Continues straight to the request without rationale UI; token must be non-null.
        token!!.continuePermissionRequest()
    }

}
