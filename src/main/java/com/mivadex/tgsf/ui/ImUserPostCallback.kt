/*
 * Delivers the result of an asynchronous OkHttp call to an optional HttpCallback of
 * ImUserInfoBean. Responses of uncanceled calls go to OkHttpUtils.handleResult; all others are
 * closed unread.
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

class ImUserPostCallback(val callback: HttpCallback<ImUserInfoBean>?, val params: OkHttpUtils.RequestParams) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        // Unlike the sibling callbacks, this one also prints the stack trace of a non-canceled
        // failure before forwarding it on the main dispatcher.
        e.printStackTrace()
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled() && callback != null) OkHttpUtils.handleResult(
            params.url,
            response,
            ImUserInfoBean::class.java,
            callback
        ) else response.close()
    }

}
