package com.mivadex.common.utils.network

import com.mivadex.common.base.MessageEvent
import j5.HttpCallback
import m9.EventBusHelper

/**
 * code must parse as an integer even with no callback, or this throws.
 */
internal suspend fun handleResult3(callback: HttpCallback?, code: String?, message: String?) {
        if (callback != null) {
            callback.onError(code!!.toInt(), message!!)
        }
        // 401: session no longer valid, broadcast event 6
        if (code!!.toInt() == 401) {
            EventBusHelper.getDefault().post(MessageEvent<Any>(6))
        }
    }
