/*
 * Passes an OkHttp call's outcome to an optional BaseBean HttpCallback. It drops everything from
 * cancelled calls, posts I/O failures to the main dispatcher, and hands live responses to
 * OkHttpUtils.handleResult with the request URL.
 */
package com.mivadex.tgsf.ui

import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import http.HttpCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class SecondRequestCallback3(private val callback: HttpCallback<BaseBean>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Parsing needs both a live call and a listener; in every other case the response is
        // closed here instead.
        if (!call.isCanceled()) {
            if (callback != null) {
                OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
            } else response.close()
        } else response.close()
    }
}
