/*
 * Relays OkHttp completion events to an optional HttpCallback. Cancellation is checked first in
 * both methods. Failures are delivered to onFailure through a main-dispatcher coroutine, and
 * responses go to OkHttpUtils.handleResult, which receives the URL and Any.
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

internal class PostCallback4(private val callback: HttpCallback<Any>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }

        //请求失败时调用
        GlobalScope.launch(Dispatchers.Main) {
            // Because of the safe call, a null callback lets the failure pass without any report.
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
