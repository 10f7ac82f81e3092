/*
 * Finds a product's merchant before opening the product. onCreate fetches the product to get its
 * merchantId, loadMerchant fetches that merchant, and then ProductDetailsActivity opens with the
 * product id, merchant id, merchant name and isOpenEasePay. Any error in either request, and the
 * final success, finish this screen.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiUrls
import app.util.ToastUtil
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.GoodsDetailBean
import com.mivadex.tgsf.bean.MerchantInfoBean
import http.HttpCallback

/**
 * 入驻商户的商品：查出所属商户后打开商品详情
 */
class ShopDetailsSettleActivity : AppCompatActivity() {
    /**
     * Kept so loadMerchant can pass it on. The cast throws if intent_key_is_id is missing.
     */
    var productId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productId = intent.getStringExtra("intent_key_is_id") as String
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.productInfoUrl, "POST").tag(this)
            .addParam("productId", productId), object : HttpCallback<GoodsDetailBean> {
            override fun onSuccess(bean: GoodsDetailBean) {
                loadMerchant(bean.data.merchantId)
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShortText(msg)
                finish()
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShortText("网络连接失败")
                finish()
            }
        })
    }

    /**
     * Called from the product reply with the merchantId it returned; productId must already be
     * set.
     */
    fun loadMerchant(merchantId: String) {
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.merchantInfoByIdUrl, "POST").tag(this)
            .addParam("id", merchantId), object : HttpCallback<MerchantInfoBean> {
            override fun onSuccess(bean: MerchantInfoBean) {
                val intent = Intent(this@ShopDetailsSettleActivity, ProductDetailsActivity::class.java)
                intent.putExtra("intent_key_into_id", productId)
                intent.putExtra("intent_key_into_merchant_id", merchantId)
                intent.putExtra("intent_key_into_merchant_name", bean.data.name)
                // isOpenEasePay is passed on unchanged as the merchant tag extra.
                intent.putExtra("intent_key_into_merchant_tag", bean.data.isOpenEasePay)
                startActivity(intent)
                finish()
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShortText(msg)
                finish()
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShortText("网络连接失败")
                finish()
            }
        })
    }
}
