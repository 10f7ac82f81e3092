/*
 * Routes the outcome of an asynchronous OkHttp call to an optional HttpCallback of ImUserInfoBean.
 * Failures move onto the main dispatcher, and responses of live calls go to
 * OkHttpUtils.handleResult with the URL and bean class.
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

class ImUserGetCallback(val callback: HttpCallback<ImUserInfoBean>?, val params: OkHttpUtils.RequestParams) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A canceled call is a silent outcome: the callback gets no onFailure for it.
        if (call.isCanceled()) return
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
