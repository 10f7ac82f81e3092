/*
 * Bridges an OkHttp async call to an optional HttpCallback: failures of live calls are printed and
 * delivered on the main dispatcher, while responses are closed when the call was canceled or
 * nothing observes them, else handed with the request URL to OkHttpUtils.handleResult as Any.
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

/**
 * 请求
 * @property callback HttpCallback?
 * @property params RequestParams
 */
class RequestParamsCallback1(
    /**
     * 请求回调接口
     */
    private val callback: HttpCallback<Any>?,
    /**
     * 请求参数
     */
    private val params: OkHttpUtils.RequestParams,

    ) : Callback {

    /**
     * 请求失败
     * @param call Call
     * @param e IOException
     */
    override fun onFailure(call: Call, e: IOException) {
        // Canceled calls report nothing to the callback.
        if (call.isCanceled()) return
        e.printStackTrace()
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    /**
     * 请求成功
     * @param call Call
     * @param response Response
     */
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // Closing here releases the connection, since no handler reads this body.
        if (callback == null || call.isCanceled()) {
            response.close()
            return
        }
        callback?.let {
            val url = params.url
            OkHttpUtils.handleResult(url, response, Any::class.java, it)
        }
    }
}
