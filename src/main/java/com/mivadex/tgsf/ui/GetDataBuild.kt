/*
 * Bridges an OkHttp call to an HttpCallback: failures are passed on on the main thread, and
 * responses go to OkHttpUtils.handleResult. A canceled call reaches neither.
 */
package com.mivadex.tgsf.ui

import com.mivadex.common.utils.network.OkHttpUtils
import http.HttpCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/** OkHttp callback of a hand-built request: the answer goes through OkHttpUtils.handleResult as clazz. */
class GetDataBuild<T>(private val clazz: Class<T>, private val callback: HttpCallback<T>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        // A canceled call's response is closed here, since nothing else reads its body.
        if (call.isCanceled()) { response.close(); return }
        OkHttpUtils.handleResult(params.url, response, clazz, callback)
    }
}
