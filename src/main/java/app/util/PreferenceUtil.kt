package app.util

import android.content.Context
import android.content.SharedPreferences

/** The app's stored settings, in the same preference file as UserSession; the privacy values in their own, which logging out keeps. */
object PreferenceUtil {
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("androidktx", Context.MODE_PRIVATE)

    fun getString(context: Context, key: String): String = prefs(context).getString(key, "").orEmpty()

    fun putString(context: Context, key: String, value: String?) = prefs(context).edit().putString(key, value).apply()

    private fun privacy(context: Context): SharedPreferences = context.getSharedPreferences("privacy", Context.MODE_PRIVATE)

    fun getPrivacyValue(context: Context, key: String, default: Boolean): Boolean = privacy(context).getBoolean(key, default)

    fun putPrivacyValue(context: Context, key: String, value: Boolean) = privacy(context).edit().putBoolean(key, value).apply()
}
