package app.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity

/**
 * The screen a [PermissionHandler] reports to: its context, and the way to this app's settings
 * page, where a permanently denied permission can still be granted.
 */
open class BaseSplashActivity : AppCompatActivity() {
    val context: Context
        get() = this

    fun openAppSettings() {
        startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        )
    }
}
