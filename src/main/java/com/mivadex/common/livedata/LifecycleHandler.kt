/*
 * A Handler, on the main looper by default, that registers with the owner's lifecycle and on
 * destroy drops all pending work and unregisters itself.
 */
package com.mivadex.common.livedata

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * 增加生命周期功能的Handler
 * @param owner Fragment或Activity
 * */
open class LifecycleHandler(val owner:LifecycleOwner?,
    looper: Looper = Looper.getMainLooper()):Handler(looper),LifecycleObserver{
    init {
        owner?.lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        // Passing null clears every callback and message, not only those for one token.
        removeCallbacksAndMessages(null)
        owner?.lifecycle?.removeObserver(this)
    }
}
