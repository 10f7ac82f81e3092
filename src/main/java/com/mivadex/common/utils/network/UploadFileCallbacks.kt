/*
 * Suspend helpers that forward an upload failure or result to an optional HttpCallback and do
 * nothing when it is null; both response helpers call onSuccess the same way.
 */
package com.mivadex.common.utils.network

import http.HttpCallback
import java.io.IOException

suspend fun uploadFileFailure(callback: HttpCallback<Any>?, e: IOException) {
    callback?.onFailure(e)
}

suspend fun uploadFileResponse1(callback: HttpCallback<Any>?, result: Any?) {
    callback?.onSuccess(result)
}

suspend fun uploadFileResponse2(callback: HttpCallback<Any>?, result: Any?) {
    callback?.onSuccess(result)
}
