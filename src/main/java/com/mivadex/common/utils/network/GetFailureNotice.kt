/*
 * Passes the exception to onFailure; a null callback is ignored.
 */
package com.mivadex.common.utils.network

import http.HttpCallback
import java.io.IOException

suspend fun getFailureNotice(callback: HttpCallback<Any>?, e: IOException) {
    callback?.onFailure(e)
}
