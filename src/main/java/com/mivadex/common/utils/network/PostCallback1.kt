/*
 * Adapts an OkHttp call outcome to an optional HttpCallback. Canceled calls are dropped without
 * reporting. An IOException is printed and then delivered to onFailure on the main dispatcher. A
 * response goes to OkHttpUtils.handleResult with the request URL and Any as its target type.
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

internal class PostCallback1(private val callback: HttpCallback<Any>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()

        //请求失败时调用
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            // Nothing else will read this canceled response, so closing it here releases its body
            // and connection.
            response.close()
            return
        }
        if (callback != null) OkHttpUtils.handleResult(params.url, response, Any::class.java, callback) else response.close()
    }
}
