/*
 * Receives the consult product info and opens ProductDetailsActivity for it, with empty merchant
 * id and name, merchant tag "0" and the isConsultProduct flag copied from the reply.
 */
package com.mivadex.tgsf.ui.fragment

import android.content.Intent
import app.util.ToastUtil
import com.mivadex.tgsf.bean.ConsultProductInfoBean
import com.mivadex.tgsf.ui.ProductDetailsActivity
import http.HttpCallback

/** The home page's legal-consult tile: opens the platform's consult product. */
class LegalConsultHandler(private val fragment: ShopFragment) : HttpCallback<ConsultProductInfoBean> {
    override fun onSuccess(result: ConsultProductInfoBean) {
        // The reply can arrive after the fragment is detached, when requireContext would throw.
        if (!fragment.isAdded) return
        val intent = Intent(fragment.requireContext(), ProductDetailsActivity::class.java)
        intent.putExtra("intent_key_into_id", result.data.id)
        intent.putExtra("intent_key_into_merchant_id", "")
        intent.putExtra("intent_key_into_merchant_name", "")
        intent.putExtra("intent_key_into_merchant_tag", "0")
        intent.putExtra("intent_key_into_is_consult_product", result.data.isConsultProduct)
        fragment.startActivity(intent)
    }

    override fun onError(code: Int, msg: String) = ToastUtil.showShortText(msg)

    override fun onFailure(e: Exception) = ToastUtil.showShortText("网络连接失败")
}
