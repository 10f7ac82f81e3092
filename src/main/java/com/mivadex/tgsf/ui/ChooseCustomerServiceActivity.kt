/*
 * Lists legal customer-service staff and binds the given order to the one tapped. The order number
 * is read from the intent in onCreate and kept in orderNo. A row tap passes that row's userId to
 * bindLegalCustomer, which posts both ids and, on success, posts MessageEvent 9 and closes. The
 * first load and pull-to-refresh share getListData.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import app.util.ToastUtil
import app.util2.StatusBarHelper
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.ChooseCustomerServiceAdapter
import com.mivadex.tgsf.bean.LegalCustomerListBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityChooseCustomerServiceBinding
import http.HttpCallback
import org.greenrobot.eventbus.EventBus

/** Binds a consult order (intent_key_order_no) to the legal customer service the user picks. */
class ChooseCustomerServiceActivity : BaseActivity<ActivityChooseCustomerServiceBinding>() {

    var orderNo = ""
    lateinit var adapter: ChooseCustomerServiceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        // The as String cast throws if the extra is missing, so callers must always pass it.
        orderNo = intent.getStringExtra("intent_key_order_no") as String
        binding.tt.setTitleText("选择法务客服")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ChooseCustomerServiceAdapter(R.layout.item_choose_customer_service, arrayListOf())
        binding.recyclerView.adapter = adapter
        // Reads the row from the adapter's data, which is the list last passed to setList.
        adapter.setOnItemClickListener { _, _, position -> bindLegalCustomer(adapter.getItem(position).userId) }
        binding.swipeRefreshLayout.setOnRefreshListener { getListData() }
        getListData()
    }

    fun getListData() {
        // Only the first 99 entries are requested; there is no paging.
        val params = OkHttpUtils.RequestParams(ApiUrls.legalCustomerPageUrl, "POST").tag(this)
            .addParam("pageNo", 1).addParam("pageSize", 99)
        OkHttpUtils.build(params, refreshCallback<LegalCustomerListBean>(this, binding.swipeRefreshLayout) {
            // Empty-view visibility is set before the list, and both are replaced on every
            // successful reply.
            binding.llEmpty.visibility = if (it.data.list.isEmpty()) View.VISIBLE else View.GONE
            adapter.setList(it.data.list)
        })
    }

    fun bindLegalCustomer(userId: String) {
        val params = OkHttpUtils.RequestParams(ApiUrls.bendOrderLegalCustomerUrl, "POST").tag(this)
            .addParam("orderNo", orderNo).addParam("userId", userId)
        OkHttpUtils.build(params, object : HttpCallback<BaseBean> {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShortText("选择成功")
                EventBus.getDefault().post(MessageEvent<Any>(9))
                // The event is posted before finish. Errors and failures only toast and keep the
                // list open for another pick.
                finish()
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
