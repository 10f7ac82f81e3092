/*
 * Takes the user signature returned by an HTTP call, registers five custom chat message types with
 * their bean and holder classes, then logs in to the Tencent IM SDK with that signature and the
 * user id given at construction. When login succeeds, it posts the user id to a read-status
 * endpoint through OkHttp and opens the chat list screen without waiting for that request. A login
 * error, an HTTP error or a network failure each ends in a toast instead. RequestCallback bridges
 * OkHttp's Callback to the app's HttpCallback and drops cancelled calls.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import app.api.ApiUrls
import app.util.ToastUtil
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.GoodsMessageCanceledHolder
import com.mivadex.tgsf.adapter.GoodsMessageHolder
import com.mivadex.tgsf.adapter.GoodsMessagePayHolder
import com.mivadex.tgsf.adapter.GoodsMessagePlaceHolder
import com.mivadex.tgsf.adapter.GoodsMessageRefundHolder
import com.mivadex.tgsf.bean.GoodMessageCanceledBean
import com.mivadex.tgsf.bean.GoodMessagePayBean
import com.mivadex.tgsf.bean.GoodMessagePlaceBean
import com.mivadex.tgsf.bean.GoodMessageRefundBean
import com.mivadex.tgsf.bean.GoodsMessageBean
import com.mivadex.tgsf.bean.TencentImUserSigBean
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import http.HttpCallback
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

// Tencent IM SDKAppID (set to the application's value)
private const val TENCENT_IM_SDK_APP_ID = 1600093751

class ImUserSigCallback(
    private var activity: MainActivity,
    private var imUserId: String
) :
    HttpCallback<TencentImUserSigBean> {
    /**
     * The five registrations run on every successful signature fetch, before login starts; each
     * maps a message key string to a bean class and a view holder class.
     */
    override fun onSuccess(data: TencentImUserSigBean) {
        val userSig = data.data.userSig
        TUIChatConfigs.registerCustomMessage(
            "goods_message",
            GoodsMessageBean::class.java, GoodsMessageHolder::class.java
        )
        TUIChatConfigs.registerCustomMessage(
            "creat_order_message",
            GoodMessagePlaceBean::class.java, GoodsMessagePlaceHolder::class.java
        )
        TUIChatConfigs.registerCustomMessage(
            "pay_order_message",
            GoodMessagePayBean::class.java, GoodsMessagePayHolder::class.java
        )
        TUIChatConfigs.registerCustomMessage(
            "canceled_order_message",
            GoodMessageCanceledBean::class.java, GoodsMessageCanceledHolder::class.java
        )
        TUIChatConfigs.registerCustomMessage(
            "refund_apply_order_message",
            GoodMessageRefundBean::class.java, GoodsMessageRefundHolder::class.java
        )
        val s = imUserId
        // s is captured by the anonymous callback, so the same id used to log in is the one
        // reported afterwards.
        TUILogin.login(activity, TENCENT_IM_SDK_APP_ID, s, userSig, object : TUICallback() {
            override fun onSuccess() {
                val url: String = ApiUrls.updateImReportMsgReadStatusUrl
                val params: OkHttpUtils.RequestParams =
                    OkHttpUtils.RequestParams(url, "POST").tag(this).addParam("imUserID", s)
                // Every outcome of the report is ignored, so its result never affects navigation.
                val callback = object : HttpCallback<BaseBean> {
                    override fun onFailure(e: Exception) {
                    }

                    override fun onSuccess(response: BaseBean) {
                    }

                    override fun onError(error: Int, msg: String) {
                    }
                }
                val builder = Request.Builder()
                builder.url(params.url)
                // The type was set to "POST" just above, so only the first branch runs here, and
                // it prints stack traces on failure; the other branches pass false.
                if (params.requestType == "POST") {
                    params.buildPost(builder).enqueue(RequestCallback(callback, params, true))
                } else if (params.requestType == "GET") {
                    params.buildGet(builder).enqueue(RequestCallback(callback, params, false))
                } else if (params.requestType == "PUT") {
                    params.buildPut(builder).enqueue(RequestCallback(callback, params, false))
                } else if (params.requestType == "DELETE") {
                    params.buildDelete(builder).enqueue(RequestCallback(callback, params, false))
                }
                // This runs right after enqueue, so the chat list opens while the report may still
                // be in flight.
                val intent = Intent()
                intent.setClass(activity, ChatListActivity::class.java)
                activity.startActivity(intent)
            }

            // A failed login shows the error and does not open the chat list.
            override fun onError(code: Int, desc: String?) {
                // desc may be null; with a null desc and code 6014, the toast shows "6014".
                ToastUtil.showShortText(desc ?: code.toString())
            }
        })
    }

    override fun onError(error: Int, msg: String) {
        ToastUtil.showShortText(msg)
    }

    override fun onFailure(e: Exception) {
        // A network failure shows a fixed message rather than the exception's text.
        ToastUtil.showShortText("网络连接失败")
    }
}

// Hands the HTTP result to [callback]; failures are delivered on the main thread.
private class RequestCallback(
    private val callback: HttpCallback<BaseBean>?,
    private val params: OkHttpUtils.RequestParams,
    private val printStackTrace: Boolean
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing, not even to the callback.
        if (call.isCanceled()) {
            return
        }
        if (printStackTrace) {
            e.printStackTrace()
        }
        // OkHttp calls this on its own thread, so the failure is moved to the main dispatcher
        // before it reaches the callback.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Parsing into BaseBean and delivery are left to handleResult; a cancelled call or a null
        // callback means the response is not handled here at all.
        if (!call.isCanceled() && callback != null) {
            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
        }
    }
}
