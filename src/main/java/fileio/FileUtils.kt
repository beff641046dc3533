package fileio

import java.io.File

object FileUtils {
    /** Deletes the file; false when it could not be deleted. */
    fun delete(file: File): Boolean = file.delete()
}
