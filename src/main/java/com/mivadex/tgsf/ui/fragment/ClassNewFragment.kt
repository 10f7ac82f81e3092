/*
 * Hosts the category pager: a scrolling tab indicator and a ViewPager are tied together by one
 * IndicatorViewPager, whose LitigationTabsAdapter gets its tab names from R.array.class_tab_names.
 * Six tiles each jump the pager to their own index, so tile n and tab n show the same page, and
 * the search box opens SearchNewsActivity.
 */
package com.mivadex.tgsf.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ext.singleClick
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.tgsf.adapter.LitigationTabsAdapter
import com.mivadex.tgsf.ui.SearchNewsActivity
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.FragmentClassNewBinding
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener

/**
 * 分类：六个法律服务类别，磁贴与标签切换同一个页面
 */
class ClassNewFragment : BaseFragment<FragmentClassNewBinding>() {
    lateinit var indicatorViewPager: IndicatorViewPager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val names = resources.getStringArray(R.array.class_tab_names)
        binding.scrolledIndicatorView.setSplitMethod(0)
        binding.scrolledIndicatorView.setScrollBar(ColorBar(requireContext(), resources.getColor(com.mivadex.common.R.color.colorPrimary), 5))
        // The selected tab uses font16 and the primary color, the others font14 and gray_text2.
        binding.scrolledIndicatorView.setOnTransitionListener(OnTransitionTextListener().setSizeId(requireContext(), R.dimen.font16, R.dimen.font14)
            .setColor(resources.getColor(com.mivadex.common.R.color.colorPrimary), resources.getColor(com.mivadex.common.R.color.gray_text2)))
        // A limit of names.size - 1 keeps every page alive once created; with six names that is 5.
        binding.viewPager.offscreenPageLimit = names.size - 1
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        indicatorViewPager.setAdapter(LitigationTabsAdapter(childFragmentManager, requireContext(), names))
        // The tile order must match the array order, since the list index becomes the page index.
        listOf(binding.rl1, binding.rl2, binding.rl3, binding.rl4, binding.rl5, binding.rl6).forEachIndexed { index, tile ->
            tile.singleClick { binding.viewPager.currentItem = index }
        }
        binding.rlEdt.singleClick { startActivity(Intent(requireContext(), SearchNewsActivity::class.java)) }
    }
}
