/*
 * Takes the server's signed order reply and hands it to the WeChat SDK as a PayReq, or shows a
 * toast when WeChat is not installed or the request failed.
 */
package com.mivadex.tgsf.ui

import app.util.ToastUtil
import com.mivadex.tgsf.bean.PayBaoWenBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import http.HttpCallback

//微信下单后调起微信支付，结果由WXPayEntryActivity返回
class WechatPayCallback(private val activity: PaymentOrderActivity) : HttpCallback<PayBaoWenBean> {
    override fun onSuccess(bean: PayBaoWenBean) {
        val data = bean.data
        val api = WXAPIFactory.createWXAPI(activity, data.appid)
        // Checked before registering, so nothing is registered or sent when WeChat is absent.
        if (!api.isWXAppInstalled) {
            ToastUtil.showShortText("您还没有安装微信")
            return
        }
        // The same appid builds the API object, registers it and goes into the request.
        api.registerApp(data.appid)
        val req = PayReq()
        req.appId = data.appid
        req.partnerId = data.partnerId
        req.prepayId = data.prepayId
        req.packageValue = data.packageValue
        req.nonceStr = data.noncestr
        req.timeStamp = data.timestamp
        req.sign = data.sign
        api.sendReq(req)
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShortText(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShortText("网络连接失败")
    }
}
