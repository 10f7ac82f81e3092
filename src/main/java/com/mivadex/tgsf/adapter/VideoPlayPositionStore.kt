/*
 * Keeps per-video playback positions in milliseconds as one JSON object under a single
 * SharedPreferences key, converted through Gson. Each public call loads the whole map, changes it
 * and writes the whole map back with apply(), so nothing is held in memory between calls.
 * getInstance hands out a shared instance built on the application context.
 */
package com.mivadex.tgsf.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class VideoPlayPositionStore private constructor(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()
    private val type: Type = object : TypeToken<Map<String, Long>>() {
    }.type

    fun loadPositions(): MutableMap<String, Long> {
        // A missing key reads as "{}", which parses to an empty map.
        val json = prefs.getString(PLAY_POSITIONS_KEY, "{}") ?: "{}"
        // Malformed JSON, or a stored JSON null, yields an empty map instead of an exception.
        try {
            val map: MutableMap<String, Long>? = gson.fromJson<MutableMap<String, Long>?>(json, type)
            return if (map != null) map else mutableMapOf()
        } catch (e: Exception) {
            return mutableMapOf()
        }
    }

    fun getPosition(videoId: String): Long {
        val map = loadPositions()
        // Unknown ids return 0.
        return if (map.get(videoId) != null) map.get(videoId)!! else 0
    }

    fun savePosition(videoId: String, positionMs: Long) {
        // Zero or negative positions delete the entry rather than store it, so getPosition reports
        // 0 for them either way.
        if (positionMs <= 0) {
            removePosition(videoId)
            return
        }
        val map = loadPositions()
        map.put(videoId, positionMs)
        savePositions(map)
    }

    fun removePosition(videoId: String) {
        val map = loadPositions()
        map.remove(videoId)
        savePositions(map)
    }

    fun clearAll() {
        // Drops the key entirely; the next load falls back to "{}".
        prefs.edit().remove(PLAY_POSITIONS_KEY).apply()
    }

    @SuppressLint("UseKtx")
    private fun savePositions(map: Map<String, Long>) {
        val json = gson.toJson(map)
        prefs.edit().putString(PLAY_POSITIONS_KEY, json).apply()
    }

    companion object {
        private const val PREFS_NAME = "video_play_positions"
        private const val PLAY_POSITIONS_KEY = "play_positions"

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: VideoPlayPositionStore? = null

        fun getInstance(context: Context): VideoPlayPositionStore {
            val current = instance
            if (current != null) {
                return current
            }
            synchronized(this) {
                // The application context is passed in, so the static instance holds no Activity.
                val newInstance = VideoPlayPositionStore(context.getApplicationContext())
                instance = newInstance
                return newInstance
            }
        }
    }
}
