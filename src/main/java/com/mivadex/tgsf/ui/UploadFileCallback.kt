/*
 * Adapts an OkHttp upload response to an HttpCallback of ImageBean by reading the body and
 * branching on its JSON code field. Every outcome is posted to the main thread through
 * GlobalScope. Codes 200 and 301 are parsed with Gson into an ImageBean and passed to onSuccess.
 * Any other code goes to onError with the msg field and is also shown as a toast. A canceled call
 * reports nothing, and a null callback drops every outcome.
 */
package com.mivadex.tgsf.ui

import com.blankj.utilcode.util.ToastUtils
import com.mivadex.common.utils.network.GsonHolder
import com.mivadex.tgsf.bean.ImageBean
import http.HttpCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * 上传文件回调
 */
internal class UploadFileCallback(private val callback: HttpCallback<ImageBean>?) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) return
        // The body can be read only once, so this single string feeds both the JSONObject and
        // Gson.
        val data = response.body!!.string()
        try {
            val jsonObject = JSONObject(data)
            when (val code = jsonObject.getInt("code")) {
                200 -> {
                    val bean = GsonHolder.gson.fromJson(data, ImageBean::class.java)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onSuccess(bean)
                    }
                }

                301 -> {
                    val bean = GsonHolder.gson.fromJson(data, ImageBean::class.java)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onSuccess(bean)
                    }
                }

                else -> {
                    val msg: String? = jsonObject.optString("msg")
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onError(code, msg!!)
                        ToastUtils.showShort(msg)
                    }
                }
            }
        } catch (e: JSONException) {
            // A parse failure, including a missing code, is logged and reported as a failure.
            e.printStackTrace()
            GlobalScope.launch(Dispatchers.Main) {
                callback?.onFailure(IOException(e))
            }
        } finally {
            // Closing in finally releases the response whether parsing succeeds or throws.
            response.close()
        }
    }
}
