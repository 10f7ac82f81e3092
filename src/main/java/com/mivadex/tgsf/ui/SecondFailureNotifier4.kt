/*
 * Forwards an I/O failure to an optional callback on whichever dispatcher calls it.
 */
package com.mivadex.tgsf.ui

import http.HttpCallback
import java.io.IOException

suspend fun secondFailureNotifier4(callback: HttpCallback<*>?, e: IOException) {
    callback?.onFailure(e)
}
