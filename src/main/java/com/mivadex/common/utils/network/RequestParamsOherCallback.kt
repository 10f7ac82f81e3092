/*
 * Connects an OkHttp call made from RequestParamsOher to an HttpCallback. Failures from calls that
 * were not cancelled are printed and then passed to onFailure on the main dispatcher. Responses
 * are parsed by OkHttpUtils.handleResultOther.
 */
package com.mivadex.common.utils.network

import http.HttpCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class RequestParamsOherCallback(
    private val callback: HttpCallback<Any>?,
    private val params: OkHttpUtils.RequestParamsOher
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Closing here frees the connection when the call was cancelled or no callback listens.
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        val url = params.url
        OkHttpUtils.handleResultOther(url,response, Any::class.java, callback)
    }
}
