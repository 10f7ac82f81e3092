package app.util

import android.content.Context
import android.content.SharedPreferences

/** The app's stored settings, in the same preference file as UserSession. */
object PreferenceUtil {
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("androidktx", Context.MODE_PRIVATE)

    fun getString2(context: Context, key: String): String = prefs(context).getString(key, "").orEmpty()

    fun putString(context: Context, key: String, value: String?) = prefs(context).edit().putString(key, value).apply()

    fun getPrivacyValue(context: Context, key: String, default: Boolean): Boolean = prefs(context).getBoolean(key, default)

    fun putPrivacyValue(context: Context, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()
}
