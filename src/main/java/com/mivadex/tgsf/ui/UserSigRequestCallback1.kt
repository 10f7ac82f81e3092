/*
 * Bridges an OkHttp call for the IM user signature to an optional HttpCallback of
 * TencentImUserSigBean. On failure the exception is forwarded on the main dispatcher. On response,
 * OkHttpUtils.handleResult parses the body into that bean using the request URL.
 */
package com.mivadex.tgsf.ui

import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.TencentImUserSigBean
import http.HttpCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class UserSigRequestCallback1(
    private val callback: HttpCallback<TencentImUserSigBean>?, //回调接口
    private val params: OkHttpUtils.RequestParams //请求参数
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }

        // The callback may run on a UI thread, so the dispatch to Main is needed.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        //请求被取消了
        if (call.isCanceled()) {
            response.close()
            return
        }
        // If no callback was given, the unread response is closed so its connection is freed.
        callback?.let {
            OkHttpUtils.handleResult(params.url, response, TencentImUserSigBean::class.java, callback)
        } ?: response.close()
    }
}
