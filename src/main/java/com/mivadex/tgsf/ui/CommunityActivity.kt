/*
 * Lists the user's own community posts page by page, opens a tapped post, and deletes a post after
 * a confirm dialog. getData drives the list: a refresh resets the page counter and takes a new
 * time stamp, and a load-more request advances the counter. The result either replaces or extends
 * the adapter's data. A delete, pull-to-refresh and an EventBus event with code 39 all end in
 * getData(false), and the registration in onCreate is paired with the unregistration in onDestroy.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import app.ext.singleClick
import app.util.ToastUtil
import app.util2.StatusBarHelper
import com.lxj.xpopup.XPopup
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.CommunityAdapter
import com.mivadex.tgsf.bean.HistoryCommunityVodPageBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityCommunityBinding
import http.HttpCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * My posts (getAppHistoryCommunityVodPage) with their review status; a post can be opened or
 * deleted, and the two buttons publish a new text or video post (event 39 reloads the list).
 */
class CommunityActivity : BaseActivity<ActivityCommunityBinding>() {

    /**
     * The page the next request asks for. It moves up before a load-more request and moves back
     * down if that request fails.
     */
    var curPage = 1
    var limit = 10
    /**
     * Set at each refresh and sent as createTime with every page of that listing, so all pages of
     * one listing carry the same value. It is also handed to the video screen.
     */
    var time = ""
    lateinit var adapter: CommunityAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        EventBus.getDefault().register(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = CommunityAdapter(R.layout.item_community, ArrayList())
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true) }
        // Type "1" posts open the text screen by id alone. Every other post opens the video screen
        // with type "4", the listing's time stamp and the tapped position as a string.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val intent = Intent()
            intent.putExtra("intent_key_into_id", item.id)
            if (item.type == "1") {
                intent.setClass(this, GraphicAndTextActivity::class.java)
            } else {
                intent.setClass(this, VideoDetailsActivity::class.java)
                intent.putExtra("intent_key_into_type", "4")
                intent.putExtra("intent_key_into_time", time)
                intent.putExtra("intent_key_into_choose_position", position.toString())
            }
            startActivity(intent)
        }
        // The child-click listener below fires only for views registered here, so the delete
        // button needs this id.
        adapter.addChildClickViewIds(R.id.tvDel)
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            XPopup.Builder(this).asConfirm("提示", "确定删除？") { delete(item) }.show()
        }
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false) }
        binding.imgPullTextImg.singleClick { startActivity(Intent(this, PullTextActivity::class.java)) }
        binding.imgPullVideo.singleClick { startActivity(Intent(this, PullVideoActivity::class.java)) }
        getData(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent<Any>) {
        if (event.code == 39) getData(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun getData(isLoadMore: Boolean) {
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
            time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        }
        // Keeps the page this request is for, because curPage may change before the answer
        // arrives.
        val page = curPage
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.historyCommunityVodPageUrl, "POST").tag(this)
                .addParam("pageNo", curPage)
                .addParam("pageSize", limit)
                .addParam("createTime", time),
            refreshCallback<HistoryCommunityVodPageBean>(this, binding.swipeRefreshLayout, {
                // A failed load-more rolls curPage back only if it still equals this request's
                // page, so a later refresh is not undone. For example, if page 3 fails after a
                // refresh has set curPage to 1, then 1 ≠ 3 and nothing changes.
                if (isLoadMore) { if (curPage == page) curPage--; adapter.loadMoreModule.loadMoreFail() }
            }) { bean ->
                if (page == 1) adapter.setList(bean.data.list) else adapter.addData(bean.data.list)
                binding.llEmpty.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
                // A page shorter than limit is the last one. loadMoreEnd gets true only while the
                // whole list is under one page, e.g. 7 items with limit 10.
                if (bean.data.list.size < limit) {
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            })
    }

    /** A text post (type "1") and a video post are deleted through their own endpoints. */
    fun delete(item: HistoryCommunityVodPageBean.Data.Item8) {
        val url = if (item.type == "1") ApiUrls.deleteCommunityVodImageUrl else ApiUrls.deleteCommunityVodVideoUrl
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(url, "POST").tag(this).addParam("communityVodId", item.id),
            object : HttpCallback<BaseBean> {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShortText("删除成功")
                    // The list is reloaded from page 1 rather than the row being removed locally.
                    getData(false)
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }
}
