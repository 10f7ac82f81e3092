/*
 * Shows the reviews of the merchant passed in intent_key_merchant_id, twenty per page. loadReviews
 * serves both pull-to-refresh, which loads page 1 and replaces the list, and load-more, which
 * loads the next page and appends it. Load-more is switched off while a request is open and back
 * on in each callback. A failed load-more steps the page back, so the same page is asked for
 * again.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import app.util.ToastUtil
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.CustomerReviewsListAdapter
import com.mivadex.tgsf.bean.ProductCompositeScorePageBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityCustomerReviewsListBinding
import http.HttpCallback

/**
 * 用户评价列表
 */
class CustomerReviewsListActivity : BaseActivity<ActivityCustomerReviewsListBinding>() {
    lateinit var adapter: CustomerReviewsListAdapter
    var merchantId = ""
    var curPage = 1
    var limit = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        merchantId = intent.getStringExtra("intent_key_merchant_id") as String
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = CustomerReviewsListAdapter(R.layout.item_cusomer_reviews, ArrayList())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { loadReviews(false) }
        // With auto load off, scrolling to the end does not fire the load-more listener by itself.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener { loadReviews(true) }
        // The spinner is turned on by hand because the first load is not started by a pull
        // gesture.
        binding.swipeRefreshLayout.isRefreshing = true
        loadReviews(false)
    }

    fun loadReviews(isLoadMore: Boolean) {
        // Blocks a second load-more while this request is open; each callback below turns it back
        // on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) curPage++ else curPage = 1
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.productCompositeScorePageUrl, "POST").tag(this)
                .addParam("merchantId", merchantId)
                .addParam("pageNo", curPage)
                .addParam("pageSize", limit),
            object : HttpCallback<ProductCompositeScorePageBean> {
                override fun onSuccess(bean: ProductCompositeScorePageBean) {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (!isLoadMore) adapter.setList(bean.data.list) else adapter.addData(bean.data.list)
                    // Fewer rows than limit means no more pages. loadMoreEnd gets true only while
                    // the whole list is under one page, e.g. 12 reviews with limit 20.
                    if (bean.data.list.size < limit) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Undoes this request's curPage++. For example, if page 3 fails, curPage
                        // returns to 2 and the next load-more asks for 3 again.
                        if (curPage > 1) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    }
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        if (curPage > 1) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    }
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }
}
