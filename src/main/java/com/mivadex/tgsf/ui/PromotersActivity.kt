/*
 * Shows one month's promoter dividend totals and dividend order list, and reloads them on
 * pull-to-refresh or when another month is picked. getData builds the request with dividendParams
 * and receives it through refreshCallback, which stops the spinner before handing over the bean.
 * The other top-level helpers are shared with other screens: a Fragment-aware callback, a month
 * picker that returns yyyy-MM, and a launcher for RelatedOrdersActivity.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.ApiUrls
import app.ext.singleClick
import app.util.ToastUtil
import app.util2.StatusBarHelper
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.DividendAdapter
import com.mivadex.tgsf.bean.PartnerDividendOrderListBean
import com.mivadex.tgsf.widgets.MonthYearPickerDialog
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityPromotersBinding
import http.HttpCallback

/**
 * 推广商分红（按月）
 */
class PromotersActivity : BaseActivity<ActivityPromotersBinding>() {
    /**
     * Assigned in onCreate before the first getData call, so callbacks can use it without a null
     * check.
     */
    lateinit var adapter: DividendAdapter
    /**
     * Shown in tvTime and sent as placeOrderDate; pickMonth replaces it with a yyyy-MM string.
     */
    var yearMonth = StatusBarHelper.getPreviousMonth()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        adapter = DividendAdapter(R.layout.item_dividend_list, arrayListOf())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }
        // yearMonth is set before getData, so the new request and the tvTime label both use the
        // picked month.
        binding.rlTime.singleClick { pickMonth(this) { yearMonth = it; getData() } }
        binding.rlGLDD.singleClick { openRelatedOrders(this, "1") }
        getData()
    }

    fun getData() {
        binding.tvTime.text = yearMonth
        // Captures the month this request is for, so a late response can be matched against the
        // current selection.
        val month = yearMonth
        OkHttpUtils.build(dividendParams(this, ApiUrls.partnerDividendOrderListUrl, yearMonth),
            refreshCallback<PartnerDividendOrderListBean>(this, binding.swipeRefreshLayout) {
                // If month A is picked and then month B while A's request is still running, A's
                // response arrives with month A ≠ yearMonth and is dropped. refreshCallback has
                // already stopped the spinner by then.
                if (month != yearMonth) return@refreshCallback
                binding.tvDDJE.text = it.data.referrerPartnerCommissionOrderAmount
                binding.tvFHJE.text = it.data.referrerPartnerCommissionAmount
                binding.tvPTBZ.text = it.data.platformSubsidyAmount
                adapter.setList(it.data.list)
                // The empty view and the list depend only on this response's list.
                binding.llEmpty.visibility = if (it.data.list.isEmpty()) View.VISIBLE else View.GONE
            })
    }
}

/** 分红列表的请求：某月（yyyy-MM）的第一页 */
fun dividendParams(tag: Any, url: String, yearMonth: String) = OkHttpUtils.RequestParams(url, "POST").tag(tag)
    .addParam("pageNo", 1)
    .addParam("pageSize", 100)
    .addParam("placeOrderDate", yearMonth)

/** 列表请求的回调：结束下拉刷新，出错时提示并调用 onFail */
fun <T> refreshCallback(activity: AppCompatActivity, refresh: SwipeRefreshLayout, onFail: () -> Unit = {}, onData: (T) -> Unit) = object : HttpCallback<T> {
    override fun onSuccess(bean: T) {
        // Returns before touching any views once the activity is destroyed.
        if (activity.isDestroyed) return
        refresh.isRefreshing = false
        onData(bean)
    }

    override fun onError(code: Int, msg: String) {
        refresh.isRefreshing = false
        // onFail runs before the toast and is a no-op unless the caller passes one.
        onFail()
        ToastUtil.showShortText(msg)
    }

    override fun onFailure(e: Exception) {
        refresh.isRefreshing = false
        onFail()
        ToastUtil.showShortText("网络连接失败")
    }
}

/** 列表请求的回调（Fragment）：视图已不在时什么也不做，否则结束下拉刷新（回调时才取），出错时提示 */
fun <T> refreshCallback(fragment: Fragment, refresh: () -> SwipeRefreshLayout, onData: (T) -> Unit) = object : HttpCallback<T> {
    override fun onSuccess(bean: T) {
        // A null view means the fragment's view is gone, so nothing is touched.
        if (fragment.view == null) return
        // refresh() is called only after the view check, so the layout is looked up only while the
        // view exists.
        refresh().isRefreshing = false
        onData(bean)
    }

    override fun onError(code: Int, msg: String) {
        if (fragment.view == null) return
        refresh().isRefreshing = false
        ToastUtil.showShortText(msg)
    }

    override fun onFailure(e: Exception) {
        if (fragment.view == null) return
        refresh().isRefreshing = false
        ToastUtil.showShortText("网络连接失败")
    }
}

/** 选择历史月份，回传 yyyy-MM */
fun pickMonth(activity: AppCompatActivity, onPicked: (String) -> Unit) {
    val dialog = MonthYearPickerDialog()
    // month arrives 0-based, so it gets +1 and is zero-padded: a month index of 4 becomes "-05".
    dialog.setOnDateSetListener { year, month -> onPicked(String.format("%d-%02d", year, month + 1)) }
    dialog.show(activity.supportFragmentManager, "MonthYearPicker")
}

/** 关联订单，type: 1推广商 2代理商 3员工 4商户 5渠道商 */
fun openRelatedOrders(activity: AppCompatActivity, type: String) {
    // type is sent as a String extra under RelatedOrdersActivity.INTENT_KEY_TYPE.
    activity.startActivity(Intent(activity, RelatedOrdersActivity::class.java).putExtra(RelatedOrdersActivity.INTENT_KEY_TYPE, type))
}
