/*
 * Holds one shared Gson instance with HTML escaping disabled, so characters such as < are written
 * literally.
 */
package app.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.lang.reflect.Type

object JsonUtils {
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    @Throws(Exception::class)
    fun <T> fromJson(json: String?, type: Type?): T {
        return gson.fromJson(json, type)
    }
}
