/*
 * Connects an OkHttp asynchronous call to an optional HttpCallback of TencentImUserSigBean.
 * Failures of uncanceled calls reach it on the main dispatcher, and responses go through
 * OkHttpUtils.handleResult.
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

class TencentSigCallbackA(
    val callback: HttpCallback<TencentImUserSigBean>?,
    val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        // Delegation needs a live call and a callback, with params.url telling handleResult which
        // request this was. Otherwise the response is closed so its connection is released.
        if (!call.isCanceled() && callback != null) OkHttpUtils.handleResult(
            params.url,
            response,
            TencentImUserSigBean::class.java,
            callback
        ) else response.close()
    }

}
