/*
 * Builds a "(File.kt:line)" log tag from a stack frame, shortening it where the platform caps tag
 * length.
 */
package app.text

import android.os.Build
import logging.Logger.BaseTagFormatter

class LogTagFormatter : BaseTagFormatter() {
    override fun formatTag(element: StackTraceElement): String {
        val tag = "(" + element.fileName + ":" + element.lineNumber + ")"
        // 如果 Android API 小于 26
        if (tag.length > maxTagLength && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            var result = tag.substring(0, maxTagLength).replace("(", "")
            if (result.contains(":")) {
                result = result.split(":")[0]
            }
            return result
        }
        return tag
    }

    companion object {
        const val maxTagLength = 23
    }
}
