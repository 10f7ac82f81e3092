/*
 * Bridges an OkHttp asynchronous Callback to an HttpCallback of BaseBean. Network failures go to
 * the listener on the main thread. Live responses go, with the request URL, to
 * OkHttpUtils.handleResult. A canceled call reaches neither path.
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

class BaseBeanCallback2(
    private val callback: HttpCallback<BaseBean>?,
    private val params: RequestParams
) : Callback {

    /**
     * OkHttp calls this on a worker thread, so the failure is reposted to Dispatchers.Main before
     * the listener sees it.
     */
    override fun onFailure(call: Call, e: IOException) {
        //手动取消当前请求，不执行后续操作
        if (call.isCanceled()) return
        // 如果请求出错，那么则分发到主线程
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }


    override fun onResponse(call: Call, response: Response) {
        // These responses never reach handleResult, so they are closed here to release the body
        // and its connection.
        if (call.isCanceled() ||callback ==null) {
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
    }
}
