/*
 * Pages through the merchant's orders filtered by orderStatus: pull-to-refresh reloads page 1 and
 * a manual load-more fetches the next page. The subclasses at the end change only orderStatus, to
 * 1, 2 and 4. curPage is the shared state: it is bumped before a load-more request and rolled back
 * if that same request fails, so the next attempt asks for the same page again.
 */
package com.mivadex.tgsf.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import app.util.ToastUtil
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.MerchantOrderListAdapter
import com.mivadex.tgsf.bean.MerchantOrderListBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.FragmentMyOrderAllBinding
import http.HttpCallback

/** The orders my merchant received, 20 a page; orderStatus 0 lists them all. */
open class MerchantOrderAllFragment : BaseFragment<FragmentMyOrderAllBinding>() {
    open val orderStatus = 0
    lateinit var adapter: MerchantOrderListAdapter
    var curPage = 1
    var limit = 20

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = MerchantOrderListAdapter(R.layout.item_merchant_order_list, arrayListOf())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { getOrderListData(false) }
        // Load-more runs only when the user triggers it, not automatically at the end of the list.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener { getOrderListData(true) }
        getOrderListData(false)
    }

    fun getOrderListData(isGetMoreData: Boolean) {
        // Can be called at any time; before the adapter exists, or while detached, it does nothing
        // instead of throwing.
        if (!isAdded || !::adapter.isInitialized) return
        if (isGetMoreData) curPage++ else curPage = 1
        // A load-more does not show the pull-to-refresh spinner.
        if (!isGetMoreData) binding.swipeRefreshLayout.isRefreshing = true
        val page = curPage
        OkHttpUtils.RequestParams(ApiUrls.merchantOrderListUrl, "POST").tag(this)
            .addParam("pageNo", curPage)
            .addParam("pageSize", limit)
            .addParam("orderStatus", orderStatus)
            .build(object : HttpCallback<MerchantOrderListBean> {
                override fun onSuccess(bean: MerchantOrderListBean) {
                    if (!isAdded) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    // The empty state is decided on page 1 from total; e.g. total 0 hides the
                    // list, while a later page with no items leaves it visible.
                    val empty = page == 1 && bean.data.total == 0
                    binding.llEmpty.visibility = if (empty) View.VISIBLE else View.GONE
                    binding.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
                    if (page == 1) adapter.setList(bean.data.list) else adapter.addData(bean.data.list)
                    // A short page, such as 12 items with limit 20, ends paging; exactly 20 allows
                    // another load-more, which may then return 0 items and end it.
                    if (bean.data.list.size < limit) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
                }

                override fun onError(errorCode: Int, msg: String) {
                    if (isAdded) binding.swipeRefreshLayout.isRefreshing = false
                    // Rolls the page back only when no newer request has changed curPage, then
                    // marks load-more as failed so it can be retried.
                    if (isGetMoreData) { if (curPage == page) curPage--; adapter.loadMoreModule.loadMoreFail() }
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isAdded) binding.swipeRefreshLayout.isRefreshing = false
                    if (isGetMoreData) { if (curPage == page) curPage--; adapter.loadMoreModule.loadMoreFail() }
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }
}

/**
 * Each subclass overrides only orderStatus, which goes straight into the request.
 */
class MerchantOrderWaitPayFragment : MerchantOrderAllFragment() {
    override val orderStatus = 1
}

class MerchantOrderPayedFragment : MerchantOrderAllFragment() {
    override val orderStatus = 2
}

class MerchantOrderFinshFragment : MerchantOrderAllFragment() {
    override val orderStatus = 4
}
