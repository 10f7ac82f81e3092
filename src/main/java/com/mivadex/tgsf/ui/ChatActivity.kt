package com.mivadex.tgsf.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiUrls
import app.util.ToastUtil
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.ImUserInfoBean
import com.mivadex.tgsf.bean.TencentImUserSigBean
import com.mivadex.tgsf.bean.UserOrderInfoBean
import com.mivadex.tgsf.widgets.DialogKFLoading
import com.tencent.qcloud.tuicore.TUILogin
import http.HttpCallback

/**
 * The chat with a law firm (MerchantId) or about an order (intent_key_into_order_no: its merchant):
 * IM login, then the one-to-one chat takes this screen's place.
 */
open class ChatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val orderNo = intent.getStringExtra("intent_key_into_order_no")
        if (orderNo == null) openChat(intent.getStringExtra(MerchantId)!!)
        else post<UserOrderInfoBean>(ApiUrls.userOrderInfoUrl, "orderNo" to orderNo) { openChat(it.data.merchantId) }
    }

    private fun openChat(merchantId: String) = post<ImUserInfoBean>(ApiUrls.imUserInfoUrl) { me ->
        val imUserId = me.data.imUserId
        post<TencentImUserSigBean>(ApiUrls.tencentImUserSigUrl, "imUserId" to imUserId) { sig ->
            post<ImUserInfoBean>(ApiUrls.imMerchantUserInfoUrl, "merchantId" to merchantId) { peer ->
                TUILogin.login(this, 0, imUserId, sig.data.userSig, LoginCallback(DialogKFLoading(this), peer.data.imUserId, this, imUserId))
            }
        }
    }

    private inline fun <reified T> post(url: String, vararg params: Pair<String, Any>, crossinline next: (T) -> Unit) =
        OkHttpUtils.RequestParams(url, "POST").tag(this).addParams(hashMapOf(*params)).build(object : HttpCallback<T> {
            override fun onSuccess(result: T) = next(result)

            override fun onError(code: Int, msg: String) = ToastUtil.showShortText(msg)

            override fun onFailure(e: Exception) = ToastUtil.showShortText("网络连接失败")
        })

    override fun onStop() {
        super.onStop()
        finish()
    }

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
