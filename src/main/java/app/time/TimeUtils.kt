package app.time

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** Turns a chat message's "yyyy-MM-dd HH:mm:ss" stamp into the time shown under the bubble. */
object TimeUtils {
    fun formatTime(time: String?): String {
        if (time.isNullOrEmpty()) return ""
        return try {
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time)
            if (date == null) time else SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date)
        } catch (e: ParseException) {
            time
        }
    }
}
