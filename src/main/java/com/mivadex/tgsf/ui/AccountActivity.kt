/*
 * Shows the wallet's withdrawable and frozen amounts and a list of transactions, with links to
 * withdrawal, withdrawal history and payment accounts. getData sends two POST requests tagged with
 * this activity. One fills the amount fields; the other goes through refreshCallback, tied to the
 * swipe layout, and gives its list to the adapter. getData runs on every onResume and on each
 * pull-to-refresh, so coming back from a child screen reloads both.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import app.ext.singleClick
import app.util.ToastUtil
import app.util2.StatusBarHelper
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.AccountAdapter
import com.mivadex.tgsf.bean.WalletAccountInfoBean
import com.mivadex.tgsf.bean.WalletTransactionPageListBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityAccountBinding
import http.HttpCallback

/**
 * 账户余额：可提现、冻结金额与收支明细
 */
class AccountActivity : BaseActivity<ActivityAccountBinding>() {
    /**
     * Set in onCreate, which always runs before the onResume that first calls getData.
     */
    lateinit var adapter: AccountAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        adapter = AccountAdapter(R.layout.item_account, arrayListOf())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }
        binding.tvWithdrawal.singleClick { startActivity(Intent(this, WithdrawalActivity::class.java)) }
        binding.tvWithdrawalHistory.singleClick { startActivity(Intent(this, WithdrawalHistoryActivity::class.java)) }
        binding.tvPaymentAccount.singleClick {
            // The payment account screen is opened with type "1" under intent_key_type.
            startActivity(Intent(this, PaymentAccountActivity::class.java).putExtra("intent_key_type", "1"))
        }
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    fun getData() {
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.walletAccountInfoUrl, "POST").tag(this),
            object : HttpCallback<WalletAccountInfoBean> {
                override fun onSuccess(bean: WalletAccountInfoBean) {
                    // A response arriving after the activity is destroyed is dropped instead of
                    // touching its views.
                    if (isDestroyed) return
                    binding.tvWithdrawableAmount.text = bean.data.balanceAmount
                    binding.tvFrozenAmount.text = bean.data.frozenAmount
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            })
        // Only page 1 with a page size of 100 is requested, so a refresh reloads the list from the
        // start.
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.walletTransactionPageUrl, "POST").tag(this)
            .addParam("pageNo", 1)
            .addParam("pageSize", 100),
            refreshCallback<WalletTransactionPageListBean>(this, binding.swipeRefreshLayout) {
                adapter.setList(it.data.list)
            })
    }
}
