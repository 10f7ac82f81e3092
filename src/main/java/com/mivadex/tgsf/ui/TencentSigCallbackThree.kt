/*
 * Forwards a signature request's OkHttp outcome to an optional HttpCallback. Live responses go to
 * handleResult and failures go to the main thread, without printing the exception first.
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

class TencentSigCallbackThree(
    private val callback: HttpCallback<TencentImUserSigBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if(call.isCanceled()){
            return
        }
        GlobalScope.launch(Dispatchers.Main){
            callback?.onFailure(e)
        }
    }

    /**
     * A canceled call or a null callback closes the response directly instead of parsing it.
     */
    override fun onResponse(call: Call, response: Response) {
        if(!call.isCanceled()&&callback!=null){
            OkHttpUtils.handleResult(params.url,response, TencentImUserSigBean::class.java,callback)
        } else response.close()
    }
}
