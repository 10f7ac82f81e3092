/*
 * Bridges an OkHttp call to an HttpCallback<Any>: a failure on a call that was not cancelled is
 * printed and reported, and a response on such a call goes to OkHttpUtils.handleResult when a
 * callback exists.
 */
package com.mivadex.common.utils.network

import http.HttpCallback
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Response

class GetCallback5(private val callback: HttpCallback<Any>?, private val params: OkHttpUtils.RequestParams): okhttp3.Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()


        // The callback runs on the main thread, not on OkHttp's worker thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }

    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            // Closing releases the response that a cancelled call no longer needs.
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(params.url,response,Any::class.java, callback)

        } else {
            response.close()
        }
    }
}
