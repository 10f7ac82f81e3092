/*
 * Shows coupons in three swipeable tabs. onCreate styles the indicator with a colored slide bar
 * and a text transition, gives the ViewPager a page listener, and then binds indicator and pager
 * through IndicatorViewPager to a CouponPagerAdapter built from tabTitles. Each time a page is
 * selected, onPageSelected casts the adapter's fragment at that index to its concrete coupon
 * fragment type and asks it to load its list, so the adapter's fragment order and tabTitles must
 * stay aligned.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.mivadex.common.R as CommonR
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsf.adapter.CouponPagerAdapter
import com.mivadex.tgsf.ui.fragment.ExpiredCouponFragment
import com.mivadex.tgsf.ui.fragment.UnUsedCouponFragment
import com.mivadex.tgsf.ui.fragment.UsedCouponFragment
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityMyCouponBinding
import app.util.ScreenUtils
import app.util2.StatusBarHelper
import com.shizhefei.view.indicator.transition.OnTransitionTextListener

class MyCouponActivity: BaseActivity<ActivityMyCouponBinding>(), ViewPager.OnPageChangeListener {

    /**
     * Assigned only at the end of onCreate, and onPageSelected reads it, so no page selection may
     * be dispatched before that assignment or the lateinit access throws.
     */
    lateinit var indicatorViewPager: IndicatorViewPager
    /**
     * Tab order must match the fragment order in CouponPagerAdapter, because onPageSelected
     * casts fragments[0..2] by position.
     */
    private var tabTitles : Array<String> = arrayOf("未使用", "已使用", "已过期")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)

        val colorPrimary = resources.getColor(CommonR.color.colorPrimary)
        val scrollBar = ColorBar(this, colorPrimary, 5).apply {
            setWidth(ScreenUtils.dp2px(30.toFloat()))
        }

        binding.scrolledIndicatorView.apply {
            setScrollBar(scrollBar)
            // The library listener takes the selected value first and then the unselected one: the
            // selected tab's text uses font16 in colorPrimary, and the other tabs use font14 in
            // gray_text2.
            setOnTransitionListener(OnTransitionTextListener().setSizeId(this@MyCouponActivity, R.dimen.font16, R.dimen.font14)
            .setColor(this@MyCouponActivity.resources.getColor(CommonR.color.colorPrimary), this@MyCouponActivity.resources.getColor(CommonR.color.gray_text2)))
        }

        binding.viewPager.apply {
            // With three pages, a limit of 2 keeps all three pages attached whichever tab is
            // shown.
            offscreenPageLimit = 2
            addOnPageChangeListener(this@MyCouponActivity)
        }

        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager).apply {
            setAdapter(CouponPagerAdapter(supportFragmentManager, this@MyCouponActivity, tabTitles))
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    /**
     * Positions outside 0..2 fall through the when and do nothing, and a fragment of the wrong
     * type at an index throws ClassCastException.
     */
    override fun onPageSelected(position: Int) {
        val adapter = indicatorViewPager.adapter as CouponPagerAdapter
        when (position) {
            0 -> {
                (adapter.fragments[0] as UnUsedCouponFragment).getListData()
            }
            1 -> {
                (adapter.fragments[1] as UsedCouponFragment).getListData()
            }
            2 -> {
                (adapter.fragments[2] as ExpiredCouponFragment).getListData()
            }
        }
    }
}
