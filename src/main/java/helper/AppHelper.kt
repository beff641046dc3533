package helper

import android.content.Context
import android.os.Environment
import com.google.gson.Gson
import com.qualeto.idol.video.call.chat.prankapp.ads.RemoteConfigUtils
import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity
import com.qualeto.idol.video.call.chat.prankapp.model.ResponseModel
import java.io.File
import ui.util.ViewUtils

object AppHelper {
    /**
     * Saves the catalogue as Documents/response_data.json in the app's external files, where
     * FavouriteIdolSelectionActivity reads it back while the last fetch is under a day old.
     */
    fun writeResponseToJSON(context: Context, response: ResponseModel) {
        val externalDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: return
        File(externalDir, "response_data.json").writeText(Gson().toJson(response))
    }

    /** The intro's first ad page follows the remote settings once they are loaded. */
    fun useRemoteAdConfig(context: Context): Boolean = RemoteConfigUtils.isRemoteConfigLoaded

    /** The remote switch of that page's native ad ("_1_2" once Home has been opened). */
    fun showRemoteIntroNative(context: Context): Boolean = RemoteConfigUtils.remoteConfig.getBoolean(
        if (BaseActivity.isOpenAppFlagSet()) "native_onboarding_page_1_2" else "native_onboarding_page_1"
    )

    /** Without remote settings the page shows its native ad whenever the device is online. */
    fun showLocalIntroNative(context: Context): Boolean = ViewUtils.isNetworkAvailable(context)
}
