package com.qualeto.idol.video.call.chat.prankapp.activity

import android.app.AlertDialog
import android.content.DialogInterface

/**
 * The answer to CallActivity's "permission denied" dialog (ResultDispatcher kind 0): Allow opens
 * the app's page in the system settings, where the denied permission can be allowed; cancel and
 * close only close the dialog.
 */
class PermissionsDeniedCallback(private val activity: CallActivity) : (AlertDialog, Boolean) -> Unit {
    override fun invoke(dialog: AlertDialog, isAllow: Boolean) {
        dialog.dismiss()
        if (isAllow) {
            com.facebook.login.OpenAppSettingsListener(activity, 2).onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        }
    }
}
