/*
 * Connects an OkHttp call to an HttpCallback of TencentImUserSigBean. Failure reports are moved
 * onto the main thread. Each live response is given, with the request URL and the target class, to
 * OkHttpUtils.handleResult.
 */
package com.mivadex.tgsf.ui

import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.TencentImUserSigBean
import http.HttpCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class UserSigBuildCallback3(private val callback: HttpCallback<TencentImUserSigBean>?, private val params: OkHttpUtils.RequestParams) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return


        // report the failure on the main thread
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // A cancelled call's response is still closed so its connection is released, and the
        // callback hears nothing.
        if (call.isCanceled()) { response.close(); return }

        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, TencentImUserSigBean::class.java, callback)
        } else response.close()
    }
}
