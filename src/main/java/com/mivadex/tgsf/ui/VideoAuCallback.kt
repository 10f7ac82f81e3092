/*
 * Turns OkHttp results for a video upload-auth request into calls on a typed HttpCallback.
 * Cancelled calls report nothing, network failures reach the listener on the main thread, and
 * responses go to OkHttpUtils.handleResult to be parsed as VideoAuBean.
 */
package com.mivadex.tgsf.ui

import http.HttpCallback
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.VideoAuBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**视频上传签证回调处理*/
class VideoAuCallback(
    private val callback: HttpCallback<VideoAuBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }

        GlobalScope.launch (Dispatchers.Main){
            callback?.onFailure(e)
        }

    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            response.close()
            return
        }

        // With no listener the response is still closed, so its connection is released.
        if (callback != null)
            OkHttpUtils.handleResult(params.url, response, VideoAuBean::class.java, callback)
        else response.close()
    }
}
