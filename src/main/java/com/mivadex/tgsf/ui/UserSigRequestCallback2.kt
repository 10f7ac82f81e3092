/*
 * Hands the outcome of an OkHttp user-signature request to an optional HttpCallback of
 * TencentImUserSigBean. A cancelled call produces no callback and closes any response. Other
 * failures arrive on the main dispatcher. Responses are parsed by OkHttpUtils.handleResult into
 * that bean class.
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

/**
 * IM 用户签名请求回调
 *
 * @param callback 回调接口
 * @param params 请求参数
 */
class UserSigRequestCallback2(
    private val callback: HttpCallback<TencentImUserSigBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        //请求被取消了
        if (call.isCanceled()) {
            return
        }

        // The exception is forwarded unchanged, after switching from OkHttp's thread to the main
        // dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        //请求被取消了
        if (call.isCanceled()) {
            // The unread response is closed so the cancelled call does not hold its connection.
            response.close()
            return
        }
        callback?.let {
            OkHttpUtils.handleResult(params.url, response, TencentImUserSigBean::class.java, callback)
        } ?: response.close()
    }
}
