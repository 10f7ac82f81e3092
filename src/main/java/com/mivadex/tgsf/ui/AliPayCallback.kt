/*
 * Turns the order-creation reply into an Alipay payment. The SDK call runs on a new thread because
 * payV2 blocks until the user finishes paying, and its result reaches the page only as a message
 * on the page's handler.
 */
package com.mivadex.tgsf.ui

import android.os.Message
import app.util.ToastUtil
import com.alipay.sdk.app.PayTask
import com.mivadex.common.bean.BaseBean
import http.HttpCallback

//支付宝下单后调起支付，结果交给页面的handler
class AliPayCallback(private val activity: PaymentOrderActivity) : HttpCallback<BaseBean> {
    override fun onSuccess(bean: BaseBean) {
        val orderInfo = bean.data.toString()
        Thread {
            // The true flag lets the SDK show its own loading view while the payment runs.
            val result = PayTask(activity).payV2(orderInfo, true)
            activity.handler.sendMessage(Message.obtain(activity.handler, activity.alipayWhat, result))
        }.start()
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShortText(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShortText("网络连接失败")
    }
}
