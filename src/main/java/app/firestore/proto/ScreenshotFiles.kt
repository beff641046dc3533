package app.firestore.proto

import android.content.Context
import java.io.File

/** The call screenshots, kept in the "Screenshots" folder of the app's external files dir. */
object ScreenshotFiles {
    /** The most recently written screenshot, or null when there is none. */
    fun findLatest(context: Context): File? {
        val files = File(context.getExternalFilesDir(null), "Screenshots").listFiles() ?: return null
        return files.maxByOrNull { it.lastModified() }
    }

    fun getScreenshotFile(context: Context): File? = findLatest(context)
}
