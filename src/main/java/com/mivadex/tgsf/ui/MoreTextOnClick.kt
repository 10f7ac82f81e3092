package com.mivadex.tgsf.ui

import android.app.Activity
import app.api.ApiUrls
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.ImUserInfoBean
import http.HttpCallback
import app.util.ToastUtil

/**
 * First step of the chain: the returned imUserId is sent to the signature endpoint and also handed
 * to MerchantImUserSigCallback for the next request.
 */
open class MoreTextOnClick(val activity: Activity): HttpCallback<ImUserInfoBean> {

    override fun onSuccess(bean: ImUserInfoBean) {
        val imUserId = bean.data.imUserId
        OkHttpUtils
            .RequestParams(ApiUrls.tencentImUserSigUrl, "POST")
            .tag(this)
            .addParam("imUserId",imUserId)
            .build(MerchantImUserSigCallback(activity, imUserId))
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShortText(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShortText("网络连接失败")
    }
}
