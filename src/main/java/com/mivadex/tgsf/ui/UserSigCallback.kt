/*
 * This is the second step of the chat login chain. It receives the user signature, posts the
 * activity's merchantId to the merchant IM user info URL, and hands the result to an
 * ImLoginCallback that performs the login. The same loading dialog travels along the chain, so
 * whichever step ends it can dismiss the dialog. The request goes through OkHttp's enqueue, so its
 * callbacks run off the main thread; failures are moved back to the main thread with a coroutine
 * before they reach ImLoginCallback.
 */
package com.mivadex.tgsf.ui

import app.api.ApiUrls
import app.util.ToastUtil
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.ImUserInfoBean
import com.mivadex.tgsf.bean.TencentImUserSigBean
import com.mivadex.tgsf.widgets.DialogKFLoading
import http.HttpCallback
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class UserSigCallback(private val activity: SettledDetailsSingleActivity, private val userId: String,private val  loading: DialogKFLoading) : HttpCallback<TencentImUserSigBean> {

    override fun onSuccess(bean: TencentImUserSigBean) {
        // The signature is not sent with the user info request; it is only stored in the
        // ImLoginCallback built below for the later login.
        val userSig = bean.data.userSig
        val url = ApiUrls.imMerchantUserInfoUrl
        // Only merchantId is added as a parameter, and tag(this) ties the request to this callback
        // object.
        val params = OkHttpUtils.RequestParams(url, "POST").tag(this)
                .addParam("merchantId",activity.merchantId)
        // One ImLoginCallback serves whichever request branch runs and receives either the failure
        // or the handled response.
        val callback = ImLoginCallback(activity, userId, userSig, loading)
        val builder = Request.Builder()
        // The builder holds only the URL when the type-specific build call creates the Call that
        // is enqueued.
        builder.url(params.url)
        if (params.requestType == "POST") {
            // enqueue returns at once, and the outcome arrives later on an OkHttp worker thread.
            params.buildPost(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A canceled call ends silently: no toast is shown and the loading dialog is
                    // not dismissed on this path.
                    if (call.isCanceled()) {
                        return
                    }
                    e.printStackTrace()
                    // The switch to the main thread is needed because ImLoginCallback.onFailure
                    // dismisses a dialog and shows a toast.
                    GlobalScope.launch(Dispatchers.Main) {
                        if (callback != null) {
                            callback.onFailure(e)
                        }
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) {
                        return
                    }
                    if (callback != null) {
                        // handleResult receives the response with ImUserInfoBean as the target
                        // type and reports to callback; on success that leads to the TUILogin
                        // call.
                        OkHttpUtils.handleResult(params.url, response,  ImUserInfoBean::class.java, callback)
                    }
                }
            })
            // onSuccess ends once the request is queued; nothing waits for the reply.
            return
        } else if (params.requestType == "GET") {
            // This branch handles canceled calls and failures the same way as the POST branch,
            // except that the failure is not printed.
            params.buildGet(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        if (callback != null) {
                            callback.onFailure(e)
                        }
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) {
                        return
                    }
                    if (callback != null) {
                        OkHttpUtils.handleResult(params.url, response,  ImUserInfoBean::class.java, callback)
                    }
                }
            })
            return
        } else if (params.requestType == "PUT") {
            params.buildPut(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        if (callback != null) {
                            callback.onFailure(e)
                        }
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) {
                        return
                    }
                    if (callback != null) {
                        OkHttpUtils.handleResult(params.url, response,  ImUserInfoBean::class.java, callback)
                    }
                }
            })
            return
        } else if (params.requestType == "DELETE") {
            params.buildDelete(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        if (callback != null) {
                            callback.onFailure(e)
                        }
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) {
                        return
                    }
                    if (callback != null) {
                        OkHttpUtils.handleResult(params.url, response,  ImUserInfoBean::class.java, callback)
                    }
                }
            })
            return
        }
    }

    /**
     * An error at this step ends the chain before the user info request and login. The loading
     * dialog is dismissed and a toast is shown.
     */
    override fun onError(code: Int, msg: String) {
        loading.dismiss()
        ToastUtil.showShortText(msg)
    }

    override fun onFailure(e: Exception) {
        // A transport failure of the signature request ends the chain the same way as onError, but
        // with a fixed message in place of the server's.
        loading.dismiss()
        ToastUtil.showShortText("网络连接失败")
    }

}
