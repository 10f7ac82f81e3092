/*
 * Shows channel-partner dividends for one chosen month. The month picker and pull-to-refresh both
 * lead to getData, which posts yearMonth to the distributor dividend-list endpoint. It then fills
 * the two amounts and the list from the reply. yearMonth is the state the picker and the reply
 * check share.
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
import com.mivadex.tgsf.adapter.ChannelAdapter
import com.mivadex.tgsf.bean.DistributorDividendOrderListBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityChannelBinding

/**
 * 渠道商分红（按月）
 */
class ChannelActivity : BaseActivity<ActivityChannelBinding>() {
    lateinit var adapter: ChannelAdapter
    var yearMonth = StatusBarHelper.getPreviousMonth()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        adapter = ChannelAdapter(R.layout.item_agent_list, arrayListOf())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }
        binding.rlTime.singleClick { pickMonth(this) { yearMonth = it; getData() } }
        getData()
    }

    fun getData() {
        binding.tvTime.text = yearMonth
        // Remembers which month this request asked for, for the check when the reply comes back.
        val month = yearMonth
        OkHttpUtils.build(dividendParams(this, ApiUrls.distributorDividendOrderListUrl, yearMonth),
            refreshCallback<DistributorDividendOrderListBean>(this, binding.swipeRefreshLayout) {
                // Ignores the reply if another month was picked meanwhile, so an older, slower
                // request cannot overwrite the newer month's figures.
                if (month != yearMonth) return@refreshCallback
                binding.tvDDJE.text = it.data.referrerDistributorCommissionOrderAmount
                binding.tvFHJE.text = it.data.referrerDistributorCommissionAmount
                // setList replaces the adapter's rows with this month's list rather than appending
                // to them.
                adapter.setList(it.data.list)
                // The empty view shows only for an empty list and is hidden again on any later
                // non-empty reply.
                binding.llEmpty.visibility = if (it.data.list.isEmpty()) View.VISIBLE else View.GONE
            })
    }
}
