/*
 * On cancel, dismisses the held dialog and then finishes the activity, so cancelling closes the
 * whole screen.
 */
package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface

class CancelDialogListener(private val dialog: Dialog, private val activity: Activity) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        dialog.dismiss()
        activity.finish()
    }
}
