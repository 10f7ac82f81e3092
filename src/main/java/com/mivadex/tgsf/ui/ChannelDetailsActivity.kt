/*
 * Lists the customers my channels brought in and lets a remark be set on each one. mData is the
 * one list the adapter renders. getData replaces it wholesale from a single page of up to 100
 * entries. onRemarksSubmitted patches one entry in place after the server accepts the new remark.
 * The activity is the dialog's InviteRemarksListener, which is how a submitted remark gets back
 * here with its row position.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import app.ext.singleClick
import app.util2.StatusBarHelper
import com.lxj.xpopup.XPopup
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.ChannelDetailsAdapter
import com.mivadex.tgsf.bean.DistributorMemberReferrerUseListBean
import com.mivadex.tgsf.widgets.DialogInviteRemarks
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityChannelDetailsBinding

/**
 * 我的渠道：渠道带来的客户，可加备注
 */
class ChannelDetailsActivity : BaseActivity<ActivityChannelDetailsBinding>(), DialogInviteRemarks.InviteRemarksListener {
    /**
     * Shared by reference with the adapter, so every change must be followed by a notify call.
     */
    val mData = ArrayList<DistributorMemberReferrerUseListBean.Data.Item0>()
    lateinit var adapter: ChannelDetailsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        adapter = ChannelDetailsAdapter(this, mData)
        adapter.setOnItemClickListener(object : ChannelDetailsAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, remark: String) {
                // Binds the dialog with the tapped row's position, userId and current remark;
                // onRemarksSubmitted later uses that position to find the row.
                XPopup.Builder(this@ChannelDetailsActivity)
                    .asCustom(DialogInviteRemarks(this@ChannelDetailsActivity, this@ChannelDetailsActivity).bind(position, mData[position].userId, remark))
                    .show()
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }
        binding.rlGLDD.singleClick { openRelatedOrders(this, "5") }
        getData()
    }

    fun getData() {
        // Always asks for page 1 with size 100; entries past the first 100 are not loaded.
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.distributorMemberReferrerUseListUrl, "POST").tag(this)
            .addParam("pageNo", 1)
            .addParam("pageSize", 100),
            refreshCallback<DistributorMemberReferrerUseListBean>(this, binding.swipeRefreshLayout) {
                // Shows the server's total, which can exceed the number of rows when more than 100
                // exist.
                binding.tvAllCount.text = it.data.total
                // The list is cleared and refilled in place rather than replaced, because the
                // adapter holds this same instance.
                mData.clear()
                mData.addAll(it.data.list)
                adapter.notifyDataSetChanged()
                binding.llEmpty.visibility = if (mData.isEmpty()) View.VISIBLE else View.GONE
            })
    }

    override fun onRemarksSubmitted(position: Int, id: String, remarks: String) {
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.updateReferredDistributorUserRemarkUrl, "POST").tag(this)
            .addParam("userId", id)
            .addParam("referreredDistributorUserRemark", remarks),
            refreshCallback<BaseBean>(this, binding.swipeRefreshLayout) {
                // The local row changes only after the server accepts, and then just that row is
                // redrawn. This relies on the list not having been reloaded since the dialog
                // opened.
                mData[position].referreredDistributorUserRemark = remarks
                adapter.notifyItemChanged(position)
            })
    }
}
