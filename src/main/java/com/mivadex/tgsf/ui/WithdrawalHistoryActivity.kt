/*
 * Shows the user's withdrawal records from one POST for page 1 with up to 100 entries, loaded on
 * open and on pull-to-refresh, with each reply replacing the adapter's whole list.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import app.util2.StatusBarHelper
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.WithdrawalHistoryAdapter
import com.mivadex.tgsf.bean.WalletWithdrawPageListBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityWithdrawalHistoryBinding

/**
 * 提现记录
 */
class WithdrawalHistoryActivity : BaseActivity<ActivityWithdrawalHistoryBinding>() {
    lateinit var adapter: WithdrawalHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        // The adapter starts with an empty list and holds the data itself; getData fills it only
        // through setList.
        adapter = WithdrawalHistoryAdapter(R.layout.item_withdrawal_history, arrayListOf())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }
        getData()
    }

    fun getData() {
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.walletWithdrawPageUrl, "POST").tag(this)
            .addParam("pageNo", 1)
            .addParam("pageSize", 100),
            refreshCallback<WalletWithdrawPageListBean>(this, binding.swipeRefreshLayout) {
                // setList replaces the previous entries, so a refresh never duplicates rows;
                // entries past the first 100 are not fetched.
                adapter.setList(it.data.list)
            })
    }
}
