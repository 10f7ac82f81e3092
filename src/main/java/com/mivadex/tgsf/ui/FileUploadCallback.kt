/*
 * Adapts an OkHttp callback to HttpCallback<ImageBean>. The body is read as JSON, and its "code"
 * field picks the outcome: 200 or 301 parse the whole body into ImageBean with Gson and report
 * success, and any other code reports the code with its "msg". JSON that cannot be read becomes a
 * failure, with the JSONException wrapped in an IOException. A canceled call gets no callback at
 * all.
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

// Results are delivered to the callback on the main thread
class FileUploadCallback(private val callback: HttpCallback<ImageBean>?) :
    Callback {

    override fun onResponse(call: Call, response: Response) {
        // A canceled call still has its response closed in the else branch, so the connection is
        // released.
        if (!call.isCanceled()) {
            // string() can consume the body only once. The same text is then parsed twice: first
            // by JSONObject for the code, then by Gson for the bean.
            val responseData = response.body!!.string()
            try {
                val jsonObject = JSONObject(responseData)
                // getInt throws JSONException when "code" is missing or not numeric, which sends
                // control to the failure branch below.
                val code =
                    jsonObject.getInt("code")
                when (code) {
                    200 -> {
                        val bean: ImageBean = GsonHolder.gson.fromJson(responseData,
                            ImageBean::class.java)
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.onSuccess(bean)
                        }
                    }
                    301 -> {
                        val bean: ImageBean = GsonHolder.gson.fromJson(responseData,
                            ImageBean::class.java)
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.onSuccess(bean)
                        }
                    }
                    else -> {
                        // optString does not throw when "msg" is absent, so an error reply without
                        // a message still reaches onError.
                        val msg = jsonObject.optString("msg")
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.onError(code, msg!!)
                            ToastUtils.showShort(msg)
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                GlobalScope.launch(Dispatchers.Main) {
                    callback?.onFailure(IOException(e))
                }
            } finally {
                // The finally block closes the response on every parsed path, including after a
                // JSONException.
                response.close()
            }
        } else {
            response.close()
        }
    }

    /**
     * Network-level failures also skip canceled calls. Any other failure is passed to the callback
     * on the main thread.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

}
