/*
 * Gets the pre-order number and then shows the spec-selection dialog. The dialog receives that
 * number together with the product, coupon, merchant and flag fields that ProductDetailsActivity
 * holds when the reply arrives. Failures only toast.
 */
package com.mivadex.tgsf.ui

import app.util.ToastUtil
import com.lxj.xpopup.XPopup
import com.mivadex.tgsf.bean.PreOrderNumberBean
import com.mivadex.tgsf.widgets.DialogProductDetails
import http.HttpCallback

//获取预订单号后弹出规格选择
class PayCallback(private val activity: ProductDetailsActivity) : HttpCallback<PreOrderNumberBean> {
    override fun onSuccess(bean: PreOrderNumberBean) {
        // The reply may arrive after the product screen has closed; no dialog is shown then.
        if (activity.isDestroyed) return
        // The activity's fields are read now, at reply time. The coupon id and the three flags are
        // turned into strings with toString.
        val dialog = DialogProductDetails(activity).configure(
            activity.goodsData, bean.data.orderNo, activity.productId, activity.yhqId.toString(),
            activity.merchantId, activity.merchantName, activity.merchantTag, activity.threshold,
            activity.consultProduct.toString(), activity.lawProduct.toString(),
            activity.platformPay.toString(), activity.enterpriseService
        )
        XPopup.Builder(activity).asCustom(dialog).show()
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShortText(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShortText("网络连接失败")
    }
}
