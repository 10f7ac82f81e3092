/*
 * Adapts an OkHttp async call to an optional DeepseekCallback: a failed call that was not canceled
 * goes to onFailure on the main dispatcher, and a response is closed when the call was canceled or
 * else handed with the request URL to OkHttpUtils.handleResultDeepseek.
 */
package com.mivadex.common.utils.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import deepseek.DeepseekCallback

/**
 * 请求
 * @property callback DeepseekCallback?
 * @property deepseek RequestParamsDeepseek
 */
class RequestParamsDeepseekCallback2(
    /**
     * 请求回调接口
     */
    private val callback: DeepseekCallback<Any>?,
    /**
     * 请求参数
     */
    private val deepseek: OkHttpUtils.RequestParamsDeepseek,

    ) : Callback {

    /**
     * 请求失败
     * @param call Call
     * @param e IOException
     */
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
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
        if (call.isCanceled()) { response.close(); return }
        // When callback is null, the elvis branch closes the body so it is not left open.
        callback?.let {
            val url = deepseek.url
            OkHttpUtils.handleResultDeepseek(url, response, Any::class.java, it)
        } ?: response.close()
    }
}
