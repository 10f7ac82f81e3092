package com.mivadex.tgsf.ui

import app.api.ApiUrls
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.ImUserInfoBean
import http.HttpCallback
import app.util.ToastUtil

/**
 * First step of the chain: the returned imUserId is sent to the signature endpoint and also handed
 * to ImUserSigCallback for the next request.
 */
class ImUserInfoCallback(val activity: MerchantChooseListNewActivity): HttpCallback<ImUserInfoBean> {

    override fun onSuccess(bean: ImUserInfoBean) {
        val imUserId = bean.data.imUserId
        OkHttpUtils
            .RequestParams(ApiUrls.instance.getTencentImUserSigUrl(), "POST")
            .tag2(this)
            .addParam("imUserId",imUserId)
            .build(ImUserSigCallback(activity, imUserId))
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.instance.showShortText(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.instance.showShortText("网络连接失败")
    }
}
