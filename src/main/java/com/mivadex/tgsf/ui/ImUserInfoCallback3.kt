/*
 * Forwards the OkHttp result of an ImUserInfoBean request: failures of calls that were not
 * cancelled reach the optional HttpCallback on the main thread, and responses are given to
 * OkHttpUtils.handleResult.
 */
package com.mivadex.tgsf.ui

import http.HttpCallback
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.ImUserInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

internal class ImUserInfoCallback3(private val callback: HttpCallback<ImUserInfoBean>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        // OkHttp calls onFailure off the main thread, so delivery is moved to Dispatchers.Main; a
        // null callback is skipped by the safe call.
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) { response.close(); return }
        OkHttpUtils.handleResult(
            params.url,
            response,
            ImUserInfoBean::class.java,
            callback
        )
    }
}
