/*
 * Forwards a network IOException to the HTTP callback's onFailure, if a callback exists.
 */
package com.mivadex.common.utils.network

import http.HttpCallback
import java.io.IOException

fun notifyPostFailure(
    callback: HttpCallback<Any>?,
    e: IOException
) {
    callback?.onFailure(e)
}
