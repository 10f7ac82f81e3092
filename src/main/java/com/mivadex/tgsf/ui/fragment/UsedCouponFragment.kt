/*
 * The used-coupon list. It uses the same layout binding and loader as UnUsedCouponFragment but
 * passes status "1" and a null validityStatus, so loadCoupons applies no validity filter. Unlike
 * the unused list, its rows have no click handler, and pull-to-refresh repeats the same load.
 */
package com.mivadex.tgsf.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.tgsf.adapter.CouponUsedAdapter
import com.mivadex.tgsf.bean.UserCouponListBean
import com.mivadex.tgsfkotlin.Unit.databinding.FragmentUnUsedCouponBinding

/**
 * 已使用的优惠券
 */
class UsedCouponFragment : BaseFragment<FragmentUnUsedCouponBinding>() {
    val mData = ArrayList<UserCouponListBean.Data>()
    lateinit var adapter: CouponUsedAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CouponUsedAdapter(requireContext(), mData)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { getListData() }
        getListData()
    }

    fun getListData() {
        // The null second argument is what drops the validity filter in loadCoupons.
        loadCoupons(this, "1", null, mData) { adapter.notifyDataSetChanged() }
    }
}
