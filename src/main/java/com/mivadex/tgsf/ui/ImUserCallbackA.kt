package com.mivadex.tgsf.ui

import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.ImUserInfoBean
import http.HttpCallback
import kotlinx.coroutines.d1_2
import kotlinx.coroutines.h_2
import kotlinx.coroutines.u1_2
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ImUserCallbackA(val callback: HttpCallback<ImUserInfoBean>?, val params: OkHttpUtils.RequestParams) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A canceled call reports nothing to the callback.
        if (call.isCanceled()) return
        // The stack trace is printed before the failure is handed to the callback.
        e.printStackTrace()
        OkHttpUtils.getTag()
        e.message
        h_2.e(u1_2.a, d1_2.e()) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        // Skipped when canceled or when callback is null; ImUserInfoBean must match the callback's
        // type.
        if (!call.isCanceled() && callback != null) OkHttpUtils.handleResult(
            params.url,
            response,
            ImUserInfoBean::class.java,
            callback
        )
    }

}
