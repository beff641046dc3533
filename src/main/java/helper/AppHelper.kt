package helper

import android.content.Context
import android.os.Environment
import com.google.gson.Gson
import com.qualeto.idol.video.call.chat.prankapp.model.ResponseModel
import java.io.File

object AppHelper {
    /**
     * Saves the catalogue as Documents/response_data.json in the app's external files, where
     * FavouriteIdolSelectionActivity reads it back while the last fetch is under a day old.
     */
    fun writeResponseToJSON(context: Context, response: ResponseModel) {
        val externalDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: return
        File(externalDir, "response_data.json").writeText(Gson().toJson(response))
    }
}
