/*
 * Offers two consultation types. Each one fetches its product from its own endpoint and opens
 * ProductDetailsActivity for that product.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.os.Bundle
import app.api.ApiUrls
import app.ext.singleClick
import app.util.ToastUtil
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.ConsultProductInfoBean
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityLawyerConsultationChooseBinding
import http.HttpCallback

/**
 * 律师咨询：电话咨询（隐私号商品）或图文咨询（咨询商品）
 */
class LawyerConsultationChooseActivity : BaseActivity<ActivityLawyerConsultationChooseBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imgTel.singleClick { openProduct(ApiUrls.yinSiHaoProductInfoUrl) }
        binding.imgTxt.singleClick { openProduct(ApiUrls.consultProductInfoUrl) }
    }

    /**
     * Sends the extras ProductDetailsActivity reads: the product id, the consult flag from the
     * reply, and empty merchant id, name and tag. Errors only toast, and the screen stays open.
     */
    fun openProduct(url: String) {
        OkHttpUtils.build(OkHttpUtils.RequestParams(url, "POST").tag(this), object : HttpCallback<ConsultProductInfoBean> {
            override fun onSuccess(bean: ConsultProductInfoBean) {
                // The reply may come after this screen is gone; starting an activity from it is
                // skipped then.
                if (isDestroyed) return
                val intent = Intent()
                intent.setClass(this@LawyerConsultationChooseActivity, ProductDetailsActivity::class.java)
                intent.putExtra("intent_key_into_id", bean.data.id)
                intent.putExtra("intent_key_into_merchant_id", "")
                intent.putExtra("intent_key_into_merchant_name", "")
                intent.putExtra("intent_key_into_merchant_tag", "")
                intent.putExtra("intent_key_into_is_consult_product", bean.data.isConsultProduct)
                startActivity(intent)
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShortText(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShortText("网络连接失败")
            }
        })
    }
}
