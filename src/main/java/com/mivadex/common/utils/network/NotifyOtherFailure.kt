/*
 * Forwards a JSONException to the HTTP callback's onFailure, if a callback exists.
 */
package com.mivadex.common.utils.network

import http.HttpCallback
import org.json.JSONException

fun notifyOtherFailure(
    callback: HttpCallback<Any>?,
    e: JSONException
) {
    callback?.onFailure(e)
}
