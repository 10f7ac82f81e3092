/*
 * Chains three HTTP requests that sign the current user into the Tencent chat UI kit and then hand
 * off to OpenChatCallback. The first request's imUserId is posted to fetch a userSig. That
 * callback posts a fixed merchant id to fetch the merchant's IM user id, and that callback sends a
 * text-message request, registers custom message types, switches the theme and calls
 * TUILogin.login. Each request is enqueued only inside the previous stage's onSuccess, so nesting
 * alone fixes the order. The shared loading dialog is dismissed with a toast at whichever stage
 * reports an error or failure; on success it is passed on to OpenChatCallback.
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
import com.mivadex.tgsf.bean.TencentImUserSigBean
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
 * Passed unchanged as the app id argument of TUILogin.login; nothing else in this file reads it.
 */
private const val IM_SDK_APP_ID = 1600093751

/**
 * Handles the reply to a user IM info request made elsewhere. activity supplies the context for
 * theming and login, and loading is the dialog that every error path of the chain dismisses.
 */
class ImUserInfoCallback(val activity: MainActivity, val loading: DialogKFLoading) : HttpCallback<ImUserInfoBean> {
    /**
     * Only builds and enqueues the userSig request, so it returns before any later stage runs.
     */
    override fun onSuccess(bean: ImUserInfoBean) {
        // Captured by the nested callbacks and used as the login identity at the end. The inner
        // parameters named bean shadow this method's bean but not this value.
        val imUserId: String = bean.data.imUserId
        // Here this is the ImUserInfoCallback. In the nested anonymous objects below, this is that
        // anonymous callback instead, so each stage's request carries a different tag.
        val params = OkHttpUtils.RequestParams(ApiUrls.tencentImUserSigUrl, "POST")
            .tag(this)
            .addParam("imUserId", imUserId)
        // Second stage: runs only when the userSig request succeeds, and starts the merchant
        // lookup.
        val userSigCallback = object : HttpCallback<TencentImUserSigBean> {
            override fun onSuccess(bean: TencentImUserSigBean) {
                // Held until the merchant lookup succeeds, then paired with the outer imUserId in
                // TUILogin.login.
                val userSig: String = bean.data.userSig
                // The merchant id is the fixed string "1", so every run of this chain looks up the
                // same merchant.
                val merchantParams = OkHttpUtils.RequestParams(ApiUrls.imMerchantUserInfoUrl, "POST")
                    .tag(this)
                    .addParam(
                        "merchantId", "1"
                    )
                // Third stage. On success it fires the text-message request and then performs the
                // login. On error or failure it ends the chain with a toast.
                val merchantCallback = object : HttpCallback<ImUserInfoBean> {
                    override fun onSuccess(bean: ImUserInfoBean) {
                        // The merchant's IM id, distinct from imUserId. It goes only to
                        // OpenChatCallback, while imUserId stays the login identity.
                        val userId: String = bean.data.imUserId
                        // No addParam call follows, so this request carries only its URL.
                        val sendParams = OkHttpUtils.RequestParams(ApiUrls.imPlatformSendTextMsgUrl, "POST")
                            .tag(this)
                        // All three handlers have empty bodies, so the reply to the send request
                        // changes nothing here. The login below runs right after the enqueue
                        // without waiting for it.
                        val sendCallback = object : HttpCallback<BaseBean> {
                            override fun onSuccess(bean: BaseBean) {
                            }

                            override fun onError(code: Int, msg: String) {
                            }

                            override fun onFailure(e: Exception) {
                            }
                        }
                        // Same builder-then-dispatch pattern as the outermost request; only the
                        // POST branch matches, because sendParams was built with "POST".
                        val sendBuilder = Request.Builder()
                        sendBuilder.url(sendParams.url)
                        when {
                            sendParams.requestType == "POST" -> sendParams.buildPost(sendBuilder).enqueue(object : Callback {
                                override fun onFailure(call: Call, e: IOException) {
                                    if (call.isCanceled()) {
                                        return
                                    }
                                    GlobalScope.launch(Dispatchers.Main) {
                                        sendCallback.onFailure(e)
                                    }
                                }

                                override fun onResponse(call: Call, response: Response) {
                                    if (!call.isCanceled()) {
                                        // The reply is parsed as BaseBean and routed to
                                        // sendCallback; a canceled call only has its response
                                        // closed.
                                        OkHttpUtils.handleResult(sendParams.url, response, BaseBean::class.java, sendCallback)
                                    } else response.close()
                                }
                            })
                            sendParams.requestType == "GET" -> sendParams.buildGet(sendBuilder).enqueue(object : Callback {
                                override fun onFailure(call: Call, e: IOException) {
                                    if (call.isCanceled()) {
                                        return
                                    }
                                    GlobalScope.launch(Dispatchers.Main) {
                                        sendCallback.onFailure(e)
                                    }
                                }

                                override fun onResponse(call: Call, response: Response) {
                                    if (!call.isCanceled()) {
                                        OkHttpUtils.handleResult(sendParams.url, response, BaseBean::class.java, sendCallback)
                                    } else response.close()
                                }
                            })
                            sendParams.requestType == "PUT" -> sendParams.buildPut(sendBuilder).enqueue(object : Callback {
                                override fun onFailure(call: Call, e: IOException) {
                                    if (call.isCanceled()) {
                                        return
                                    }
                                    GlobalScope.launch(Dispatchers.Main) {
                                        sendCallback.onFailure(e)
                                    }
                                }

                                override fun onResponse(call: Call, response: Response) {
                                    if (!call.isCanceled()) {
                                        OkHttpUtils.handleResult(sendParams.url, response, BaseBean::class.java, sendCallback)
                                    } else response.close()
                                }
                            })
                            sendParams.requestType == "DELETE" -> sendParams.buildDelete(sendBuilder).enqueue(object : Callback {
                                override fun onFailure(call: Call, e: IOException) {
                                    if (call.isCanceled()) {
                                        return
                                    }
                                    GlobalScope.launch(Dispatchers.Main) {
                                        sendCallback.onFailure(e)
                                    }
                                }

                                override fun onResponse(call: Call, response: Response) {
                                    if (!call.isCanceled()) {
                                        OkHttpUtils.handleResult(sendParams.url, response, BaseBean::class.java, sendCallback)
                                    } else response.close()
                                }
                            })
                        }

                        //注册自定义消息
                        TUIChatConfigs.registerCustomMessage(
                            "goods_message",
                            GoodsMessageBean::class.java,
                            GoodsMessageHolder::class.java
                        )
                        // Each call pairs a message key with a bean class and a holder class. All
                        // five registrations rerun each time a merchant lookup succeeds, always
                        // before login.
                        TUIChatConfigs.registerCustomMessage(
                            "creat_order_message",
                            GoodMessagePlaceBean::class.java,
                            GoodsMessagePlaceHolder::class.java
                        )

                        TUIChatConfigs.registerCustomMessage(
                            "pay_order_message",
                            GoodMessagePayBean::class.java,
                            GoodsMessagePayHolder::class.java
                        )

                        TUIChatConfigs.registerCustomMessage(
                            "canceled_order_message",
                            GoodMessageCanceledBean::class.java,
                            GoodsMessageCanceledHolder::class.java
                        )

                        TUIChatConfigs.registerCustomMessage(
                            "refund_apply_order_message",
                            GoodMessageRefundBean::class.java,
                            GoodsMessageRefundHolder::class.java
                        )

                        // The theme index 2 is passed as it stands. Because this call runs before
                        // TUILogin.login, the theme is already switched when the login callback
                        // runs.
                        TUIThemeManager.getInstance().changeTheme(activity, 2)
                        // Logs in as the current user, using imUserId and the userSig from the
                        // first two stages. OpenChatCallback receives the loading dialog, the
                        // merchant's userId, the activity and imUserId, and handles the login
                        // result.
                        TUILogin.login(
                            activity,
                            IM_SDK_APP_ID,
                            imUserId,
                            userSig,
                            OpenChatCallback(loading, userId, activity, imUserId)
                        )
                    }

                    // The merchant lookup was rejected: the dialog closes, the server's msg is
                    // shown and no login happens.
                    override fun onError(code: Int, msg: String) {
                        loading.dismiss()
                        ToastUtil.showShortText(msg)
                    }

                    // Reached only for non-canceled transport failures, through the main-thread
                    // launch in the dispatch below.
                    override fun onFailure(e: Exception) {
                        loading.dismiss()
                        ToastUtil.showShortText("网络连接失败")
                    }

                }
                // The merchant request is enqueued only here, after userSig is known. Only the
                // POST branch matches, since merchantParams was built with "POST".
                val merchantBuilder = Request.Builder()
                merchantBuilder.url(merchantParams.url)
                when {
                    merchantParams.requestType == "POST" -> merchantParams.buildPost(merchantBuilder).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            if (call.isCanceled()) {
                                return
                            }
                            // OkHttp runs failure callbacks on a background thread. This launch
                            // moves merchantCallback.onFailure onto the main thread, where the
                            // dialog and the toast must be handled.
                            GlobalScope.launch(Dispatchers.Main) {
                                merchantCallback.onFailure(e)
                            }
                        }

                        override fun onResponse(call: Call, response: Response) {
                            if (!call.isCanceled()) {
                                // Parses the reply into ImUserInfoBean and routes it to
                                // merchantCallback, whose onSuccess then starts the third stage.
                                OkHttpUtils.handleResult(merchantParams.url, response, ImUserInfoBean::class.java, merchantCallback)
                            } else response.close()
                        }
                    })
                    merchantParams.requestType == "GET" -> merchantParams.buildGet(merchantBuilder).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            if (call.isCanceled()) {
                                return
                            }
                            GlobalScope.launch(Dispatchers.Main) {
                                merchantCallback.onFailure(e)
                            }
                        }

                        override fun onResponse(call: Call, response: Response) {
                            if (!call.isCanceled()) {
                                OkHttpUtils.handleResult(merchantParams.url, response, ImUserInfoBean::class.java, merchantCallback)
                            } else response.close()
                        }
                    })
                    merchantParams.requestType == "PUT" -> merchantParams.buildPut(merchantBuilder).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            if (call.isCanceled()) {
                                return
                            }
                            GlobalScope.launch(Dispatchers.Main) {
                                merchantCallback.onFailure(e)
                            }
                        }

                        override fun onResponse(call: Call, response: Response) {
                            if (!call.isCanceled()) {
                                OkHttpUtils.handleResult(merchantParams.url, response, ImUserInfoBean::class.java, merchantCallback)
                            } else response.close()
                        }
                    })
                    merchantParams.requestType == "DELETE" -> merchantParams.buildDelete(merchantBuilder).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            if (call.isCanceled()) {
                                return
                            }
                            GlobalScope.launch(Dispatchers.Main) {
                                merchantCallback.onFailure(e)
                            }
                        }

                        override fun onResponse(call: Call, response: Response) {
                            if (!call.isCanceled()) {
                                OkHttpUtils.handleResult(merchantParams.url, response, ImUserInfoBean::class.java, merchantCallback)
                            } else response.close()
                        }
                    })
                }
            }

            // The userSig request was rejected, so the chain stops here with the dialog dismissed
            // and the server's msg shown.
            override fun onError(code: Int, msg: String) {
                loading.dismiss()
                ToastUtil.showShortText(msg)
            }

            // A transport failure in this stage gets the same fixed toast text as in the other
            // stages.
            override fun onFailure(e: Exception) {
                loading.dismiss()
                ToastUtil.showShortText("网络连接失败")
            }

        }
        // The builder gets only the URL here. buildPost, buildGet, buildPut or buildDelete
        // receives it and builds the call for the chosen method.
        val builder = Request.Builder()
        builder.url(params.url)
        // params was built with "POST", so only the first branch runs. There is no else branch, so
        // any other requestType would enqueue nothing and none of the callbacks would fire.
        when {
            params.requestType == "POST" -> params.buildPost(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A canceled call returns without notifying userSigCallback, so cancellation
                    // produces no toast and leaves the dialog as it is.
                    if (call.isCanceled()) {
                        return
                    }
                    // Moves to the main thread because OkHttp calls onFailure off it, and
                    // userSigCallback.onFailure dismisses the dialog and shows a toast.
                    GlobalScope.launch(Dispatchers.Main) {
                        userSigCallback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // For a canceled call the response is still closed, which releases its body
                    // and connection. Otherwise OkHttpUtils.handleResult parses the body as
                    // TencentImUserSigBean and passes it to userSigCallback.
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, TencentImUserSigBean::class.java, userSigCallback)
                    } else response.close()
                }
            })
            // The GET, PUT and DELETE branches repeat the POST handling with their own build
            // method and are not reached for this request.
            params.requestType == "GET" -> params.buildGet(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        userSigCallback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, TencentImUserSigBean::class.java, userSigCallback)
                    } else response.close()
                }
            })
            params.requestType == "PUT" -> params.buildPut(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        userSigCallback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, TencentImUserSigBean::class.java, userSigCallback)
                    } else response.close()
                }
            })
            params.requestType == "DELETE" -> params.buildDelete(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        userSigCallback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, TencentImUserSigBean::class.java, userSigCallback)
                    } else response.close()
                }
            })
        }

    }

    /**
     * The initial IM info request was rejected, so the chain never starts; the dialog closes and
     * the server's msg is shown.
     */
    override fun onError(code: Int, msg: String) {
        loading.dismiss()
        ToastUtil.showShortText(msg)
    }

    /**
     * Failure of the initial request; it shows the same fixed toast text as a transport failure in
     * the nested stages.
     */
    override fun onFailure(e: Exception) {
        loading.dismiss()
        ToastUtil.showShortText("网络连接失败")
    }
}
