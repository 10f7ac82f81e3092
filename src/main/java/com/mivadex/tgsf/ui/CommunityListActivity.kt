/*
 * Hosts two tabs in a ViewPager linked to a scrolling indicator bar through IndicatorViewPager.
 * onCreate styles the indicator and tab text, registers this activity for page changes and then
 * installs CommunityListTabAdapter. Whenever a page is selected, onPageSelected asks that page's
 * fragment to reload with getOrderListData(false). This requires the adapter's fragments list to
 * hold a CommunityListLeftFragment at index 0 and a CommunityListRightFragment at index 1.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsf.adapter.CommunityListTabAdapter
import com.mivadex.tgsf.ui.fragment.CommunityListLeftFragment
import com.mivadex.tgsf.ui.fragment.CommunityListRightFragment
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityCommunityListBinding
import app.util2.StatusBarHelper
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import app.util.ScreenUtils

class CommunityListActivity : BaseActivity<ActivityCommunityListBinding>(),
    ViewPager.OnPageChangeListener {
    lateinit var indicatorViewPager: IndicatorViewPager
    /**
     * One title per tab; the adapter receives this array, so its size decides how many pages there
     * are.
     */
    var titles: Array<String> = arrayOf("热门", "最新")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)

        val indicator = ColorBar(this, resources.getColor(com.mivadex.common.R.color.colorPrimary), 5)
        indicator.setWidth(ScreenUtils.dpToPx(30f))
        binding.scrolledIndicatorView.setScrollBar(indicator)

        // Selected tab text uses font16 and colorPrimary, unselected tabs use font14 and
        // gray_text2, and the listener blends between them while paging.
        binding.scrolledIndicatorView.setOnTransitionListener(
            OnTransitionTextListener().setSizeId(
                this, R.dimen.font16, R.dimen.font14
            ).setColor(
                resources.getColor(com.mivadex.common.R.color.colorPrimary),
                resources.getColor(com.mivadex.common.R.color.gray_text2)
            )
        )
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs never
        // recreates them and the refresh in onPageSelected reaches the same instances.
        binding.viewPager.setOffscreenPageLimit(2)
        binding.viewPager.addOnPageChangeListener(this)
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        indicatorViewPager.setAdapter(CommunityListTabAdapter(supportFragmentManager, this, titles))
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {
    }

    /**
     * Positions other than 0 and 1 fall through the when and do nothing.
     */
    override fun onPageSelected(position: Int) {
        // The cast throws if the adapter is replaced with another type.
        val adapter = indicatorViewPager.getAdapter() as CommunityListTabAdapter
        when (position) {
            0 -> {
                // The cast throws if the fragment order in the adapter changes.
                val leftFragment = adapter.fragments[0] as CommunityListLeftFragment
                leftFragment.getOrderListData(false)
            }

            1 -> {
                val rightFragment = adapter.fragments[1] as CommunityListRightFragment
                rightFragment.getOrderListData(false)
            }
        }
    }
}
