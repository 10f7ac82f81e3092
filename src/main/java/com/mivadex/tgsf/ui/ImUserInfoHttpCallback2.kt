/*
 * Bridges an OkHttp call for user info to an HttpCallback of ImUserInfoBean. A cancelled call gets
 * no callback at all, an IOException is relayed on the main thread, and a live response is handed
 * to OkHttpUtils.handleResult together with the request URL.
 */
package com.mivadex.tgsf.ui

import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.ImUserInfoBean
import http.HttpCallback
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class ImUserInfoHttpCallback2 (
    private val callback: HttpCallback<ImUserInfoBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        // Deliver the failure on the main thread
        GlobalScope.launch(Dispatchers.Main) {
            // The callback may be null, so the launched coroutine can end up doing nothing.
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            // The response must still be closed on cancel, or its connection stays held.
            response.close()
            return
        }
        // handleResult gets the response only when someone will receive the result.
        if (callback != null) OkHttpUtils.handleResult(params.url, response, ImUserInfoBean::class.java, callback) else response.close()
    }

}
