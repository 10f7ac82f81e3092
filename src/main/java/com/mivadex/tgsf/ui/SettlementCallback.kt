/*
 * Chains three requests to open a chat from a product. This callback receives the user's own IM
 * id, asks for that id's signature, then asks for the merchant's IM info and hands the result to
 * the callback from loginCallback. ServiceResultCallback runs the same chain and swaps only that
 * final callback.
 */
package com.mivadex.tgsf.ui

import app.api.ApiUrls
import app.util.ToastUtil
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.ImUserInfoBean
import com.mivadex.tgsf.bean.TencentImUserSigBean
import com.mivadex.tgsf.widgets.DialogKFLoading
import http.HttpCallback

//咨询商户（无商户时为平台客服"1"）：取得自己的IM账号后获取签名，再取商户的IM账号并登录IM
open class SettlementCallback(protected val activity: ProductDetailsActivity, protected val loading: DialogKFLoading) :
    HttpCallback<ImUserInfoBean> {
    /**
     * Subclass hook: builds the final step from the user's own IM id and the fetched signature.
     */
    open fun loginCallback(userId: String, userSig: String): HttpCallback<ImUserInfoBean> =
        SettlementImUserInfoCallback(activity, userId, userSig, loading)

    override fun onSuccess(bean: ImUserInfoBean) {
        val userId = bean.data.imUserId
        OkHttpUtils.RequestParams(ApiUrls.tencentImUserSigUrl, "POST").tag(activity)
            .addParam("imUserId", userId)
            .build(object : HttpCallback<TencentImUserSigBean> {
                override fun onSuccess(bean: TencentImUserSigBean) {
                    OkHttpUtils.RequestParams(ApiUrls.imMerchantUserInfoUrl, "POST").tag(activity)
                        .addParam("merchantId", if (activity.merchantId == "") "1" else activity.merchantId)
                        .build(loginCallback(userId, bean.data.userSig))
                }

                // Signature errors reuse the outer handlers, so every failure up to this point
                // dismisses the loading dialog.
                override fun onError(code: Int, msg: String) = this@SettlementCallback.onError(code, msg)

                override fun onFailure(e: Exception) = this@SettlementCallback.onFailure(e)
            })
    }

    override fun onError(code: Int, msg: String) {
        loading.dismiss()
        ToastUtil.showShortText(msg)
    }

    override fun onFailure(e: Exception) {
        loading.dismiss()
        ToastUtil.showShortText("网络连接失败")
    }
}

//平台客服：同一流程，登录前先发平台消息
class ServiceResultCallback(activity: ProductDetailsActivity, loading: DialogKFLoading) :
    SettlementCallback(activity, loading) {
    override fun loginCallback(userId: String, userSig: String): HttpCallback<ImUserInfoBean> =
        ServiceImUserInfoCallback(activity, userId, userSig, loading)
}
