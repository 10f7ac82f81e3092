/*
 * Lists the user's merchant dividend orders for one month in pages of 20 and shows that month's
 * order and dividend totals. setMonth is the only path that changes the month: it starts at the
 * current month, and the month picker calls it too. Pull-to-refresh reloads page 1, and a tap on
 * load-more asks for the next page. Each reply is checked against the month and page it was sent
 * for.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import app.ext.singleClick
import app.util2.StatusBarHelper
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.MerchantAdapter
import com.mivadex.tgsf.bean.MerchantDividendOrderListBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityMerchantBinding
import java.util.Calendar

/** My merchant's dividend orders of a month, with the month's order and dividend totals. */
class MerchantActivity : BaseActivity<ActivityMerchantBinding>() {
    lateinit var adapter: MerchantAdapter
    /**
     * Page of the latest request. It is 1 after any refresh and goes up by one per load-more.
     */
    var curPage = 1
    var limit = 20
    var yearMonth = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MerchantAdapter(R.layout.item_dividend_list, arrayListOf())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false) }
        // More pages load only when the user taps, not on scrolling to the end.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true) }
        binding.rlTime.singleClick { pickMonth(this, ::setMonth) }
        binding.rlGLDD.singleClick { openRelatedOrders(this, "4") }
        val now = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so 2 becomes "03"; the month is zero-padded to two digits.
        setMonth(String.format("%d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1))
    }

    private fun setMonth(month: String) {
        yearMonth = month
        binding.tvTime.text = yearMonth
        getData(false)
    }

    fun getData(isLoadMore: Boolean) {
        if (isLoadMore) curPage++ else curPage = 1
        // The month and page are captured here so the reply can be matched to its request.
        val page = curPage
        val month = yearMonth
        OkHttpUtils.RequestParams(ApiUrls.merchantDividendOrderListUrl, "POST").tag(this)
            .addParam("pageNo", curPage)
            .addParam("pageSize", limit)
            .addParam("placeOrderDate", yearMonth)
            .build(refreshCallback<MerchantDividendOrderListBean>(this, binding.swipeRefreshLayout, {
                // On a failed load-more, the page count is rolled back only if no newer request
                // changed it. For example, if page 3 fails, curPage goes back to 2, and the next
                // tap asks for page 3 again.
                if (isLoadMore) { if (curPage == page) curPage--; adapter.loadMoreModule.loadMoreFail() }
            }) {
                // A reply for a month the user has since left is ignored.
                if (month != yearMonth) return@refreshCallback
                binding.tvDDJE.text = it.data.merchantCommissionOrderAmount
                binding.tvFHJE.text = it.data.merchantCommissionAmount
                // The empty view appears only when the first page reports a total of 0.
                val empty = page == 1 && it.data.total == 0
                binding.llEmpty.visibility = if (empty) View.VISIBLE else View.GONE
                binding.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
                if (page == 1) adapter.setList(it.data.list) else adapter.addData(it.data.list)
                // With a limit of 20, a page of 13 items ends paging. A full page of 20 leaves
                // load-more open, so the next request may come back empty.
                if (it.data.list.size < limit) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
            })
    }
}
