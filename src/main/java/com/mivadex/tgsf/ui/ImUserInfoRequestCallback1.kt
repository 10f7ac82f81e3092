/*
 * Routes the outcome of one OkHttp call to an optional HttpCallback typed to ImUserInfoBean.
 * Failures are posted to the main dispatcher. Responses go, with the request URL and bean class,
 * to OkHttpUtils.handleResult. Cancelled calls reach the callback in neither path.
 */
package com.mivadex.tgsf.ui

import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.ImUserInfoBean
import http.HttpCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ImUserInfoRequestCallback1(
    private val callback: HttpCallback<ImUserInfoBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing and skips the stack trace.
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()


        //失败逻辑就统一放在UI线程中去处理了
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
        // With no callback the body is closed unread, so the connection is still released.
        callback?.let {
            OkHttpUtils.handleResult(params.url, response, ImUserInfoBean::class.java, it)
        } ?: response.close()
    }
}
