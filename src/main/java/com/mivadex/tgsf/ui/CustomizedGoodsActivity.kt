/*
 * Shows two linked lists: merchants with their own products on the left, and the selected
 * merchant's products in a two-column grid on the right. Each adapter is given the activity's list
 * object, which the load methods refill with clear and addAll before calling notifyDataSetChanged.
 * Loading the merchants selects the first one and loads its products. Tapping a merchant loads
 * that merchant's products, and tapping a product opens its detail screen.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import app.util.ToastUtil
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.CustomizedGoodsProductAdapter
import com.mivadex.tgsf.adapter.CustomizedGoodsTypeAdapter
import com.mivadex.tgsf.bean.AppSelfProductMerchantListBean
import com.mivadex.tgsf.bean.MerchantSelfProductListBean
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityCustomizedGoodsBinding
import http.HttpCallback

/**
 * 定制产品：左侧为有自营产品的律所/律师，右侧为所选商户的产品
 */
class CustomizedGoodsActivity : BaseActivity<ActivityCustomizedGoodsBinding>() {
    var merchants = ArrayList<AppSelfProductMerchantListBean.Data>()
    var products = ArrayList<MerchantSelfProductListBean.Data>()
    lateinit var typeAdapter: CustomizedGoodsTypeAdapter
    lateinit var productAdapter: CustomizedGoodsProductAdapter
    /**
     * The id of the merchant whose products were asked for last; answers for any other merchant
     * are dropped.
     */
    private var currentMerchantId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerViewType.layoutManager = LinearLayoutManager(this)
        typeAdapter = CustomizedGoodsTypeAdapter(this, merchants)
        typeAdapter.setOnItemClickListener(object : CustomizedGoodsTypeAdapter.TypeClickListener {
            override fun onItemClick(v: View?, position: Int, id: String, title: String) {
                // Redraws the merchant column before that merchant's products are requested.
                typeAdapter.notifyDataSetChanged()
                loadProducts(id)
            }
        })
        binding.recyclerViewType.adapter = typeAdapter
        binding.recyclerViewProduct.layoutManager = GridLayoutManager(this, 2)
        productAdapter = CustomizedGoodsProductAdapter(this, products)
        productAdapter.setOnItemClickListener(object : CustomizedGoodsProductAdapter.ProductClickListener {
            // merchantIsOpenEasePay is passed to the detail screen under
            // intent_key_into_merchant_tag.
            override fun onItemClick(v: View?, position: Int, id: String, merchantId: String, merchantName: String, merchantIsOpenEasePay: String) {
                val intent = Intent(this@CustomizedGoodsActivity, ProductDetailsActivity::class.java)
                intent.putExtra("intent_key_into_id", id)
                intent.putExtra("intent_key_into_merchant_id", merchantId)
                intent.putExtra("intent_key_into_merchant_name", merchantName)
                intent.putExtra("intent_key_into_merchant_tag", merchantIsOpenEasePay)
                startActivity(intent)
            }
        })
        binding.recyclerViewProduct.adapter = productAdapter
        loadMerchants()
    }

    fun loadMerchants() {
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.selfProductMerchantListUrl, "POST").tag(this),
            object : HttpCallback<AppSelfProductMerchantListBean> {
                override fun onSuccess(bean: AppSelfProductMerchantListBean) {
                    if (isDestroyed) return
                    merchants.clear()
                    merchants.addAll(bean.data)
                    // The first merchant starts selected and its products are shown.
                    merchants.firstOrNull()?.let {
                        it.isCheck = true
                        loadProducts(it.id)
                    }
                    // Runs whether or not any merchant came back. With none, no product request is
                    // sent and the grid stays empty.
                    typeAdapter.notifyDataSetChanged()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }

    /**
     * currentMerchantId is set before sending, so an answer to any earlier call counts as stale.
     */
    fun loadProducts(merchantId: String) {
        currentMerchantId = merchantId
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.merchantSelfProductListUrl, "POST").tag(this)
            .addParam("merchantId", merchantId), object : HttpCallback<MerchantSelfProductListBean> {
            override fun onSuccess(bean: MerchantSelfProductListBean) {
                // Drops a stale answer. If the user taps merchant A and then B, and A's answer
                // arrives last, B's products stay on screen because currentMerchantId is already
                // B.
                if (isDestroyed || merchantId != currentMerchantId) return
                products.clear()
                products.addAll(bean.data)
                productAdapter.notifyDataSetChanged()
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
