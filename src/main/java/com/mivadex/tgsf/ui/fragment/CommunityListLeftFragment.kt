/*
 * Loads community posts page by page into a two-column staggered grid: pull-to-refresh restarts at
 * page 1 and the adapter's load-more module fetches the next page. Every request carries listKey
 * with value 1, so a subclass picks another list by overriding listKey and videoListType. curPage
 * and time are shared between requests: a refresh resets the page and stamps a new time that later
 * pages reuse, and the same time goes to the video screen with the list type and the tapped
 * position. A failed load-more rolls curPage back so that page is asked for again.
 */
package com.mivadex.tgsf.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.ApiUrls
import app.util.ToastUtil
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.CommunityListAdapter
import com.mivadex.tgsf.bean.CommunityVodPageBean
import com.mivadex.tgsf.ui.GraphicAndTextActivity
import com.mivadex.tgsf.ui.VideoDetailsActivity
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.FragmentCommunityListBinding
import http.HttpCallback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The "热门" (hot) tab of CommunityListActivity: posts with isHot, two staggered columns. A text
 * post opens GraphicAndTextActivity, a video VideoDetailsActivity on the same list (type "2").
 */
open class CommunityListLeftFragment : BaseFragment<FragmentCommunityListBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Used as the name of a request parameter that is always sent with value 1.
     */
    open val listKey = "isHot"
    open val videoListType = "2"
    /**
     * Page of the most recent request; load-more increments it before sending.
     */
    var curPage = 1
    var limit = 10
    /**
     * Empty until the first getOrderListData call sets it; it is also passed to
     * VideoDetailsActivity.
     */
    var time = ""
    lateinit var adapter: CommunityListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter = CommunityListAdapter(R.layout.item_fragment_shop_news, ArrayList())
        adapter.loadMoreModule.setOnLoadMoreListener { getOrderListData(true) }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val intent = Intent()
            intent.putExtra("intent_key_into_id", item.id)
            // Only type "1" opens the text screen; every other type, including unknown ones, opens
            // the video screen.
            if (item.type == "1") {
                intent.setClass(requireContext(), GraphicAndTextActivity::class.java)
            } else {
                intent.setClass(requireContext(), VideoDetailsActivity::class.java)
                intent.putExtra("intent_key_into_type", videoListType)
                intent.putExtra("intent_key_into_time", time)
                // The adapter position is sent as a string, not an Int.
                intent.putExtra("intent_key_into_choose_position", position.toString())
            }
            startActivity(intent)
        }
        binding.recyclerView.adapter = adapter
        getOrderListData(false)
    }

    override fun onRefresh() {
        getOrderListData(false)
    }

    /** A refresh starts again at page 1 and fixes the list at the time of the refresh (createTime). */
    fun getOrderListData(isLoadMore: Boolean) {
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
            // Taken from the device clock in the default locale, not from the server.
            time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        }
        // Captured so the reply knows which page it answers even if curPage moves on before it
        // arrives.
        val page = curPage
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.communityVodPageUrl, "POST").tag(this)
                .addParam("pageNo", curPage)
                .addParam("pageSize", limit)
                .addParam("createTime", time)
                .addParam(listKey, 1),
            object : HttpCallback<CommunityVodPageBean> {
                override fun onSuccess(bean: CommunityVodPageBean) {
                    // The reply can arrive after the view is destroyed, when binding must not be
                    // touched.
                    if (!isAdded || view == null) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Page 1 replaces the list and later pages append to it.
                    if (page == 1) adapter.setList(bean.data.list) else adapter.addData(bean.data.list)
                    binding.llEmpty.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
                    // A short page ends paging; loadMoreEnd gets true only when the whole list has
                    // fewer than limit items, e.g. 7 posts on page 1 with limit 10, which in
                    // BaseRecyclerViewAdapterHelper hides the end-of-list view. A full page of 10
                    // lets the next scroll request curPage + 1.
                    if (bean.data.list.size < limit) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    onLoadFailed(isLoadMore, page)
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    onLoadFailed(isLoadMore, page)
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }

    private fun onLoadFailed(isLoadMore: Boolean, page: Int) {
        // Rolls back only if no newer request has moved curPage since; e.g. page 3 fails while
        // curPage is still 3, so it returns to 2 and the next load-more asks for 3 again. This
        // runs before the view check so the count stays right even when the view is gone.
        if (isLoadMore && curPage == page) curPage--
        if (!isAdded || view == null) return
        binding.swipeRefreshLayout.isRefreshing = false
        if (isLoadMore) adapter.loadMoreModule.loadMoreFail()
    }
}
