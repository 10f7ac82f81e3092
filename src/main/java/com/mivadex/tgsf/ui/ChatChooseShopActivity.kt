/*
 * Lists products for the IM chat and sends one as a custom one-to-one message. The list field is
 * handed to the adapter at construction, so getData refills it in place and notifies the adapter.
 * A tap builds a JSON payload from the tapped item and sends it through the Tencent IM SDK, then
 * closes the screen without waiting for the send to finish.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import android.view.View
import app.api.ApiUrls
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.ChatChooseShopAdapter
import com.mivadex.tgsf.bean.AppImMerchantProductListBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityChatChooseShopBinding
import com.tencent.imsdk.v2.V2TIMManager
import org.json.JSONObject

/** The merchant's products, from the chat's "产品" item: the one tapped goes to the chat peer as a goods message. */
class ChatChooseShopActivity : BaseActivity<ActivityChatChooseShopBinding>() {
    private val list = ArrayList<AppImMerchantProductListBean.Data.Item0>()
    /**
     * Built at construction with the same list instance, which is why getData mutates list instead
     * of replacing it.
     */
    private val adapter = ChatChooseShopAdapter(R.layout.item_chat_choose_shop, list)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once; every product sent from this screen goes to this account.
        val toAccount = intent.getStringExtra("intent_key_to_account")
        binding.tt.setTitleText("选择产品")
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = list[position]
            // businessID and type carry the same value, and isOpenEasePay is always sent as "0"
            // from here.
            val data = JSONObject().put("businessID", "goods_message").put("type", "goods_message")
                .put("goodsId", item.id).put("goodsName", item.name).put("goodsImageUrl", item.mainImage)
                .put("goodsDes", item.subtitle).put("goodsPrice", item.price).put("merchantID", item.merchantId)
                .put("merchantName", item.merchantName).put("isOpenEasePay", "0")
            // With a null callback the send's result is not observed, and finish runs right after
            // the call returns.
            V2TIMManager.getInstance().sendC2CCustomMessage(data.toString().toByteArray(), toAccount, null)
            finish()
        }
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }
        getData()
    }

    private fun getData() {
        // One request for up to 999 items with no paging; each refresh replaces the whole list.
        OkHttpUtils.RequestParams(ApiUrls.imMerchantProductListUrl, "POST").tag(this)
            .addParam("pageNo", 1).addParam("pageSize", 999)
            .build(refreshCallback<AppImMerchantProductListBean>(this, binding.swipeRefreshLayout) {
                list.clear()
                list.addAll(it.data.list)
                adapter.notifyDataSetChanged()
                binding.llEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            })
    }
}
