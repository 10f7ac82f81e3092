/*
 * Works like PullVideoResultCallback1 except that failures are not printed: a non-canceled failure
 * reaches the optional HttpCallback<VideoAuBean> on the main thread, and responses go to
 * OkHttpUtils.handleResult.
 */
package com.mivadex.tgsf.ui

import http.HttpCallback
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.VideoAuBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class PullVideoResultCallback2(
    private val callback: HttpCallback<VideoAuBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // Closing the response on cancellation or with a null callback keeps the unread body from
        // holding its connection.
        if (call.isCanceled()) {
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, VideoAuBean::class.java, callback)
        } else {
            response.close()
        }
    }
}
