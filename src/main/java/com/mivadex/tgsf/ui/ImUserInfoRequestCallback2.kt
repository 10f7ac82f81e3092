/*
 * Delivers the result of an OkHttp user-info request to an optional HttpCallback of
 * ImUserInfoBean. A failure is posted to the main dispatcher, and a response is parsed through
 * OkHttpUtils.handleResult using the request URL. A cancelled call goes to neither path.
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

class ImUserInfoRequestCallback2(
    private val callback: HttpCallback<ImUserInfoBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        //请求被取消了
        if (call.isCanceled()) {
            return
        }

        // OkHttp runs this on its own worker thread, so the callback is moved to the main
        // dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        //请求被取消了
        if (call.isCanceled()) {
            // The response must be closed here because it is dropped without being read.
            response.close()
            return
        }
        callback?.let {
            OkHttpUtils.handleResult(params.url, response, ImUserInfoBean::class.java, callback)
        } ?: response.close()
    }
}
