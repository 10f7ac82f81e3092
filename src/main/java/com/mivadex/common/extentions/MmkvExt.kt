/*
 * These are thin MMKV helpers: getMmkv picks a store, and each typed get/put pair forwards to
 * MMKV's decode/encode calls with a caller-supplied default. Objects are saved by putObject as a
 * JSON string from toJsonExcluding and read back by getObject with Gson. Parcelables go through
 * MMKV's own Parcelable encoding instead. A getObject read only works on a key whose value was
 * written as a string by putObject.
 */
package com.mivadex.common.extentions

import android.os.Parcelable
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/**
 * 按 mmkvId 获取 MMKV 实例，为空时使用默认实例
 */
fun Any.getMmkv(mmkvId: String? = null): MMKV {
    // An empty id is treated like null, so it also selects the default instance.
    val mmkv = if (mmkvId.isNullOrEmpty())
        MMKV.defaultMMKV()
    else
        MMKV.mmkvWithID(mmkvId)
    // Throws NullPointerException if the chosen instance comes back null.
    return mmkv!!
}

/**
 * String
 */
fun MMKV.getString(key: String, value: String): String? {
    return this.decodeString(key, value)
}

fun MMKV.putString(key: String, value: String): Boolean {
    return this.encode(key, value)
}

/**
 * Int
 */
fun MMKV.getInt(key: String, default: Int): Int {
    return this.decodeInt(key, default)
}

fun MMKV.putInt(key: String, value: Int): Boolean {
    return this.encode(key, value)
}

/**
 * Long
 */
fun MMKV.getLong(key: String, default: Long): Long {
    return this.decodeLong(key, default)
}

fun MMKV.putLong(key: String, value: Long): Boolean {
    return this.encode(key, value)
}

/**
 * Float
 */
fun MMKV.getFloat(key: String, default: Float): Float {
    return this.decodeFloat(key, default)
}

fun MMKV.putFloat(key: String, value: Float): Boolean {
    return this.encode(key, value)
}

/**
 * Bool
 */
fun MMKV.getBool(key: String, default: Boolean): Boolean {
    return this.decodeBool(key, default)
}

fun MMKV.putBool(key: String, value: Boolean): Boolean {
    return this.encode(key, value)
}

/**
 * Set<String>
 */
fun MMKV.getStringSet(key: String, value: Set<String>): Set<String>? {
    return this.decodeStringSet(key, value)
}

fun MMKV.putStringSet(key: String, value: Set<String>): Boolean {
    return this.encode(key, value)
}

/**
 * Object
 */
inline fun <reified T : Any> MMKV.getObject(key: String): T? {
    // An empty stored string, which putObject writes for null, returns null before Gson runs.
    val json = getString(key, null)
    if (json.isNullOrEmpty()) {
        return null
    }
    val jsonString = this.decodeString(key, null)
    if (jsonString != null) {
        // Dates in the JSON must match this pattern to parse.
        val gsonBuilder = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
        val gson = gsonBuilder.create()
        // The reified TypeToken keeps generic arguments, so List<Foo> parses to Foo items.
        val type = object : TypeToken<T>() {}.type
        return gson.fromJson<T>(jsonString, type)
    }
    return null
}

fun MMKV.putObject(key: String, values: Any?): Boolean {
    // A null value is stored as an empty string.
    val jsonString = values?.toJsonExcluding() ?: ""
    return this.encode(key, jsonString)
}

/**
 * Parcelable
 */
inline fun <reified T : Parcelable> MMKV.getParcelable(key: String): T? {
    // T's class is passed so MMKV can rebuild the Parcelable.
    return this.decodeParcelable(key, T::class.java)
}

fun MMKV.putParcelable(key: String, value: Parcelable?): Boolean {
    return this.encode(key, value)
}

/**
 * 移除某个键值对
 * @param key 键
 */
fun MMKV.removeKey(key: String) {
    this.removeValueForKey(key)
}
