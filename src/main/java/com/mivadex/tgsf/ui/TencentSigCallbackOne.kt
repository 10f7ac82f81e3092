/*
 * Adapts an OkHttp call for a signature request to an HttpCallback<TencentImUserSigBean>.
 * Responses go to OkHttpUtils.handleResult, failures are printed and re-posted on the main thread,
 * and canceled calls are ignored.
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

class TencentSigCallbackOne(
    private val callback: HttpCallback<TencentImUserSigBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if(call.isCanceled()){
            return
        }
        e.printStackTrace()
        GlobalScope.launch(Dispatchers.Main){
            callback?.onFailure(e)
        }
    }

    /**
     * When the call was canceled or no callback was given, the response is closed here, because
     * nothing else in this class reads it.
     */
    override fun onResponse(call: Call, response: Response) {
        if(!call.isCanceled()&&callback!=null) {
            OkHttpUtils.handleResult(params.url, response, TencentImUserSigBean::class.java,callback)
        } else response.close()
    }
}
