/*
 * Adapts an OkHttp upload reply to a nullable HttpCallback<ImageBean>. OkHttp runs these methods
 * on a worker thread, so each callback call is launched on the main thread. The JSON code field
 * picks the branch: 200 and 301 parse the whole body into ImageBean for onSuccess, and any other
 * code goes to onError with msg. Unparsable JSON becomes onFailure.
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

class UploadCallback(private val callback: HttpCallback<ImageBean>?) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        //回调的方法执行在子线程。
        if (call.isCanceled()) {
            return
        }
        // A null callback means the failure is silently dropped.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // A cancelled call still closes its response to free the connection, and no callback
        // fires.
        if (call.isCanceled()) {
            response.close()
            return
        }
        // string() consumes the body once, so the same text feeds both JSONObject and Gson.
        val respStr = response.body!!.string()
        try {
            val jsonObject = JSONObject(respStr)
            // getInt throws JSONException when code is missing or not numeric, which ends in
            // onFailure.
            val code = jsonObject.getInt("code")
            when (code) {
                200 -> {
                    val imageBean = GsonHolder.gson.fromJson(respStr, ImageBean::class.java)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onSuccess(imageBean)
                    }
                }
                // 301 is handled exactly like 200.
                301 -> {
                    val imageBean = GsonHolder.gson.fromJson(respStr, ImageBean::class.java)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onSuccess(imageBean)
                    }
                }
                else -> {
                    // optString does not throw when msg is absent, so onError and the toast still
                    // run.
                    val msg = jsonObject.optString("msg")
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onError(code, msg)
                        ToastUtils.showShort(msg)
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            GlobalScope.launch(Dispatchers.Main) {
                // Wrapping in IOException gives onFailure the same type as network errors.
                callback?.onFailure(IOException(e))
            }
        } finally {
            // Runs after every branch, including the catch.
            response.close()
        }
    }
}
