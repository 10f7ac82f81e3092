/*
 * Lists the user's expired coupons with pull-to-refresh, passing this fragment, two status
 * arguments and mData to loadCoupons, whose callback redraws the adapter.
 */
package com.mivadex.tgsf.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.tgsf.adapter.CouponOverdueAdapter
import com.mivadex.tgsf.bean.UserCouponListBean
import com.mivadex.tgsfkotlin.Unit.databinding.FragmentUnUsedCouponBinding

/**
 * 已过期的优惠券
 */
class ExpiredCouponFragment : BaseFragment<FragmentUnUsedCouponBinding>() {
    /**
     * Shared by reference with CouponOverdueAdapter, so it must be changed in place, never
     * reassigned.
     */
    val mData = ArrayList<UserCouponListBean.Data>()
    lateinit var adapter: CouponOverdueAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CouponOverdueAdapter(requireContext(), mData)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { getListData() }
        getListData()
    }

    fun getListData() {
        loadCoupons(this, "0", "1", mData) { adapter.notifyDataSetChanged() }
    }
}
