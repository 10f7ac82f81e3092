/*
 * Reports a JSON exception, which may be null, to the callback as a failure; a null callback is
 * skipped.
 */
package com.mivadex.common.utils.network

import http.HttpCallback
import org.json.JSONException

internal suspend fun handleResult4(callback: HttpCallback<Any>?, e: JSONException?) {
        if (callback != null) {
            callback.onFailure(e)
        }
    }
