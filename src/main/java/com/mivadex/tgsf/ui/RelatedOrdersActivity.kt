/*
 * Shows one month of related orders in a paged, pull-to-refresh list, fetched from one of five
 * endpoints picked by the type string in the launching intent. onCreate sets the current month,
 * builds the adapter and runs the first load. Refresh, the load-more footer and the month picker
 * all go through companion helpers to the same type-specific loader. Every loader shares curPage,
 * yearMonth and the adapter: it resets or advances curPage, posts the page and month, and its
 * callback drops any reply whose page or month no longer matches. Failed load-more requests step
 * the page back through restoreLoadMore so the footer can retry.
 */
package com.mivadex.tgsf.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import app.ext.singleClick
import app.util.ToastUtil
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.RelatedOrdersAdapter
import com.mivadex.tgsf.bean.TGSorDLSOrderListBean
import com.mivadex.tgsf.widgets.MonthYearPickerDYDialog
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityRelatedOrdersBinding
import http.HttpCallback
import app.util2.StatusBarHelper
import java.time.LocalDate

/**
 * 关联订单
 */
class RelatedOrdersActivity : BaseActivity<ActivityRelatedOrdersBinding>() {
    /**
     * Created by initAdapter; each loader and callback checks isInitialized before touching it.
     */
    lateinit var adapter: RelatedOrdersAdapter
    /**
     * 1-based number of the last page requested; a refresh sets it to 1 and each load-more adds
     * one before the request is sent.
     */
    var curPage = 1
    /**
     * Page size sent as pageSize, and also the threshold for deciding that no further page exists.
     */
    var limit = 20

    // 1是团购商  2是代理商 3是员工  4 是商户  5是渠道商
    var type:String="0"
    /**
     * Holds only the rows of the latest page reply, not the whole list; the adapter keeps the
     * accumulated rows.
     */
    var mData = ArrayList<TGSorDLSOrderListBean.Data.Item0>()
    /**
     * Selected month as year, dash and two-digit month. It is sent as placeOrderDate and compared
     * in callbacks to reject replies for a month no longer shown.
     */
    var yearMonth:String=""

    /**
     * Loader used when type is "5".
     */
    private fun loadQdsList(isLoadMore: Boolean, placeOrderDate: String){
        if (isDestroyed) return
        // Turning load-more off while the request runs keeps the footer from firing a second
        // request that would advance curPage again. If the adapter is missing, it is created
        // instead.
        if (this::adapter.isInitialized)adapter.loadMoreModule.isEnableLoadMore = false else initAdapter()
        // Example: after pages 1 and 2 have loaded, a load-more asks for page 3, while a refresh
        // asks for page 1 again.
        if (isLoadMore)++curPage else curPage=1
        // The page is captured so the callbacks can tell whether a newer request has changed
        // curPage since this one was sent.
        val page = curPage
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.distributorOrderListUrl,"POST")
            .tag(this)
            .addParam("pageNo", curPage)
            .addParam("pageSize", limit)
            .addParam("placeOrderDate", placeOrderDate)//档期
            .addParam("distributorId", ""),
            object :HttpCallback<TGSorDLSOrderListBean>{
                override fun onSuccess(bean: TGSorDLSOrderListBean) {
                    if (!::adapter.isInitialized || isDestroyed) return
                    // Stale reply guard. If a refresh starts while page 3 is loading, curPage
                    // becomes 1 and the page-3 reply is ignored. Likewise, a reply for the old
                    // month is ignored after the picker has changed yearMonth.
                    if (page != curPage || placeOrderDate != yearMonth) return

                    // Only a refresh starts the spinner, so only a refresh stops it on success.
                    if (!isLoadMore)binding.swipeRefreshLayout.isRefreshing=false
                    // Re-enables the load-more that was switched off before the request.
                    adapter.loadMoreModule.isEnableLoadMore=true

                    mData=bean.data.list
                    // The empty view appears only when the first page reports a server total of
                    // zero; an empty later page keeps the rows already shown.
                    if (curPage==1 && bean.data.total==0){
                        binding.llEmpty.visibility= View.VISIBLE
                        binding.recyclerView.visibility=View.GONE
                    }else{
                        binding.llEmpty.visibility= View.GONE
                        binding.recyclerView.visibility=View.VISIBLE
                    }
                    // Page 1 replaces all rows; later pages append to them.
                    if (curPage==1){
                        adapter.setList(mData)
                    }else{
                        adapter.addData(mData)
                    }

                    // A page shorter than limit is treated as the last one. loadMoreEnd gets true
                    // only when the whole list is under one page: a first page of 7 rows passes
                    // true, while a third page of 5 rows after 40 passes false. A full page of 20
                    // marks the load complete so the footer can ask for the next page.
                    if (mData.size < limit) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else  adapter.loadMoreModule.loadMoreComplete()
                }
                // Errors stop the spinner and show the server message. The list is left as it is;
                // a failed load-more steps curPage back and lets the footer retry.
                override fun onError(code: Int, msg : String) {
                    binding.swipeRefreshLayout.isRefreshing=false
                    ToastUtil.showShortText(msg)
                    if (isLoadMore) restoreLoadMore(page)
                }

                // Transport failures carry no server message, so a fixed text is shown instead.
                override fun onFailure(e: Exception) {
                    binding.swipeRefreshLayout.isRefreshing=false
                    ToastUtil.showShortText("网络连接失败")
                    if (isLoadMore) restoreLoadMore(page)
                }

            })
    }
    /**
     * Undoes the increment of a failed load-more. If the request for page 3 fails, curPage returns
     * to 2 and the footer shows its failed state, so the next load-more asks for page 3 again.
     */
    private fun restoreLoadMore(page: Int) {
        // If curPage has moved since this request was sent, the failure is outdated, and stepping
        // back would skew the newer request's page.
        if (page != curPage || !::adapter.isInitialized || isDestroyed) return
        curPage--
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.loadMoreFail()
    }

    /**
     * Loader used when type is "2"; same flow as loadQdsList, posting to the agent order list
     * endpoint without distributorId.
     */
    fun loadDlsList(isLoadMore: Boolean, placeOrderDate: String){
        if (isDestroyed) return
        if (this::adapter.isInitialized)adapter.loadMoreModule.isEnableLoadMore = false else initAdapter()
        if (isLoadMore)++curPage else curPage=1
        val page = curPage
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.agentOrderListUrl,"POST")
            .tag(this)
            .addParam("pageNo", curPage)
            .addParam("pageSize", limit)
            .addParam("placeOrderDate", placeOrderDate),
            object :HttpCallback<TGSorDLSOrderListBean>{
                override fun onSuccess(bean: TGSorDLSOrderListBean) {
                    if (!::adapter.isInitialized || isDestroyed) return
                    if (page != curPage || placeOrderDate != yearMonth) return

                    if (!isLoadMore)binding.swipeRefreshLayout.isRefreshing=false
                    adapter.loadMoreModule.isEnableLoadMore=true

                    mData=bean.data.list
                    if (curPage==1 && bean.data.total==0){
                        binding.llEmpty.visibility= View.VISIBLE
                        binding.recyclerView.visibility=View.GONE
                    }else{
                        binding.llEmpty.visibility= View.GONE
                        binding.recyclerView.visibility=View.VISIBLE
                    }
                    if (curPage==1){
                        adapter.setList(mData)
                    }else{
                        adapter.addData(mData)
                    }

                    if (mData.size < limit) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else  adapter.loadMoreModule.loadMoreComplete()
                }
                // The server error code is not used; only its message is shown.
                override fun onError(code: Int, msg : String) {
                    binding.swipeRefreshLayout.isRefreshing=false
                    ToastUtil.showShortText(msg)
                    if (isLoadMore) restoreLoadMore(page)
                }

                override fun onFailure(e: Exception) {
                    binding.swipeRefreshLayout.isRefreshing=false
                    ToastUtil.showShortText("网络连接失败")
                    if (isLoadMore) restoreLoadMore(page)
                }

            })
    }
    /**
     * Loader used when type is "4"; same flow, posting to the merchant related-order endpoint.
     */
    fun loadShList(isLoadMore: Boolean, placeOrderDate: String){
        if (isDestroyed) return
        if (this::adapter.isInitialized)adapter.loadMoreModule.isEnableLoadMore = false else initAdapter()
        if (isLoadMore)++curPage else curPage=1
        val page = curPage
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.merchantCorrelationOrderListUrl,"POST")
            .tag(this)
            .addParam("pageNo", curPage)
            .addParam("pageSize", limit)
            .addParam("placeOrderDate", placeOrderDate),
            object :HttpCallback<TGSorDLSOrderListBean>{
                override fun onSuccess(bean: TGSorDLSOrderListBean) {
                    if (!::adapter.isInitialized || isDestroyed) return
                    if (page != curPage || placeOrderDate != yearMonth) return

                    if (!isLoadMore)binding.swipeRefreshLayout.isRefreshing=false
                    adapter.loadMoreModule.isEnableLoadMore=true

                    mData=bean.data.list
                    if (curPage==1 && bean.data.total==0){
                        binding.llEmpty.visibility= View.VISIBLE
                        binding.recyclerView.visibility=View.GONE
                    }else{
                        binding.llEmpty.visibility= View.GONE
                        binding.recyclerView.visibility=View.VISIBLE
                    }
                    if (curPage==1){
                        adapter.setList(mData)
                    }else{
                        adapter.addData(mData)
                    }

                    if (mData.size < limit) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else  adapter.loadMoreModule.loadMoreComplete()
                }
                override fun onError(code: Int, msg : String) {
                    binding.swipeRefreshLayout.isRefreshing=false
                    ToastUtil.showShortText(msg)
                    if (isLoadMore) restoreLoadMore(page)
                }

                override fun onFailure(e: Exception) {
                    binding.swipeRefreshLayout.isRefreshing=false
                    ToastUtil.showShortText("网络连接失败")
                    if (isLoadMore) restoreLoadMore(page)
                }

            })
    }
    /**
     * Loader used when type is "1"; same flow, posting to the partner order list endpoint.
     */
    fun loadTgsList(isLoadMore: Boolean, placeOrderDate: String){
        if (isDestroyed) return
        if (this::adapter.isInitialized)adapter.loadMoreModule.isEnableLoadMore = false else initAdapter()

        if (isLoadMore)++curPage else curPage=1
        val page = curPage

        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.partnerOrderListUrl,"POST")
            .tag(this)
            .addParam("pageNo", curPage)
            .addParam("pageSize", limit)
            .addParam("placeOrderDate", placeOrderDate),
            object :HttpCallback<TGSorDLSOrderListBean>{
                override fun onSuccess(bean: TGSorDLSOrderListBean) {
                    if (!::adapter.isInitialized || isDestroyed) return
                    if (page != curPage || placeOrderDate != yearMonth) return

                    if (!isLoadMore)binding.swipeRefreshLayout.isRefreshing=false
                    adapter.loadMoreModule.isEnableLoadMore=true

                    mData=bean.data.list
                    if (curPage==1 && bean.data.total==0){
                        binding.llEmpty.visibility= View.VISIBLE
                        binding.recyclerView.visibility=View.GONE
                    }else{
                        binding.llEmpty.visibility= View.GONE
                        binding.recyclerView.visibility=View.VISIBLE
                    }
                    if (curPage==1){
                        adapter.setList(mData)
                    }else{
                        adapter.addData(mData)
                    }

                    if (mData.size < limit) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else  adapter.loadMoreModule.loadMoreComplete()
                }
                override fun onError(code: Int, msg : String) {
                    binding.swipeRefreshLayout.isRefreshing=false
                    ToastUtil.showShortText(msg)
                    if (isLoadMore) restoreLoadMore(page)
                }

                override fun onFailure(e: Exception) {
                    binding.swipeRefreshLayout.isRefreshing=false
                    ToastUtil.showShortText("网络连接失败")
                    if (isLoadMore) restoreLoadMore(page)
                }

            })
    }
    /**
     * Loader used when type is "3"; same flow, posting to the employee order list endpoint.
     */
    fun loadYgList(isLoadMore: Boolean, placeOrderDate: String){
        if (isDestroyed) return
        if (this::adapter.isInitialized)adapter.loadMoreModule.isEnableLoadMore = false else initAdapter()
        if (isLoadMore)++curPage else curPage=1
        val page = curPage
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.employeeOrderListUrl,"POST")
            .tag(this)
            .addParam("pageNo", curPage)
            .addParam("pageSize", limit)
            .addParam("placeOrderDate", placeOrderDate),
            object :HttpCallback<TGSorDLSOrderListBean>{
                override fun onSuccess(bean: TGSorDLSOrderListBean) {
                    if (!::adapter.isInitialized || isDestroyed) return
                    if (page != curPage || placeOrderDate != yearMonth) return

                    if (!isLoadMore)binding.swipeRefreshLayout.isRefreshing=false
                    adapter.loadMoreModule.isEnableLoadMore=true

                    mData=bean.data.list
                    if (curPage==1 && bean.data.total==0){
                        binding.llEmpty.visibility= View.VISIBLE
                        binding.recyclerView.visibility=View.GONE
                    }else{
                        binding.llEmpty.visibility= View.GONE
                        binding.recyclerView.visibility=View.VISIBLE
                    }
                    if (curPage==1){
                        adapter.setList(mData)
                    }else{
                        adapter.addData(mData)
                    }

                    if (mData.size < limit) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else  adapter.loadMoreModule.loadMoreComplete()
                }
                override fun onError(code: Int, msg : String) {
                    binding.swipeRefreshLayout.isRefreshing=false
                    ToastUtil.showShortText(msg)
                    if (isLoadMore) restoreLoadMore(page)
                }

                override fun onFailure(e: Exception) {
                    binding.swipeRefreshLayout.isRefreshing=false
                    ToastUtil.showShortText("网络连接失败")
                    if (isLoadMore) restoreLoadMore(page)
                }

            })
    }


    /**
     * java.time needs API 26, so both this method and onCreate carry RequiresApi. It returns the
     * device clock's year and its month numbered 1 to 12.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun currentYearMonth(): Pair<Int, Int> {
        val now = LocalDate.now()
        return Pair(now.year, now.monthValue)
    }

    /**
     * Each call attaches a new, empty adapter. onCreate sets the load-more options on that adapter
     * after calling this, so the call must come before that setup.
     */
    fun initAdapter(){
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter= RelatedOrdersAdapter(R.layout.item_related_orders_list, arrayListOf())
        binding.recyclerView.adapter=adapter
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        // The !! throws if the extra is missing. Values other than "1" to "5" mean no loader runs
        // and the list stays empty.
        type=intent.getStringExtra(INTENT_KEY_TYPE)!!
        val (year, month) = currentYearMonth()
        // Months below 10 get a leading zero: month 3 becomes "-03" and month 11 stays "-11". The
        // label and yearMonth always receive the same string.
        if (month<10){
            binding.tvTime.text="$year-0$month"
            yearMonth="$year-0$month"
        }else{
            binding.tvTime.text="$year-$month"
            yearMonth="$year-$month"
        }
        // The adapter must exist before its load-more module is configured below.
        initAdapter()
        binding.swipeRefreshLayout.setOnRefreshListener { refreshData(this) }
        // Load-more is not started automatically when the list reaches its end; the listener below
        // runs the next page load.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener { loadMoreData(this) }

        // The first load is always page 1 of the current month for the given type.
        if (type=="1"){
            loadTgsList(false, yearMonth)
        }else if (type=="2"){
            loadDlsList(false, yearMonth)
        }else if (type=="3"){
            loadYgList(false, yearMonth)
        }else if (type=="4"){
            loadShList(false, yearMonth)
        }else if (type=="5"){
            loadQdsList(false, yearMonth)
        }

        // Tapping the top bar opens the month picker.
        binding.rlTop.singleClick {
            showMonthPicker(this, it)
        }
    }

    /**
     * These helpers receive the activity as a parameter and work on its fields directly.
     */
    companion object {
        /**
         * Pull-to-refresh reloads page 1 of the selected month for the current type.
         */
        private fun refreshData(activity: RelatedOrdersActivity) {
            if (activity.type == "1") {
                activity.loadTgsList(false, activity.yearMonth)
            } else if (activity.type == "2") {
                activity.loadDlsList(false, activity.yearMonth)
            } else if (activity.type == "3") {
                activity.loadYgList(false, activity.yearMonth)
            } else if (activity.type == "4") {
                activity.loadShList(false, activity.yearMonth)
            } else if (activity.type == "5") {
                activity.loadQdsList(false, activity.yearMonth)
            }
        }

        /**
         * The load-more footer asks for the next page of the same month.
         */
        private fun loadMoreData(activity: RelatedOrdersActivity) {
            if (activity.type == "1") {
                activity.loadTgsList(true, activity.yearMonth)
            } else if (activity.type == "2") {
                activity.loadDlsList(true, activity.yearMonth)
            } else if (activity.type == "3") {
                activity.loadYgList(true, activity.yearMonth)
            } else if (activity.type == "4") {
                activity.loadShList(true, activity.yearMonth)
            } else if (activity.type == "5") {
                activity.loadQdsList(true, activity.yearMonth)
            }
        }

        /**
         * Shows the month picker; a chosen year and month are passed on to onMonthSet.
         */
        private fun showMonthPicker(activity: RelatedOrdersActivity, rlTop: RelativeLayout) {
            val dialog = MonthYearPickerDYDialog()
            dialog.setOnDateSetListener { year, month ->
                onMonthSet(activity, year, month)
            }
            dialog.show(activity.supportFragmentManager, "MonthYearPicker")
        }

        /**
         * Uses the same zero padding as onCreate. yearMonth is updated before the load so that the
         * reply for the new month passes the month guard, while any in-flight reply for the old
         * month is dropped.
         */
        private fun onMonthSet(activity: RelatedOrdersActivity, year: Int, month: Int) {
            if (month < 10) {
                activity.binding.tvTime.text = "$year-0$month"
                activity.yearMonth = "$year-0$month"
                if (activity.type == "1") {
                    activity.loadTgsList(false, activity.yearMonth)
                } else if (activity.type == "2") {
                    activity.loadDlsList(false, activity.yearMonth)
                } else if (activity.type == "3") {
                    activity.loadYgList(false, activity.yearMonth)
                } else if (activity.type == "4") {
                    activity.loadShList(false, activity.yearMonth)
                } else if (activity.type == "5") {
                    activity.loadQdsList(false, activity.yearMonth)
                }
            } else {
                activity.binding.tvTime.text = "$year-$month"
                activity.yearMonth = "$year-$month"
                if (activity.type == "1") {
                    activity.loadTgsList(false, activity.yearMonth)
                } else if (activity.type == "2") {
                    activity.loadDlsList(false, activity.yearMonth)
                } else if (activity.type == "3") {
                    activity.loadYgList(false, activity.yearMonth)
                } else if (activity.type == "4") {
                    activity.loadShList(false, activity.yearMonth)
                } else if (activity.type == "5") {
                    activity.loadQdsList(false, activity.yearMonth)
                }
            }
        }

        /**
         * The key from which onCreate reads type; the launching intent must put a string extra
         * under it.
         */
        const val INTENT_KEY_TYPE="intent_key_type"// //传值类型

    }
}
