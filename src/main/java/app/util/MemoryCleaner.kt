package app.util

import com.bumptech.glide.Glide
import com.mivadex.common.LibApp

/** Frees memory when the session ends. */
object MemoryCleaner {
    /** Drops the in-memory image cache, then collects garbage. */
    fun clear() {
        Glide.get(LibApp.appContext).clearMemory()
        collectGarbage()
    }

    fun collectGarbage() = System.gc()
}
