/*
 * Converts between date-time strings and epoch milliseconds with SimpleDateFormat in the default
 * locale and time zone; each call builds its own formatter.
 */
package com.mivadex.common.extentions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// 解析时间字符串为毫秒值
@Throws(ParseException::class)
fun String.parseDate(format: String = "yyyy-MM-dd HH:mm:ss"): Long {
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    return sdf.parse(this)?.time!!
}

// 格式化时间
fun Int.formatIntMillis(format: String = "yyyy-MM-dd HH:mm:ss"): String {
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    // An Int reaches at most 2147483647 ms, about 24.8 days after the epoch.
    return sdf.format(Date(this.toLong()))
}

// 格式化时间，如果入参为 Long 类型，需要用此方法
fun Long.formatMillis(format: String = "yyyy-MM-dd HH:mm:ss"): String {
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    return sdf.format(Date(this))
}
