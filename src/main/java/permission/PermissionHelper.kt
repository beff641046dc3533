package permission

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks for the camera before a call or chat opens. Made while the activity is created, since
 * the permission request is registered then.
 */
class PermissionHelper(activity: ComponentActivity) {
    private var onResult: ((Boolean) -> Unit)? = null
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onResult?.invoke(granted)
    }

    /** Calls back with true once the camera may be used, at once when it already may. */
    fun requestPermission(onResult: (Boolean) -> Unit) {
        this.onResult = onResult
        launcher.launch(Manifest.permission.CAMERA)
    }
}
