package app.api

import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.graphics.Color
import com.mivadex.common.LibApp

/** App-wide settings read from the running app and device. */
object AppSettings {
    /** Whether the crash screen only closes the app instead of restarting it. */
    var isCloseOnly = false

    val versionCode: Int
        get() = LibApp.appContext.packageManager.getPackageInfo(LibApp.appContext.packageName, 0).versionCode

    val versionName: String
        get() = LibApp.appContext.packageManager.getPackageInfo(LibApp.appContext.packageName, 0).versionName

    fun isDebug() = LibApp.appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    fun isDarkTheme() =
        LibApp.appContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** Shade behind popups. */
    fun bgColor() = Color.parseColor("#7F000000")
}
