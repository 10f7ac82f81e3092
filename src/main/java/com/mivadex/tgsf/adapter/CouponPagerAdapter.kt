package com.mivadex.tgsf.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import com.shizhefei.view.indicator.IndicatorViewPager
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.tgsf.ui.fragment.ExpiredCouponFragment
import com.mivadex.tgsf.ui.fragment.UnUsedCouponFragment
import com.mivadex.tgsf.ui.fragment.UsedCouponFragment
import com.mivadex.tgsfkotlin.Unit.R
import app.util.ScreenUtils

class CouponPagerAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>
) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {

    val fragments = ArrayList<BaseFragment<out ViewBinding>>()

    /**
     * The tab count comes from names. Positions past 2 get a fresh, empty BaseFragment.
     */
    override fun getCount(): Int {
        return names.size
    }

    /**
     * fragments is filled only in getViewForTab, so this must run after getViewForTab has run once. The order is unused,
     * used, then expired coupons.
     */
    override fun getFragmentForPage(position: Int): Fragment {
        return when (position) {
            0 -> fragments[0]

            1 -> fragments[1]

            2 -> fragments[2]

            else -> {
                BaseFragment<ViewBinding>()
            }
        }
    }


    override fun getViewForTab(i: Int, view: View?, viewGroup: ViewGroup?): View? {
        var view = view
        if (view == null) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.tab_home_top, viewGroup, false)
        }
        val textView = view as TextView
        val padding =
            ScreenUtils.dpToPx(context, 10f)
        textView.setPadding(padding, 0, padding, 0)
        // The modulo keeps the index in range: with 3 names, i = 4 picks names[1]. An empty names
        // array throws ArithmeticException.
        textView.text = names[i % names.size]

        // Each call appends three more fragments. After two tab views the list holds six, and getFragmentForPage
        // reads only the first three.
        fragments.add(UnUsedCouponFragment())
        fragments.add(UsedCouponFragment())
        fragments.add(ExpiredCouponFragment())

        return view
    }

    override fun getItemPosition(`object`: Any?): Int {
        return PagerAdapter.POSITION_NONE
    }
}
