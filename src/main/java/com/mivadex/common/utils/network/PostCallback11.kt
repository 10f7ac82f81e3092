/*
 * Bridges an OkHttp Callback to an optional HttpCallback. Neither method reports anything once the
 * call is canceled. An IOException is passed to onFailure through a main-dispatcher coroutine, and
 * a response is handed to OkHttpUtils.handleResult together with params.url and Any.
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

internal class PostCallback11(private val callback: HttpCallback<Any>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }

        //请求失败时调用
        GlobalScope.launch(Dispatchers.Main) {
            // The coroutine runs in GlobalScope, so it is not bound to any lifecycle, and it runs
            // on the main thread. If callback is null, the safe call makes the coroutine do
            // nothing.
            callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            response.close()
            return
        }
        if (callback != null) OkHttpUtils.handleResult(params.url, response, Any::class.java, callback) else response.close()
    }
}
