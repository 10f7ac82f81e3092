/*
 * Turns a successful user-info lookup on the product details screen into an opened chat with the
 * merchant. Each step starts inside the success callback of the one before it. First comes the
 * signature request for the user's IM id, then the merchant user-info request, then an order
 * confirmation when the activity holds a next price, and last the merchant message is sent and
 * MsgListActivity is opened. The activity supplies the merchant id, SKU, SPU, quantity and goods
 * JSON. Every onError and onFailure handler here shows a toast and dismisses the optional loading
 * dialog.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import app.api.ApiUrls
import app.util.ToastUtil
import com.google.gson.Gson
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.ImUserInfoBean
import com.mivadex.tgsf.bean.TencentImUserSigBean
import com.mivadex.tgsf.widgets.DialogKFLoading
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
 * Reads order data from the activity and starts the chat screen on it. The loading dialog may be
 * null, so every dismiss uses a safe call.
 */
class ProductDetailsImUserInfoCallback(private val activity: ProductDetailsActivity,private val loading:DialogKFLoading?):HttpCallback<ImUserInfoBean> {
    override fun onSuccess(bean: ImUserInfoBean) {
        // This is the current user's own IM id. It is sent to the signature endpoint and later
        // written into JumpUserBean, while the chat partner's id comes from the merchant lookup.
        val imUserId=bean.data.imUserId
        // The signature callback's success starts the merchant lookup, so a signature error or
        // failure ends the whole chain with a toast and the dialog dismissed.
        val callback=object :HttpCallback<TencentImUserSigBean>{
            override fun onSuccess(bean: TencentImUserSigBean) {
                val userSig=bean.data.userSig
                // Inside this object, this is the anonymous sig callback, not
                // ProductDetailsImUserInfoCallback, so this request carries a different tag from
                // the sig request. Only an empty merchantId2 falls back to merchant "1".
                val params= OkHttpUtils.RequestParams(ApiUrls.imMerchantUserInfoUrl, "POST").tag2(this).addParam("merchantId",
                    if (activity.merchantId2==""){"1"}else{activity.merchantId2})
                // The merchant lookup result names the conversation: the merchant's IM id becomes
                // the conversation id and its nickname the conversation name.
                val callback1=object :HttpCallback<ImUserInfoBean> {
                    override fun onSuccess(result: ImUserInfoBean) {
                        val conversationId=result.data.imUserId
                        val conversationName=result.data.userNickName
                        // Sender info for the message comes from the shared UIService.userInfo,
                        // not from the lookup result. The numeric user id is turned into a string
                        // to fill imUserId.
                        val userInfoBean= userInfo {
                            nickName=UIService.userInfo.name
                            userAvatar= UIService.userInfo.avatar
                            this.imUserId= UIService.userInfo.userId.toString()
                        }
                        // Pairs the merchant conversation with the sender info and is passed to
                        // chatMerchantMessage in both price branches.
                        val dataBean= RemarkBean.MerchantTokenBean(conversationId,conversationName,userInfoBean)
                        //确认价格
                        if (activity.nextPrice2!=null){
                            // Only when the activity has a next price is an order confirmed first,
                            // with the current quantity, skuId2 and 0. The chat opens only after
                            // that confirmation succeeds, so an error or failure here leaves the
                            // user on this screen.
                            NetUtils.getConfirmOrderPOST(activity.currentNum,activity.skuId2,0,object :
                                HttpCallback<ConfirmOrderBean> {
                                override fun onSuccess(result: ConfirmOrderBean) {
                                    val orderNo = result.data.orderNo
                                    //发送ImMessage
                                    val jumpBean=JumpUserBean(1,activity.currentNum,orderNo,imUserId,activity.spuId2)
                                    val gson= Gson()
                                    val skuStr=gson.toJson(jumpBean)
                                    I("ceshi2","orderNo:${orderNo}")
                                    ImManager.chatMerchantMessage(ZegoConstants.ConversationType.PEER,conversationId, conversationName, dataBean, activity.goodsJson2,
                                        skuStr
                                    )
                                    // This is the end of the successful chain, and no later
                                    // callback dismisses the dialog, so it is dismissed here.
                                    loading?.dismiss()
                                    // MsgListActivity receives the conversation as Gson JSON under
                                    // the "conversation" extra, so the id, name and PEER type set
                                    // here must match what that screen reads.
                                    val conversationInfo = ZegoConversationInfo()
                                    conversationInfo.conversationID = conversationId
                                    conversationInfo.conversationName = conversationName
                                    conversationInfo.type = ZegoConstants.ConversationType.PEER
                                    activity.startActivity(
                                        Intent(activity, MsgListActivity::class.java)
                                            .putExtra("conversation", Gson().toJson(conversationInfo)))

                                }

                                // A confirmation error shows the server message, and no message is
                                // sent and no chat is opened.
                                override fun onError(code: Int, msg: String) {
                                    ToastUtil.showShortText(msg)
                                    loading?.dismiss()
                                }

                                override fun onFailure(e: Exception) {
                                    ToastUtil.showShortText("网络连接失败")
                                    loading?.dismiss()
                                }

                            })
                        }else{
                            //不确认价格
                            val jumpBean=JumpUserBean(1,activity.currentNum,"0",imUserId,activity.spuId2)
                            // With no next price, no order is confirmed, so the literal "0" fills
                            // the order-number slot of the same payload. Apart from that, this
                            // branch repeats the confirmed one.
                            val gson= Gson()
                            val skuStr=gson.toJson(jumpBean)
                            ImManager.chatMerchantMessage(ZegoConstants.ConversationType.PEER,conversationId, conversationName, dataBean, activity.goodsJson2, skuStr)
                            loading?.dismiss()
                            val conversationInfo = ZegoConversationInfo()
                            conversationInfo.conversationID = conversationId
                            conversationInfo.conversationName = conversationName
                            conversationInfo.type = ZegoConstants.ConversationType.PEER
                            activity.startActivity(
                                Intent(activity, MsgListActivity::class.java).putExtra("conversation", Gson().toJson(conversationInfo))
                            )
                        }

                    }

                    // An error from the merchant lookup shows the server message and ends the
                    // chain before any message is sent.
                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShortText(msg)
                        loading?.dismiss()
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShortText("网络连接失败")
                        loading?.dismiss()
                    }

                }
                // The merchant request is dispatched by method, and each branch returns after
                // enqueueing, so only one call goes out. RequestParams was built with "POST",
                // which selects the first branch.
                val builder = Request.Builder()
                builder.url(params.url)
                if (params.method == "POST") {
                    params.postCall(builder).enqueue(object : Callback {
                        // OkHttp calls this off the main thread. A canceled call is dropped
                        // without notifying callback1, and any other failure is posted to
                        // Dispatchers.Main, where the toast and dialog are touched.
                        override fun onFailure(call: Call, e: IOException) {
                            if(call.isCanceled){
                                return
                            }
                            e.printStackTrace()
                            GlobalScope.launch(Dispatchers.Main){
                                callback1?.onFailure(e)
                            }
                        }

                        // Parsing and delivery to callback1 are left to OkHttpUtils.handleResult,
                        // given the request URL and the ImUserInfoBean type.
                        override fun onResponse(call: Call, response: Response) {
                            if(!call.isCanceled&&callback1!=null){
                                OkHttpUtils.handleResult(params.url, response, ImUserInfoBean::class.java, callback1)
                            }
                        }
                    })
                    return
                }
                // The GET, PUT and DELETE branches repeat the same wiring with the matching call
                // builder. The last one has no return because nothing follows it.
                if (params.method == "GET") {
                    params.getCall(builder).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            if(call.isCanceled){
                                return
                            }
                            GlobalScope.launch(Dispatchers.Main){
                                callback1?.onFailure(e)
                            }
                        }

                        override fun onResponse(call: Call, response: Response) {
                            if(!call.isCanceled&&callback1!=null){
                                OkHttpUtils.handleResult(params.url, response, ImUserInfoBean::class.java, callback1)
                            }
                        }
                    })
                    return
                }
                if (params.method == "PUT") {
                    params.putCall(builder).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            if(call.isCanceled){
                                return
                            }
                            GlobalScope.launch(Dispatchers.Main){
                                callback1?.onFailure(e)
                            }
                        }

                        override fun onResponse(call: Call, response: Response) {
                            if(!call.isCanceled&&callback1!=null){
                                OkHttpUtils.handleResult(params.url, response, ImUserInfoBean::class.java, callback1)
                            }
                        }
                    })
                    return
                }
                if (params.method == "DELETE") {
                    params.deleteCall(builder).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            if(call.isCanceled){
                                return
                            }
                            GlobalScope.launch(Dispatchers.Main){
                                callback1?.onFailure(e)
                            }
                        }

                        override fun onResponse(call: Call, response: Response) {
                            if(!call.isCanceled&&callback1!=null){
                                OkHttpUtils.handleResult(params.url, response, ImUserInfoBean::class.java, callback1)
                            }
                        }
                    })
                }
            }

            // A signature error shows the server message, and the merchant lookup is never
            // requested.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShortText(msg)
                loading?.dismiss()
            }

            override fun onFailure(e: Exception) {
               ToastUtil.showShortText("网络连接失败")
               loading?.dismiss()
            }

        }
        // Here this is ProductDetailsImUserInfoCallback itself. The sig request goes out first, and
        // every later step runs from its success callback.
        val params= OkHttpUtils.RequestParams(ApiUrls.tencentImUserSigUrl, "POST").tag2(this).addParam("imUserId",imUserId)
        // Uses the same method dispatch as the merchant request, this time for the signature
        // request, with callback as the target.
        val builder = Request.Builder()
        builder.url(params.url)
        if (params.method == "POST") {
            params.postCall(builder).enqueue(object : Callback {
                // A canceled signature call stops here silently. Since callback is not invoked,
                // the loading dialog is left as it is.
                override fun onFailure(call: Call, e: IOException) {
                    if(call.isCanceled){
                        return
                    }
                    e.printStackTrace()
                    GlobalScope.launch(Dispatchers.Main){
                        callback?.onFailure(e)
                    }
                }

                // Hands the raw response to handleResult with the TencentImUserSigBean type and
                // the signature callback.
                override fun onResponse(call: Call, response: Response) {
                    if(!call.isCanceled&&callback!=null){
                        OkHttpUtils.handleResult(params.url, response, TencentImUserSigBean::class.java, callback)
                    }
                }
            })
            return
        }
        if (params.method == "GET") {
            params.getCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if(call.isCanceled){
                        return
                    }
                    GlobalScope.launch(Dispatchers.Main){
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if(!call.isCanceled&&callback!=null){
                        OkHttpUtils.handleResult(params.url, response, TencentImUserSigBean::class.java, callback)
                    }
                }
            })
            return
        }
        if (params.method == "PUT") {
            params.putCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if(call.isCanceled){
                        return
                    }
                    GlobalScope.launch(Dispatchers.Main){
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if(!call.isCanceled&&callback!=null){
                        OkHttpUtils.handleResult(params.url, response, TencentImUserSigBean::class.java, callback)
                    }
                }
            })
            return
        }
        if (params.method == "DELETE") {
            params.deleteCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if(call.isCanceled){
                        return
                    }
                    GlobalScope.launch(Dispatchers.Main){
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if(!call.isCanceled&&callback!=null){
                        OkHttpUtils.handleResult(params.url, response, TencentImUserSigBean::class.java, callback)
                    }
                }
            })
        }
    }

    /**
     * An error from the first user-info request itself means the signature request is never sent.
     */
    override fun onError(code: Int, msg: String) {
        ToastUtil.showShortText(msg)
        loading?.dismiss()
    }

    /**
     * A transport failure of that first request shows the fixed network-failure toast and
     * dismisses the dialog.
     */
    override fun onFailure(e: Exception) {
        ToastUtil.showShortText("网络连接失败")
        loading?.dismiss()
    }

}
