/*
 * Shows an agent's dividends for one chosen month. The month picker and pull-to-refresh both set
 * or keep yearMonth and then call getData. getData posts that month to the agent dividend-list
 * endpoint and fills the totals, the level label and the list from the reply. yearMonth is the
 * only state the picker and the request share.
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
import com.mivadex.tgsf.adapter.AgentAdapter
import com.mivadex.tgsf.bean.AgentDividendOrderListBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityAgentBinding

/**
 * 代理商分红（按月）
 */
class AgentActivity : BaseActivity<ActivityAgentBinding>() {
    lateinit var adapter: AgentAdapter
    var yearMonth = StatusBarHelper.getPreviousMonth()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        adapter = AgentAdapter(R.layout.item_agent_list, arrayListOf())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }
        binding.rlTime.singleClick { pickMonth(this) { yearMonth = it; getData() } }
        binding.rlGLDD.singleClick { openRelatedOrders(this, "2") }
        getData()
    }

    fun getData() {
        binding.tvTime.text = yearMonth
        // Captures the month this request is for, so the reply can be checked against yearMonth
        // when it arrives.
        val month = yearMonth
        OkHttpUtils.build(dividendParams(this, ApiUrls.agentDividendOrderListUrl, yearMonth),
            refreshCallback<AgentDividendOrderListBean>(this, binding.swipeRefreshLayout) {
                // Drops a stale reply. If the user picks another month while this request is in
                // flight, month no longer equals yearMonth, so only the newest request's reply
                // fills the screen.
                if (month != yearMonth) return@refreshCallback
                binding.tvDDJE.text = it.data.agentCommissionOrderAmount
                binding.tvFHJE.text = it.data.agentCommissionAmount
                // City and level names are joined with no separator between them.
                binding.tvAgentLv.text = it.data.agentCityName + it.data.agentLevelName
                adapter.setList(it.data.list)
                // The empty view shows only when the returned list has no items and is hidden
                // otherwise, so it never outlives a later non-empty reply.
                binding.llEmpty.visibility = if (it.data.list.isEmpty()) View.VISIBLE else View.GONE
            })
    }
}
