/*
 * Serves as one callback object for several asynchronous results, with kind and the runtime type
 * of target choosing what happens. As an activity result callback, kind 0 handles a permission map
 * for CallActivity, and kind 3 starts a task on HomeActivity. Any other kind sets
 * PermissionActivity's switch from the result code. As a task listener, success passes the result
 * to target as a function, and failure reports to FeedbackActivity. Every path casts target and
 * result, so the kind must match the contract the object was registered for, or a
 * ClassCastException follows.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.camera.core.CameraSelector
import androidx.core.app.ActivityCompat
import app.databinding.PermissionActivityBinding
import app.dialogs.AlertChoiceListener as DialogButtonClickListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.qualeto.idol.video.call.chat.prankapp.R

class ResultDispatcher(val target: Any, val kind: Int) : ActivityResultCallback<Any>,
    OnSuccessListener<Any?>, OnFailureListener {
    override fun onActivityResult(result: Any) {

        when (kind) {
            0 -> {
                // The map links each requested permission to whether it was granted. An empty map
                // counts as all granted, because all on an empty collection is true.
                result as Map<String, Boolean>
                val currentActivity = target as CallActivity
                val allPermissionsGranted = result.all { it.value }

                if (allPermissionsGranted) {
                    currentActivity.bindCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
                } else {

                    val deniedPermissions =
                        result.filter { !it.value }
                    // This is true when every denied permission can still be requested with a
                    // rationale. If even one returns false, the dialog below is shown instead of
                    // the toast.
                    val allPermissionsDeniedWithoutNeverAskAgain = deniedPermissions.keys.all { permission ->
                            ActivityCompat.shouldShowRequestPermissionRationale(
                                currentActivity, permission
                            )
                        }

                    if (allPermissionsDeniedWithoutNeverAskAgain) {
                        Toast.makeText(
                            currentActivity, currentActivity.getString(R.string.camera_permission_required_to_access_the_selfie_camera), Toast.LENGTH_SHORT
                        ).show()
                    } else {
                         val title =
                             currentActivity.resources.getString(R.string.permission_required)
                         val message = currentActivity.resources.getString(R.string.you_have_denied_required_permission)
                         val dialogActivity: Activity = currentActivity.getActivity()
                         // The three dialog controls below each pass this callback, the dialog and
                         // their own code of 0, 1 or 2.
                         val listener = PermissionsDeniedCallback(currentActivity)

                         // Permission popup with a transparent background, sized to its content
                         val dialogView: View =
                             LayoutInflater.from(dialogActivity).inflate(R.layout.dialog_permission, null)
                         // Because the dialog is not cancelable, back presses and outside taps
                         // don't dismiss it.
                         val dialog = AlertDialog.Builder(dialogActivity).setView(dialogView).setCancelable(false)
                             .create()
                         // The transparent background lets the inflated layout's own shape show.
                         // WRAP_CONTENT sizes the window to that layout instead of the default
                         // dialog width.
                         dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                         dialog.window!!.setLayout(
                             ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                         )
                         dialog.show()

                         // The views are looked up in the layout the dialog already holds, so
                         // filling them after show changes the visible window.
                         val titleView = dialogView.findViewById<TextView>(R.id.tvTitle)
                         val messageView = dialogView.findViewById<TextView>(R.id.tvMessage)
                         val allowButton = dialogView.findViewById<AppCompatButton>(R.id.btnAllow)
                         val cancelView = dialogView.findViewById<TextView>(R.id.tvCancel)
                         val closeView = dialogView.findViewById<ImageView>(R.id.ivClose)
                         titleView.text = title
                         messageView.text = message
                         allowButton.setOnClickListener(DialogButtonClickListener(listener, dialog, 0))
                         cancelView.setOnClickListener(DialogButtonClickListener(listener, dialog, 1))
                         closeView.setOnClickListener(DialogButtonClickListener(listener, dialog, 2))
                     }
                }
            }

            3 -> {

                // Only the cast checks the value. startRandomTask runs whether the result is true
                // or false.
                result as Boolean

                val currentActivity = target as HomeActivity
                currentActivity.startRandomTask()
            }

            else -> {

                result as ActivityResult
                val bindingOfPermissionActivity =
                    (target as PermissionActivity).binding as PermissionActivityBinding

                // RESULT_OK checks the switch and makes it unclickable. Any other code, including
                // a cancel, unchecks it and leaves it clickable.
                if (result.resultCode == Activity.RESULT_OK) {
                    bindingOfPermissionActivity.permissionSwitch.isChecked = true
                    bindingOfPermissionActivity.permissionSwitch.isClickable = false
                } else {
                    bindingOfPermissionActivity.permissionSwitch.isChecked = false
                    bindingOfPermissionActivity.permissionSwitch.isClickable = true
                }

            }
        }
    }

    override fun onSuccess(result: Any?) {
        // target must be a Function1 here, or the cast throws ClassCastException.
        val callback = target as (Any?) -> Unit
        callback.invoke(result)
    }

    override fun onFailure(e: Exception) {
        // Failure handling assumes target is a FeedbackActivity. It shows a toast, dismisses the
        // loading dialog only if it is showing, and logs the message.
        val currentActivity = target as FeedbackActivity
        Toast.makeText(
            currentActivity, currentActivity.getString(R.string.failed_to_submit_feedback), Toast.LENGTH_SHORT
        ).show()
        if (currentActivity.loadingDialog.isShowing) currentActivity.loadingDialog.dismiss()
        Log.e("firebase_exception", "Add to db Exception : " + e.message)
    }
}
