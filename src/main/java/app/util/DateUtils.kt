/*
 * Converts between date strings, Date objects and epoch milliseconds.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Date

object DateUtils {

    fun toMillis(date: Date) = date.time

    fun formatDateTime(time: String) : String{
        var reTime = ""
        // Empty input returns an empty string.
        if (time.isNotEmpty() || time != "") {
            // Every T becomes a space and everything from the first dot is dropped, so
            // "xT12:30:05.250" becomes "x 12:30:05".
            reTime = time.replace("T", " ").split(".")[0]
        }
        return reTime
    }

    fun parseDate(value: String?, pattern: String?): Date {
        // SimpleDateFormat.parse throws ParseException when the text does not match the pattern.
        return SimpleDateFormat(pattern).parse(value)!!
    }

    fun parseToMillis(value: String?, pattern: String?): Long {
        val date = parseDate(value, pattern) ?: return 0L
        return toMillis(date)
    }

}
