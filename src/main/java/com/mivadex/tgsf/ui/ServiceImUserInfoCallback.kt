/*
 * Handles the reply to the IM user-info request and moves on toward a chat. On success it reads
 * the peer's IM id from the reply and may send a platform text message. It then registers five
 * custom message types, sets the chat theme, and logs in to IM with userId and userSig.
 * ProductDetailsLoginCallback finishes the job by opening the chat. On error or network failure it
 * closes the loading dialog and shows a toast. On success the dialog stays open through the login,
 * and the login callback closes it.
 */
package com.mivadex.tgsf.ui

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
import com.mivadex.tgsf.bean.ImUserInfoBean
import com.mivadex.tgsf.widgets.DialogKFLoading
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.TUIThemeManager
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import http.HttpCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * IM application id passed to TUILogin.login together with userId and userSig.
 */
private const val SDK_APP_ID = 1600093751

/**
 * userId is both the IM login identity and, through the login callback, the from-account of the
 * chat.
 */
class ServiceImUserInfoCallback(
    private val activity: ProductDetailsActivity,
    private val userId: String,
    private val userSig: String,
    private val loading: DialogKFLoading
) : HttpCallback<ImUserInfoBean> {
    override fun onSuccess(bean: ImUserInfoBean) {
        // The peer account comes from the server reply, not from the activity, and becomes the
        // chatId after login.
        val toAccount = bean.data.imUserId
        // Only an empty merchantId sends this platform message. Nothing waits for it, so it runs
        // alongside the IM login.
        if (activity.merchantId == "") {
            // Built with "POST", so the POST branch below is the one expected to run. The other
            // branches mirror it with buildGet, buildPut or buildDelete.
            val params = OkHttpUtils.RequestParams(ApiUrls.imPlatformSendTextMsgUrl, "POST").tag(this)
            // All three handlers are empty, so the platform message's result never reaches the
            // user or the loading dialog.
            val callback: HttpCallback<BaseBean>? = object : HttpCallback<BaseBean> {
                override fun onSuccess(bean: BaseBean) {
                }

                override fun onError(code: Int, msg: String) {
                }

                override fun onFailure(e: Exception) {
                }
            }
            // Only the URL is set here. The params build helper adds the method-specific part and
            // returns a call that is enqueued asynchronously.
            val builder = Request.Builder()
            builder.url(params.url)
            if (params.requestType == "POST") {
                params.buildPost(builder).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // A canceled call also reports failure, and it is dropped here instead of
                        // reaching the callback.
                        if (call.isCanceled()) {
                            return
                        }
                        e.printStackTrace()
                        // OkHttp calls back on a worker thread, so the failure is moved to the
                        // main thread before the callback runs.
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.onFailure(e)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Canceled calls, and a null callback, skip result handling entirely.
                        if (!call.isCanceled() && callback != null) {
                            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
                        }
                    }
                })
            } else if (params.requestType == "GET") {
                params.buildGet(builder).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // Same cancel check and main-thread hand-off as the POST branch, but
                        // without printing the stack trace.
                        if (call.isCanceled()) {
                            return
                        }
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.onFailure(e)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (!call.isCanceled() && callback != null) {
                            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
                        }
                    }
                })
            } else if (params.requestType == "PUT") {
                // PUT and DELETE branches repeat the GET pattern with their own build helper.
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
                            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
                        }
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
                            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
                        }
                    }
                })
            }
        }
        //注册商品ui(自定义消息)
        TUIChatConfigs.registerCustomMessage(
            "goods_message",
            GoodsMessageBean::class.java,
            GoodsMessageHolder::class.java
        )
        //注册商品创建订单(自定义消息)
        TUIChatConfigs.registerCustomMessage(
            "creat_order_message",
            GoodMessagePlaceBean::class.java,
            GoodsMessagePlaceHolder::class.java
        )
        //注册商品支付订单(自定义消息)
        TUIChatConfigs.registerCustomMessage(
            "pay_order_message",
            GoodMessagePayBean::class.java,
            GoodsMessagePayHolder::class.java
        )
        //注册商品取消订单(自定义消息)
        TUIChatConfigs.registerCustomMessage(
            "canceled_order_message",
            GoodMessageCanceledBean::class.java,
            GoodsMessageCanceledHolder::class.java
        )
        //注册商品退款申请(自定义消息)
        TUIChatConfigs.registerCustomMessage(
            "refund_apply_order_message",
            GoodMessageRefundBean::class.java,
            GoodsMessageRefundHolder::class.java
        )
        // Runs after the registerCustomMessage calls above, which map five string keys to a bean
        // class and view holder each. Theme and message types are therefore set before login,
        // ahead of the chat screen the login callback opens.
        TUIThemeManager.getInstance()
            .changeTheme(activity, 2)
        // The loading dialog is handed over, so the login result, not this callback, dismisses it
        // on this path.
        val imLoginCallback = ProductDetailsLoginCallback(loading, toAccount, activity, userId)
        // Asynchronous: onSuccess returns at once, and ProductDetailsLoginCallback receives the
        // outcome.
        TUILogin.login(activity, SDK_APP_ID, userId, userSig, imLoginCallback)
    }

    override fun onError(code: Int, msg: String) {
        // No login is started on this path, so the dialog must be closed here or it would stay
        // open.
        loading.dismiss()
        ToastUtil.showShortText(msg)
    }

    override fun onFailure(e: Exception) {
        loading.dismiss()
        // Network failures show a fixed message, and the exception itself is not shown.
        ToastUtil.showShortText("网络连接失败")
    }
}
