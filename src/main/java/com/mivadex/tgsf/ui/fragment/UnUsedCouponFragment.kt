/*
 * The unused-coupon list, plus loadCoupons, the loader shared with UsedCouponFragment. The
 * fragment calls loadCoupons with status "0", validityStatus "0", its own mData and a notify
 * callback. loadCoupons posts these filters, refills the given list in place inside
 * refreshCallback, calls onLoaded and then shows llEmpty when the list is empty. Tapping a coupon
 * opens an XPopup dialog showing that coupon's description.
 */
package com.mivadex.tgsf.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import com.lxj.xpopup.XPopup
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.CouponUnUsedAdapter
import com.mivadex.tgsf.bean.UserCouponListBean
import com.mivadex.tgsf.ui.refreshCallback
import com.mivadex.tgsf.widgets.DialogCouponUseTag
import com.mivadex.tgsfkotlin.Unit.databinding.FragmentUnUsedCouponBinding

/**
 * 未使用的优惠券
 */
class UnUsedCouponFragment : BaseFragment<FragmentUnUsedCouponBinding>() {
    /**
     * The adapter's backing list. loadCoupons clears and refills this same instance.
     */
    val mData = ArrayList<UserCouponListBean.Data>()
    lateinit var adapter: CouponUnUsedAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CouponUnUsedAdapter(requireContext(), mData)
        adapter.setOnItemClickListener(object : CouponUnUsedAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, description: String) {
                // The dialog gets only the description string that the adapter's click hands over.
                XPopup.Builder(requireContext()).asCustom(DialogCouponUseTag(requireContext()).withJs(description)).show()
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { getListData() }
        getListData()
    }

    fun getListData() {
        // The adapter is notified only after loadCoupons has swapped the list contents.
        loadCoupons(this, "0", "0", mData) { adapter.notifyDataSetChanged() }
    }
}

/** 按使用状态/有效状态取优惠券；validityStatus 为 null 时不按有效期筛选 */
fun loadCoupons(fragment: BaseFragment<FragmentUnUsedCouponBinding>, status: String, validityStatus: String?,
                list: ArrayList<UserCouponListBean.Data>, onLoaded: () -> Unit) {
    // The fragment's type requires FragmentUnUsedCouponBinding, because the loader reaches
    // swipeRefreshLayout and llEmpty through it. That is why UsedCouponFragment uses the same
    // binding.
    OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.allCouponGiveawayRecordListUrl, "POST").tag(fragment)
        .addParam("status", status)
        .addParam("validityStatus", validityStatus),
        refreshCallback<UserCouponListBean>(fragment, { fragment.binding.swipeRefreshLayout }) {
            // The list is cleared before it is filled, so a refresh never adds duplicates to the
            // previous rows.
            list.clear()
            list.addAll(it.data)
            // onLoaded runs after the refill and before the empty view is set, so the adapter has
            // already seen the new rows.
            onLoaded()
            fragment.binding.llEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        })
}
