package com.mivadex.tgsf.ui

import android.app.Activity
import app.api.ApiUrls
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.TencentImUserSigBean
import http.HttpCallback
import app.util.ToastUtil

/**
 * Second step of the chain: keeps imUserId so ImUserInfoLoginCallback receives it together with
 * the signature from this response. merchantId is the peer's merchant ("1": the platform's
 * customer service).
 */
class MerchantImUserSigCallback(
    val activity: Activity,
    val imUserId: String,
    val merchantId: String = "1"
) : HttpCallback<TencentImUserSigBean> {

    override fun onSuccess(bean: TencentImUserSigBean) {
        val userSig = bean.data.userSig
        // With the user signature known, fetch the merchant's IM user info
        OkHttpUtils.RequestParams(ApiUrls.imMerchantUserInfoUrl, "POST")
            .tag(this)
            .addParam("merchantId", merchantId)
            .build(ImUserInfoLoginCallback(activity, imUserId, userSig))
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShortText(msg)
    }

    /**
     * Transport failures get a fixed message, while onError shows the server's own text.
     */
    override fun onFailure(e: Exception) {
        ToastUtil.showShortText("网络连接失败")
    }
}
