/*
 * Passes a possibly null result to the HTTP callback's onSuccess, if present.
 */
package com.mivadex.common.utils.network

import http.HttpCallback

fun notifyOtherSuccess(
    callback: HttpCallback<Any>?,
    any: Any?
) {
    callback?.
    onSuccess(any)
}
