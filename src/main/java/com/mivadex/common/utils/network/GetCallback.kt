/*
 * Connects an OkHttp call to an HttpCallback. Failures from calls that were not cancelled are
 * printed and passed to onFailure on the main dispatcher. Responses go with the request url to
 * OkHttpUtils.handleResult.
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

class GetCallback(
    private val callback: HttpCallback<Any>?,
    private val params: OkHttpUtils.RequestParams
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
        // With no callback nobody would take the result, so the body is closed unread.
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        val url = params.url
        OkHttpUtils.handleResult(url,response, Any::class.java, callback!!)
    }
}
