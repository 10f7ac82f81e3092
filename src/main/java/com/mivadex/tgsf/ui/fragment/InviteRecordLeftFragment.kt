/*
 * Lists users referred by the current user from one POST for page 1 with up to 100 entries, with a
 * total shown above the list. Tapping a row opens a remarks dialog bound to that row's position
 * and userId; when the dialog reports a submit through onRemarksSubmitted, the remark is posted
 * and, on success, written into that row. Both requests go through a private callback factory that
 * stops the spinner and skips UI work once the view is gone. A subclass changes only the list url.
 */
package com.mivadex.tgsf.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import app.util.ToastUtil
import com.lxj.xpopup.XPopup
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.InviteRecordAdapter
import com.mivadex.tgsf.bean.MemberReferrerUseListBean
import com.mivadex.tgsf.widgets.DialogInviteRemarks
import com.mivadex.tgsfkotlin.Unit.databinding.FragmentInviteRecordBinding
import http.HttpCallback

/**
 * 我邀请的普通用户（推广商一页只换列表地址）
 */
open class InviteRecordLeftFragment : BaseFragment<FragmentInviteRecordBinding>(), DialogInviteRemarks.InviteRemarksListener {
    /**
     * Read by getData on every request; overriding it loads another list into the same screen.
     */
    open val url = ApiUrls.memberReferrerUseListUrl
    val mData = ArrayList<MemberReferrerUseListBean.Data.Item>()
    lateinit var adapter: InviteRecordAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = InviteRecordAdapter(requireContext(), mData)
        adapter.setOnItemClickListener(object : InviteRecordAdapter.InviteClickListener {
            override fun onItemClick(v: View?, position: Int, remark: String) {
                // The dialog carries the position back to onRemarksSubmitted, which updates mData
                // by that index, so the list must not be reordered while the dialog is open.
                XPopup.Builder(requireContext())
                    .asCustom(DialogInviteRemarks(requireContext(), this@InviteRecordLeftFragment).bind(position, mData[position].userId, remark))
                    .show()
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }
        getData()
    }

    fun getData() {
        // Does nothing without a view, since binding would not be usable.
        if (view == null) return
        OkHttpUtils.build(OkHttpUtils.RequestParams(url, "POST").tag(this)
            .addParam("pageNo", 1)
            .addParam("pageSize", 100),
            callback<MemberReferrerUseListBean> {
                // The total is shown as the server sends it, not counted from the list.
                binding.tvAllCount.text = it.data.total
                mData.clear()
                mData.addAll(it.data.list)
                adapter.notifyDataSetChanged()
                binding.llEmpty.visibility = if (mData.isEmpty()) View.VISIBLE else View.GONE
            })
    }

    override fun onRemarksSubmitted(position: Int, id: String, remarks: String) {
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.updateReferredUserRemarkUrl, "POST").tag(this)
            .addParam("userId", id)
            .addParam("referreredUserRemark", remarks),
            callback<BaseBean> {
                // Updated locally only after the server accepts the change, and then only that row
                // is redrawn.
                mData[position].referreredUserRemark = remarks
                adapter.notifyItemChanged(position)
            })
    }

    /**
     * onData runs only while the view exists; on error or failure the spinner stops if the view
     * exists and a toast is always shown.
     */
    private fun <T> callback(onData: (T) -> Unit) = object : HttpCallback<T> {
        override fun onSuccess(bean: T) {
            if (view == null) return
            binding.swipeRefreshLayout.isRefreshing = false
            onData(bean)
        }

        override fun onError(code: Int, msg: String) {
            if (view != null) binding.swipeRefreshLayout.isRefreshing = false
            ToastUtil.showShortText(msg)
        }

        override fun onFailure(e: Exception) {
            if (view != null) binding.swipeRefreshLayout.isRefreshing = false
            ToastUtil.showShortText("网络连接失败")
        }
    }
}
