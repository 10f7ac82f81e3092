/*
 * Reports an error to the callback, parsing codeStr as the integer code.
 */
package com.mivadex.common.utils.network

import http.HttpCallback

fun notifyOtherError(
    callback: HttpCallback<Any>?,
    codeStr: String?
) {
    callback?.onError(codeStr!!.toInt(), "错误")
}
