/*
 * A paged list of the user's refund orders filtered by refundStatus = type. A pull loads page 1
 * and replaces the rows; load-more asks for the next page and appends it, 20 orders per page. Each
 * request keeps its own page number, so its callback decides between replace and append and can
 * undo the page step when a load-more fails. The "查看" child view opens OrderDetailsActivity with
 * the row's orderNo.
 */
package com.mivadex.tgsf.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import app.util.ToastUtil
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.RefundListAdapter
import com.mivadex.tgsf.bean.UserRefundOrderListBean
import com.mivadex.tgsf.ui.OrderDetailsActivity
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.FragmentMyOrderAllBinding
import http.HttpCallback

/** Refunds in progress (refundStatus "1"; "查看" opens the order); RefundListRightFragment lists the refunded ones. */
open class RefundListLeftFragment : BaseFragment<FragmentMyOrderAllBinding>() {
    /**
     * Sent as refundStatus and also given to the adapter, so rows and filter follow the same
     * value.
     */
    open val type = "1"
    /**
     * The page last asked for, counted from 1.
     */
    var curPage = 1
    /**
     * Sent as pageSize. It is also the threshold that ends load-more.
     */
    var limit = 20
    lateinit var adapter: RefundListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = RefundListAdapter(R.layout.item_refund_list, arrayListOf(), type)
        binding.recyclerView.adapter = adapter
        adapter.addChildClickViewIds(R.id.tvCK)
        adapter.setOnItemChildClickListener { _, _, position ->
            startActivity(Intent(requireContext(), OrderDetailsActivity::class.java).putExtra("intent_key_into_id", adapter.getItem(position).orderNo))
        }
        binding.swipeRefreshLayout.setOnRefreshListener { getOrderListData(false) }
        adapter.loadMoreModule.setOnLoadMoreListener { getOrderListData(true) }
        getOrderListData(false)
    }

    fun getOrderListData(isLoadMore: Boolean) {
        // getOrderListData is public and may be called before onViewCreated has built the adapter.
        // Such a call is dropped.
        if (!this::adapter.isInitialized) return
        // With curPage 3, a load-more asks for page 4. A refresh resets to 1.
        curPage = if (isLoadMore) curPage + 1 else 1
        // The page is captured so the callbacks act on the page this request asked for, even if a
        // later refresh has reset curPage in the meantime.
        val page = curPage
        val params = OkHttpUtils.RequestParams(ApiUrls.userRefundOrderListUrl, "POST").tag(this)
            .addParam("pageNo", curPage).addParam("pageSize", limit).addParam("refundStatus", type)
        OkHttpUtils.build(params, object : HttpCallback<UserRefundOrderListBean> {
            override fun onSuccess(bean: UserRefundOrderListBean) {
                if (!isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                // Only a first page with total 0 shows the empty view. An empty later page leaves
                // the existing rows visible.
                val empty = page == 1 && bean.data.total == 0
                binding.llEmpty.visibility = if (empty) View.VISIBLE else View.GONE
                binding.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
                if (page == 1) adapter.setList(bean.data.list) else adapter.addData(bean.data.list)
                // A short page ends paging: 20 rows mean more may follow, while 7 rows call
                // loadMoreEnd. If the last page holds exactly 20, one more request returns fewer
                // rows and ends it then.
                if (bean.data.list.size < limit) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShortText(msg)
                onLoadFailed(isLoadMore, page)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShortText("网络连接失败")
                onLoadFailed(isLoadMore, page)
            }
        })
    }

    /**
     * Shared by onError and onFailure, so both failure paths stop the spinner and undo the page
     * step in the same way.
     */
    private fun onLoadFailed(isLoadMore: Boolean, page: Int) {
        if (!isAdded) return
        binding.swipeRefreshLayout.isRefreshing = false
        if (isLoadMore) {
            // The page step is undone only if no newer request has moved curPage. If page 4 fails
            // while curPage is still 4, curPage goes back to 3 and a retry asks for 4 again.
            if (curPage == page) curPage--
            adapter.loadMoreModule.loadMoreFail()
        }
    }
}
