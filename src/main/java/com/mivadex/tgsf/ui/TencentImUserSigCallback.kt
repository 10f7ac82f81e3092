/*
 * Runs after the user sig request returns. It posts the merchant IM user info request for
 * activity.merchantId and routes the reply into SettledImUserInfoCallback, carrying userId,
 * userSig and the loading dialog along. The request's method string picks one of four nearly
 * identical OkHttp branches. Each branch drops cancelled calls, moves failures to the main thread
 * and passes responses to OkHttpUtils.handleResult. Errors from the sig request itself only
 * dismiss the dialog and show a toast.
 */
package com.mivadex.tgsf.ui

import app.api.ApiUrls
import http.HttpCallback
import app.util.ToastUtil
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.ImUserInfoBean
import com.mivadex.tgsf.bean.TencentImUserSigBean
import com.mivadex.tgsf.widgets.DialogKFLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

//获取腾讯IM UserSig后的回调
class TencentImUserSigCallback(private val activity: SettledDetailsActivity, private val userId: String, private val loading: DialogKFLoading) :
    HttpCallback<TencentImUserSigBean> {
    /**
     * First step done. With the user sig in hand, this requests the merchant IM user info for
     * activity.merchantId. The result goes to SettledImUserInfoCallback, which carries userSig and
     * loading on to login.
     */
    override fun onSuccess(bean: TencentImUserSigBean) {
        val userSig = bean.data.userSig
        // tag(this) marks the request with this callback instance.
        val params = OkHttpUtils.RequestParams(ApiUrls.imMerchantUserInfoUrl, "POST")
            .tag(this)
            .addParam("merchantId", activity.merchantId)
        // Only userSig comes from this response; userId and loading are passed through unchanged.
        val callback: HttpCallback<ImUserInfoBean>? = SettledImUserInfoCallback(activity, userId, userSig, loading)
        // The URL is set once here, and each build call below receives this same builder.
        val builder = Request.Builder()
        builder.url(params.url)
        // 按请求方式发起请求，失败回调切回主线程
        if (params.requestType == "POST") {
            // The POST branch is the only one that prints the stack trace before reporting a
            // failure.
            params.buildPost(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A cancelled call returns without any callback, so nothing from here
                    // dismisses the loading dialog.
                    if (call.isCanceled()) {
                        return
                    }
                    e.printStackTrace()
                    // OkHttp reports failures off the main thread, and the callback touches the
                    // dialog and toasts, so it is launched on Dispatchers.Main.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // If the call is cancelled or no callback exists, the response is closed here
                    // instead, so its body is not left open.
                    if (!call.isCanceled() && callback != null) {
                        OkHttpUtils.handleResult(params.url, response, ImUserInfoBean::class.java, callback)
                    } else response.close()
                }
            })
        } else if (params.requestType == "GET") {
            // Same handling as POST, without printing the stack trace.
            params.buildGet(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled() && callback != null) {
                        OkHttpUtils.handleResult(params.url, response, ImUserInfoBean::class.java, callback)
                    } else response.close()
                }
            })
        } else if (params.requestType == "PUT") {
            params.buildPut(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled() && callback != null) {
                        OkHttpUtils.handleResult(params.url, response, ImUserInfoBean::class.java, callback)
                    } else response.close()
                }
            })
        } else if (params.requestType == "DELETE") {
            params.buildDelete(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled() && callback != null) {
                        OkHttpUtils.handleResult(params.url, response, ImUserInfoBean::class.java, callback)
                    } else response.close()
                }
            })
        }
    }

    /**
     * errCode is ignored; only msg reaches the user.
     */
    override fun onError(errCode: Int, msg: String) {
        loading.dismiss()
        ToastUtil.showShortText(msg)
    }

    /**
     * The exception is not shown; a fixed network failure text is used instead.
     */
    override fun onFailure(e: Exception) {
        loading.dismiss()
        ToastUtil.showShortText("网络连接失败")
    }
}
