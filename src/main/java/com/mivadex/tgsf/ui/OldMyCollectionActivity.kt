/*
 * Shows the user's collections in two tabs, products and community, with a sliding indicator above
 * a ViewPager. Each time a tab is selected, its fragment reloads its data. The pager listener
 * looks up the fragments through indicatorViewPager's adapter, so it depends on that adapter
 * keeping the left fragment at index 0 and the right one at index 1.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.util.ScreenUtils
import app.util2.StatusBarHelper
import com.mivadex.common.R as CommonR
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsf.adapter.MyCollectionPagerAdapter
import com.mivadex.tgsf.ui.fragment.MyCollectionLeftFragment
import com.mivadex.tgsf.ui.fragment.MyCollectionRightFragment
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityMyCollectionBinding
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener

/**
 * 我的收藏：产品 / 社区
 */
class OldMyCollectionActivity : BaseActivity<ActivityMyCollectionBinding>() {
    lateinit var indicatorViewPager: IndicatorViewPager
    private var tabTitles = arrayOf("产品", "社区")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        // An indicator bar in the primary color with height 5, its width set to 30 dp below.
        val scrollBar = ColorBar(this, resources.getColor(CommonR.color.colorPrimary), 5)
        scrollBar.setWidth(ScreenUtils.dp2px(30f))
        binding.scrolledIndicatorView.setScrollBar(scrollBar)
        // The selected title is larger (font16) and primary-colored; the other title is smaller
        // (font14) and gray.
        binding.scrolledIndicatorView.setOnTransitionListener(OnTransitionTextListener().setSizeId(this, R.dimen.font16, R.dimen.font14)
            .setColor(resources.getColor(CommonR.color.colorPrimary), resources.getColor(CommonR.color.gray_text2)))
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // indicatorViewPager is read only when a page is selected, so this listener needs the
            // assignment below to have run by then.
            override fun onPageSelected(position: Int) {
                val adapter = indicatorViewPager.adapter as MyCollectionPagerAdapter
                when (position) {
                    0 -> (adapter.fragments[0] as MyCollectionLeftFragment).getData()
                    1 -> (adapter.fragments[1] as MyCollectionRightFragment).getData()
                }
            }
        })
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        indicatorViewPager.setAdapter(MyCollectionPagerAdapter(supportFragmentManager, this, tabTitles))
    }
}
