/*
 * Works out which merchant to chat with, then starts the IM login for that chat. With no order
 * number, the merchant id comes straight from the MerchantId extra. With one, the order's details
 * are fetched first and their merchantId is used. openChat then fetches the user's IM id, requests
 * its signature, and hands both ids to MerchantImUserSigCallback.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiUrls
import app.util.ToastUtil
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.ImUserInfoBean
import com.mivadex.tgsf.bean.UserOrderInfoBean
import http.HttpCallback

/**
 * The chat with a law firm (MerchantId) or about an order (intent_key_into_order_no: its merchant):
 * IM login, then the one-to-one chat takes this screen's place.
 */
class ChatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val orderNo = intent.getStringExtra("intent_key_into_order_no")
        // The order number takes priority and MerchantId is read only when it is absent. One of
        // the two extras must be present, because the !! throws when both are missing.
        if (orderNo == null) {
            openChat(intent.getStringExtra(MerchantId)!!)
            return
        }
        OkHttpUtils.RequestParams(ApiUrls.userOrderInfoUrl, "POST").tag(this).addParam("orderNo", orderNo)
            .build(object : HttpCallback<UserOrderInfoBean> {
                // Opens the chat for the order's merchant; errors only toast.
                override fun onSuccess(result: UserOrderInfoBean) = openChat(result.data.merchantId)

                override fun onError(code: Int, msg: String) = ToastUtil.showShortText(msg)

                override fun onFailure(e: Exception) = ToastUtil.showShortText("网络连接失败")
            })
    }

    private fun openChat(merchantId: String) {
        OkHttpUtils.RequestParams(ApiUrls.imUserInfoUrl, "POST").tag(this).build(object : MoreTextOnClick(this) {
            override fun onSuccess(bean: ImUserInfoBean) {
                // Second request in the chain. The IM user id from the first reply is sent for the
                // signature, and it goes to the callback together with the merchant id.
                OkHttpUtils.RequestParams(ApiUrls.tencentImUserSigUrl, "POST").tag(this).addParam("imUserId", bean.data.imUserId)
                    .build(MerchantImUserSigCallback(activity, bean.data.imUserId, merchantId))
            }
        })
    }

    /**
     * Finishes as soon as the screen is no longer visible. It is not left behind under the chat,
     * and leaving early also ends it.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }

    /**
     * Intent extra keys; of these, only MerchantId is read in this class.
     */
    companion object {
        const val FlagId = "flag_id"
        const val FlagImId = "flag_im_id"
        const val FlagUserName = "flag_user_name"
        const val FlagAvatar = "flag_avatar"
        const val MerchantId = "merchant_id"
        const val MerchantName = "merchant_name"
        const val MerchantLogo = "merchant_logo"
        const val MerchantTag = "merchant_tag"
        const val ClassName = "class_name"
        const val OneProductCategoryId = "one_product_category_id"
    }
}
