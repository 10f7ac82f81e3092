/*
 * Hands the outcome of an OkHttp call to an optional HttpCallback of TencentImUserSigBean. A
 * failure has its stack trace printed and then goes to onFailure on the main dispatcher. A
 * response goes to OkHttpUtils.handleResult with params.url and the bean class, and a cancelled
 * call notifies no one.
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

class OrderDetailsCallback1(
    val callback: HttpCallback<TencentImUserSigBean>?,
    val params: OkHttpUtils.RequestParams,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {// 请求取消
            response.close()
            return
        }
        // Without a callback the response is closed here, which releases its connection even
        // though nothing reads the body.
        callback?.let { OkHttpUtils.handleResult(params.url, response, TencentImUserSigBean::class.java, it) } ?: response.close()
    }
}
