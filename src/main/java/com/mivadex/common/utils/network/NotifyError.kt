/*
 * Passes an error code and message to the callback, then posts MessageEvent 6 when the code is
 * 401.
 */
package com.mivadex.common.utils.network

import com.mivadex.common.base.MessageEvent
import http.HttpCallback
import org.greenrobot.eventbus.EventBus

internal suspend fun notifyError(callback: HttpCallback<*>?, code: String?, message: String?) {
        if (callback != null) {
            // A null or non-numeric code throws; the 401 check parses it again even when there is
            // no callback.
            callback.onError(code!!.toInt(), message!!)
        }
        // 401: session no longer valid, broadcast event 6
        if (code!!.toInt() == 401) {
            EventBus.getDefault().post(MessageEvent<Any>(6))
        }
    }
