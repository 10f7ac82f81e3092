/*
 * Takes the answer of an EasePay order request and opens its redirect URL with an ACTION_VIEW
 * intent started from the given PaymentOrderActivity. Errors and network failures only show a
 * toast.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.net.Uri
import app.util.ToastUtil
import com.mivadex.tgsf.bean.EaseAliPayBean
import http.HttpCallback

//EasePay下单后跳转到支付页面
class EasePayCallback(private val activity: PaymentOrderActivity) : HttpCallback<EaseAliPayBean> {
    override fun onSuccess(bean: EaseAliPayBean) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.data.easeAliPayRedirectUrl)))
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShortText(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShortText("网络连接失败")
    }
}
