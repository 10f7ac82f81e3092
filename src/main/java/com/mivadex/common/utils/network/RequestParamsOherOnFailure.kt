/*
 * Suspend extension that passes an IOException to an optional HttpCallback's onFailure in the
 * caller's context.
 */
package com.mivadex.common.utils.network

import http.HttpCallback
import kotlinx.coroutines.CoroutineScope
import java.io.IOException

suspend fun CoroutineScope.requestParamsOherOnFailure(callback:HttpCallback<Any>?,e: IOException){
    callback?.onFailure(e)
}
