/*
 * Adapts an OkHttp upload response to an optional HttpCallback of ImageBean. The body is read as
 * text, its code field picks the outcome, and every result is delivered on the main thread through
 * GlobalScope. Cancelled calls report nothing, and a null callback drops all replies.
 */
package com.mivadex.tgsf.ui

import com.blankj.utilcode.util.ToastUtils
import com.mivadex.common.utils.network.GsonHolder
import com.mivadex.tgsf.bean.ImageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import http.HttpCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * 上传文件回调
 */
internal class ImageUploadCallback(
    private val callback: HttpCallback<ImageBean>?
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return //取消的回调不走error
        //请求失败
        // OkHttp calls back on a worker thread, so the callback is moved to the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) return //取消的回调不走error
        // A body can be read only once, so it is kept as a string and reused for both JSONObject
        // and Gson.
        val body = response.body!!
        val string = body.string()
        val json: JSONObject
        try {
            json = JSONObject(string)
            val code = json.getInt("code")
            when (code) {
                // Codes 301 and 200 are handled identically: the whole body is parsed into
                // ImageBean and sent to onSuccess.
                301 -> {
                    val bean = GsonHolder.gson.fromJson(string, ImageBean::class.java)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onSuccess(bean)
                    }
                }

                200 -> {
                    val bean = GsonHolder.gson.fromJson(string, ImageBean::class.java)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onSuccess(bean)
                    }
                }

                else -> {
                    // Any other code, for example 500, goes to onError with the msg field, which
                    // optString returns as empty when absent, and the same text is toasted.
                    val message = json.optString("msg")
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onError(code, message!!)
                        ToastUtils.showShort(message)
                    }
                }
            }
        } catch (e: JSONException) {
            // Text that is not JSON, or JSON without an integer code, lands here and is reported
            // as onFailure wrapped in an IOException.
            e.printStackTrace()
            GlobalScope.launch(Dispatchers.Main) {
                callback?.onFailure(IOException(e))
            }
        } finally {
            response.close()
        }
    }
}
