/*
 * Relays OkHttp results for an ImUserInfoBean request to an optional HttpCallback. I/O failures
 * are delivered on the main dispatcher, and live responses pass with the request URL to
 * OkHttpUtils.handleResult.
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

class FirstRequestCallback4(private val callback: HttpCallback<ImUserInfoBean>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Both conditions must hold to parse; a cancelled call or an absent listener falls to the
        // else branch, which closes the response unread.
        if (!call.isCanceled() && callback != null) {
            OkHttpUtils.handleResult(params.url, response, ImUserInfoBean::class.java, callback)
        } else {
            response.close()
        }
    }
}
