/*
 * A tag set by tag() is used for the next line only and then dropped. Otherwise the tag comes from
 * the first stack frame outside Logger, shortened by formatter.
 */
package logging

import android.util.Log

/** The app's log: each line is tagged with its caller's place, or with the tag given to tag(). */
object Logger {
    var formatter = BaseTagFormatter()
    private var nextTag: String? = null

    fun tag(tag: String) = apply { nextTag = tag }

    @JvmStatic
    fun log(msg: String, vararg args: Any?) = print(Log.VERBOSE, msg, args)

    @JvmStatic
    fun debug(msg: String, vararg args: Any?) = print(Log.DEBUG, msg, args)

    @JvmStatic
    fun info(msg: String, vararg args: Any?) = print(Log.INFO, msg, args)

    private fun print(priority: Int, msg: String, args: Array<out Any?>) {
        // Example: a call from app.ui.MainActivity gets the tag MainActivity.
        val tag = nextTag ?: formatter.formatTag(Throwable().stackTrace.first { it.className != javaClass.name })
        nextTag = null
        // format runs only when arguments are given, so a message containing % with no args is
        // printed as it is.
        Log.println(priority, tag, if (args.isEmpty()) msg else msg.format(*args))
    }

    open class BaseTagFormatter {
        open fun formatTag(element: StackTraceElement): String = element.className.substringAfterLast('.')
    }
}
