/*
 * Builds an OkHttp Callback that routes a POST call's outcome to an optional HttpCallback.
 * Transport failures go through notifyPostFailure, and responses are handed to
 * OkHttpUtils.handleResult along with params.url.
 */
package com.mivadex.common.utils.network

import http.HttpCallback
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

// OkHttp callback for POST requests; failures are reported on the main thread
fun callback1(callback: HttpCallback<Any>?, params: OkHttpUtils.RequestParams): Callback = object : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing, so the caller hears no failure.
        if (call.isCanceled()) return
        // Unlike the other variants, this one logs the stack trace before reporting.
        e.printStackTrace()
        GlobalScope.launch(Dispatchers.Main) {
            notifyPostFailure(callback, e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            // Closing the unread response releases its connection.
            response.close()
            return
        }
        callback?.let { cb ->
            OkHttpUtils.handleResult(params.url, response, Any::class.java, cb)
        }
    }
}
