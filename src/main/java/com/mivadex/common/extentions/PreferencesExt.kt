/*
 * Wraps SharedPreferences reads and writes. Each put helper opens its own editor through
 * editPreferences and applies it, and getObject reads a stored JSON string back through Gson. The
 * PublishedApi marks let public inline code call these internal helpers, and getPreferences opens
 * a private preferences file by name.
 */
package com.mivadex.common.extentions

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.mivadex.common.LibApp

/**
 * This removes every key in the file, not only the keys written by these helpers.
 */
@PublishedApi
internal fun SharedPreferences.clearAll() = editPreferences { clear() }

@PublishedApi
internal fun SharedPreferences.removeKey(key: String) = editPreferences { remove(key) }

/**
 * 扩展函数，从SharedPreferences中读取JSON字符串并解析为对象
 */
inline fun <reified T> SharedPreferences.getObject(key: String): T? {
    // 首先检查字符串类型，如果不存在或为空，直接返回null
    val jsonStringCheck = getString(key, null)
    // An empty string, which putAsString stores for a null value, comes back as null without being
    // parsed.
    if (jsonStringCheck == null || jsonStringCheck.isEmpty()) {
        return null
    }

    // 如果字符串存在，继续进行JSON解析
    val jsonString = getString(key, null) ?: return null
    val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
    // The reified TypeToken keeps generic arguments such as List<T>, and Date fields are read with
    // the pattern set above.
    return gson.fromJson(jsonString, object : TypeToken<T>() {}.type)
}

/**
 * SharedPreferences扩展：存储布尔值
 * @param key 键名
 * @param value 要存储的布尔值
 */
@PublishedApi
internal inline fun SharedPreferences.putBoolean(key: String, value: Boolean) =
    editPreferences { putBoolean(key, value) }

@PublishedApi
internal inline fun SharedPreferences.putFloat(key: String, value: Float) =
    editPreferences { putFloat(key, value) }

@PublishedApi
internal inline fun SharedPreferences.putInt(key: String, value: Int) =
    editPreferences { putInt(key, value) }

@PublishedApi
internal inline fun SharedPreferences.putLong(key: String, value: Long) =
    editPreferences { putLong(key, value) }

/**
 * SharedPreferences扩展：存储字符串
 * @param key 键名
 * @param value 要存储的字符串
 */
@PublishedApi
internal inline fun SharedPreferences.putString(key: String, value: String) =
    editPreferences { putString(key, value) }

@PublishedApi
internal inline fun SharedPreferences.putAsString(key: String, value: Any?) =
    putString(key, value?.toJsonExcluding().orEmpty())

@PublishedApi
internal inline fun SharedPreferences.putStringSet(key: String, value: Set<String>) =
    editPreferences { putStringSet(key, value) }

/**
 * 辅助函数，简化编辑SharedPreferences的操作
 */
@PublishedApi
internal fun SharedPreferences.editPreferences(action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.action()
    // apply changes memory at once and writes to disk in the background, so several put calls
    // become separate commits.
    editor.apply()
}

/**
 * 获取SharedPreferences
 * @param name: String 自定义sp名称，默认androidktx
 * @return SharedPreferences
 */
internal fun Any.getPreferences(name: String = "androidktx"): SharedPreferences =
    LibApp.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE)
