/*
 * Bridges an OkHttp asynchronous call to an optional HttpCallback typed to EaseAliPayBean.
 * Failures reach the callback on the main thread, and responses are passed to
 * OkHttpUtils.handleResult. Canceled calls deliver nothing.
 */
package com.mivadex.tgsf.ui

import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.EaseAliPayBean
import http.HttpCallback
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class PaymentOrderCallback  constructor(
    private val  callback: HttpCallback <EaseAliPayBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A canceled call returns silently, so the callback hears neither failure nor result.
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()
        // Report the failure on the main thread
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    //执行成功时
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            // Nothing reads this response after cancellation, so it is closed here to release it.
            response.close()
            return
        }
        // With no callback the response is only closed.
        if (callback != null) {
            // The request URL from params and the bean class are passed along for result handling.
            OkHttpUtils.handleResult(
                params.url,
                response,
                EaseAliPayBean::class.java,
                callback
            )
        } else {
            response.close()
        }
    }

}
