/*
 * Adapts OkHttp's Callback to an optional HttpCallback, posting non-canceled failures to
 * Dispatchers.Main and passing responses, with params.url and Any as the type, to
 * OkHttpUtils.handleResult.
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

class OkHttpUtilsGetCallback3(
    private val callback: HttpCallback<Any>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // OkHttp also reports a canceled call through onFailure, and this check drops that case
        // silently.
        if (call.isCanceled()) return
        // report the failure on the main thread
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) { response.close(); return }
        if (callback == null) { response.close(); return }
        callback?.let { OkHttpUtils.handleResult(params.url, response, Any::class.java, it) }
    }
}
