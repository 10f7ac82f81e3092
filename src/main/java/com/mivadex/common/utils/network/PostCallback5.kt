/*
 * Bridges an OkHttp Callback to an optional HttpCallback. Failures on calls that were not
 * cancelled are printed, then passed on through the main dispatcher. Responses go to
 * OkHttpUtils.handleResult as Any.
 */
package com.mivadex.common.utils.network

import http.HttpCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class PostCallback5(private val callback: HttpCallback<Any>?, private val params: OkHttpUtils.RequestParams):
    Callback {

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
        // A cancelled call or a null listener still closes the response, so its body and
        // connection are freed.
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
    }
}
