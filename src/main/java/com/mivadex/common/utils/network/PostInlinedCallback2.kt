/*
 * Builds an OkHttp Callback for a POST call that sends transport failures to notifyPostFailure and
 * passes responses, with params.url, to OkHttpUtils.handleResult.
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
fun callback2(callback: HttpCallback<Any>?, params: OkHttpUtils.RequestParams): Callback = object : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Failures caused by cancelling the call are dropped silently.
        if (call.isCanceled()) return
        GlobalScope.launch(Dispatchers.Main) {
            notifyPostFailure(callback, e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            // Nobody will read this body, so it is closed here to free the connection.
            response.close()
            return
        }
        // handleResult is called here without switching to the main thread.
        callback?.let { cb ->
            OkHttpUtils.handleResult(params.url, response, Any::class.java, cb)
        }
    }
}
