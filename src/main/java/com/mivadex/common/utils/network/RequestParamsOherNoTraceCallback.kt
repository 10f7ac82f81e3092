/*
 * Routes an OkHttp call made from RequestParamsOher to an HttpCallback without printing the stack
 * trace. Failures are passed to onFailure on the main dispatcher, and responses go to
 * OkHttpUtils.handleResultOther.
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

class RequestParamsOherNoTraceCallback(
    private val callback: HttpCallback<Any>?,
    private val params: OkHttpUtils.RequestParamsOher
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Cancelled calls and a missing callback close the body so the connection is released.
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        val url = params.url
        OkHttpUtils.handleResultOther(url,response, Any::class.java, callback)
    }
}
