/*
 * Lists the user's complaints and suggestions from one POST request for page 1 with up to 100
 * items, and opens a detail screen for a tapped item or an add screen from the button. getData
 * refills mData in place and notifies the adapter, which was built on that same list object.
 * Start-up, pull-to-refresh and an EventBus event all reload, so the bus is registered in onCreate
 * and unregistered in onDestroy.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import app.ext.singleClick
import app.util2.StatusBarHelper
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.SuggestionAdapter
import com.mivadex.tgsf.bean.MessageIndexBean
import com.mivadex.tgsfkotlin.Unit.databinding.ActivitySuggestionBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的投诉建议
 */
class SuggestionActivity : BaseActivity<ActivitySuggestionBinding>() {
    /**
     * Shared by reference with SuggestionAdapter; assigning a new list instead of clearing and
     * refilling this one would leave the adapter showing the old items.
     */
    val mData = ArrayList<MessageIndexBean.Data.Item0>()
    lateinit var adapter: SuggestionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        registerEventBus()
        adapter = SuggestionAdapter(this, mData)
        adapter.onItemClickListener = object : SuggestionAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, item: MessageIndexBean.Data.Item0) {
                val intent = Intent(this@SuggestionActivity, SuggestionDetailsActivity::class.java)
                intent.putExtra(SuggestionDetailsActivity.EXTRA_DATA_KEY, item)
                startActivity(intent)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }
        binding.btnPul.singleClick {
            startActivity(Intent(this, SuggestionAddActivity::class.java))
        }
        getData()
    }

    fun getData() {
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.reasonableSuggestionListUrl, "POST").tag(this)
            .addParam("pageNo", 1)
            .addParam("pageSize", 100),
            refreshCallback<MessageIndexBean>(this, binding.swipeRefreshLayout) {
                // Clearing first makes a reload replace the rows rather than append to them; only
                // the first 100 items are ever fetched.
                mData.clear()
                mData.addAll(it.data.list)
                adapter.notifyDataSetChanged()
                // The empty view is toggled from the refilled list, so an empty reply shows it and
                // any non-empty reply hides it.
                binding.llEmpty.visibility = if (mData.isEmpty()) View.VISIBLE else View.GONE
            })
    }

    /** 新的投诉建议提交后刷新 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent<Any>) {
        // Events with any other code are ignored.
        if (event.code == 20) getData()
    }

    override fun onDestroy() {
        unregisterEventBus()
        super.onDestroy()
    }
}
