/*
 * Handles the reply to submitting an offline transfer voucher. On success it toasts the server's
 * msg and posts a MessageEvent with code 16 on the default EventBus; errors and failures only
 * toast.
 */
package com.mivadex.tgsf.ui

import app.util.ToastUtil
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.bean.BaseBean
import http.HttpCallback
import org.greenrobot.eventbus.EventBus

//线下打款凭证提交后关闭支付页面，进入待付款订单
class BalancePayCallback(private val activity: PaymentOrderActivity) : HttpCallback<BaseBean> {
    override fun onSuccess(bean: BaseBean) {
        ToastUtil.showShortText(bean.msg)
        EventBus.getDefault().post(MessageEvent<Any>(16))
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShortText(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShortText("网络连接失败")
    }
}
