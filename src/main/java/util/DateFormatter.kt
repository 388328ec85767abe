package util

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Message and media timestamps in the user's locale and 12/24-hour setting. */
class DateFormatter(val context: Context) {

    private fun timePattern(): String = if (DateFormat.is24HourFormat(context)) "H:mm" else "h:mm a"

    private fun pattern(pattern: String, time: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(time)

    /** The time for today, month and day for this year, the full date before that. */
    fun formatTimestamp(date: Long): String {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = date }
        return when {
            now.get(Calendar.YEAR) != then.get(Calendar.YEAR) -> pattern("d MMM yyyy", date)
            now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR) -> pattern("d MMM", date)
            else -> pattern(timePattern(), date)
        }
    }

    fun getBookmarkMessageTimestamp(date: Long): String = formatTimestamp(date)

    /** Date and time in full, as a media item's subtitle. */
    fun format(date: Long): String = pattern("d MMM yyyy, " + timePattern(), date)
}
