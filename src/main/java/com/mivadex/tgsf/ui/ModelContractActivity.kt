/*
 * Shows three swipeable tabs of legal articles, legal documents and contract templates. The tab
 * strip and the ViewPager are joined by an IndicatorViewPager, and ModelContractTabAdapter
 * supplies the page fragments. Selecting a page calls getData on that page's fragment.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.util2.StatusBarHelper
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import app.util.ScreenUtils
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsf.adapter.ModelContractTabAdapter
import com.mivadex.tgsf.ui.fragment.ModelContractLeftFragment
import com.mivadex.tgsf.ui.fragment.ModelContractMidFragment
import com.mivadex.tgsf.ui.fragment.ModelContractRightFragment
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityModelContractBinding

class ModelContractActivity : BaseActivity<ActivityModelContractBinding>(),
    ViewPager.OnPageChangeListener {
    private lateinit var indicatorViewPager: IndicatorViewPager
    private var titles = arrayOf("法律条文", "法律文书", "合同范本")

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(
            this,
            false,
            true,
            true
        )


        binding.scrolledIndicatorView.setSplitMethod(0);
        val selectBox: ColorBar = ColorBar(this, resources.getColor(com.mivadex.common.R.color.colorPrimary), 5)
        selectBox.setWidth(ScreenUtils.dp2px(28f))
        binding.scrolledIndicatorView.setScrollBar(selectBox)
        // The selected tab text uses font16 in the primary color, and unselected tabs use font14
        // in gray.
        binding.scrolledIndicatorView.setOnTransitionListener(OnTransitionTextListener().setSizeId(this, R.dimen.font16, R.dimen.font14).setColor(
            resources.getColor(com.mivadex.common.R.color.colorPrimary), resources.getColor(com.mivadex.common.R.color.gray_text2)
        ))
        // With three pages, a limit of 2 keeps every page fragment alive for the casts in
        // onPageSelected.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.addOnPageChangeListener(this)

        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        indicatorViewPager.setAdapter(ModelContractTabAdapter(supportFragmentManager, this, titles))

    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Selecting position 1, for example, calls ModelContractMidFragment.getData(). Each cast
     * relies on the adapter's fragments being in title order.
     */
    override fun onPageSelected(position: Int) {
        val modelContractTabAdapter = indicatorViewPager.getAdapter() as ModelContractTabAdapter
        when (position) {
            0 -> (modelContractTabAdapter.fragments[0] as ModelContractLeftFragment).getData()
            1 -> (modelContractTabAdapter.fragments[1] as ModelContractMidFragment).getData()
            2 -> (modelContractTabAdapter.fragments[2] as ModelContractRightFragment).getData()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }


}
