/*
 * Lists employee dividend orders for one month and shows that month's order amount and dividend
 * amount. The month starts as the previous month. Picking a month or pulling to refresh calls
 * getData, which always reloads the whole list. The related-orders button opens the shared order
 * list with type "3".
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
import com.mivadex.tgsf.adapter.LawFirmAndLawyerAdapter
import com.mivadex.tgsf.bean.EmployeeDividendOrderListBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityLawFirmAndLawyerBinding

/**
 * 员工分红（按月）
 */
class LawFirmAndLawyerActivity : BaseActivity<ActivityLawFirmAndLawyerBinding>() {
    lateinit var adapter: LawFirmAndLawyerAdapter
    /**
     * The previous month is the default; each pick overwrites it.
     */
    var yearMonth = StatusBarHelper.getPreviousMonth()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        adapter = LawFirmAndLawyerAdapter(R.layout.item_agent_list, arrayListOf())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }
        binding.rlTime.singleClick { pickMonth(this) { yearMonth = it; getData() } }
        binding.rlGLDD.singleClick { openRelatedOrders(this, "3") }
        getData()
    }

    fun getData() {
        binding.tvTime.text = yearMonth
        // Snapshot of the month this request is for, checked again when the reply arrives.
        val month = yearMonth
        OkHttpUtils.build(dividendParams(this, ApiUrls.employeeDividendOrderListUrl, yearMonth),
            refreshCallback<EmployeeDividendOrderListBean>(this, binding.swipeRefreshLayout) {
                // If the user picked another month while this request was in flight, this older
                // reply is dropped, so it cannot overwrite the newer month's figures.
                if (month != yearMonth) return@refreshCallback
                binding.tvDDJE.text = it.data.referrerEmployeeCommissionOrderAmount
                binding.tvFHJE.text = it.data.referrerEmployeeCommissionAmount
                adapter.setList(it.data.list)
                // The empty view depends only on the returned list, which replaces the adapter's
                // data as a whole.
                binding.llEmpty.visibility = if (it.data.list.isEmpty()) View.VISIBLE else View.GONE
            })
    }
}
