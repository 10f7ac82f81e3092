/*
 * Forwards OkHttp results to an HttpCallback of BaseBean, and prints failures as it does so.
 * Uncanceled IOExceptions are logged, then delivered on the main thread. Responses go with the
 * request URL to OkHttpUtils.handleResult. Canceled calls are ignored.
 */
package com.mivadex.tgsf.ui.fragment

import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.common.utils.network.OkHttpUtils.RequestParams
import http.HttpCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class BaseBeanPrintingCallback(
    private val callback: HttpCallback<BaseBean>?,
    private val params: RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        //手动取消当前请求，不执行后续操作
        if (call.isCanceled()) return
        // The trace is printed before dispatch, even when callback is null, so failures still show
        // in the log.
        e.printStackTrace()
        // 如果请求出错，那么则分发到主线程
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }


    override fun onResponse(call: Call, response: Response) {
        // A canceled call or a missing listener means the response is closed here instead of being
        // parsed.
        if (call.isCanceled() ||callback ==null) {
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
    }
}
