/*
 * Shows invite records in two tabs: the indicator bar and the ViewPager are joined by
 * IndicatorViewPager, and InviteRecordTabAdapter supplies one fragment per entry of tabTitles.
 * Reloading is driven from here rather than by the fragments: selecting a page calls that
 * fragment's getData(), and returning to the activity reloads the first tab if it is showing. The
 * launching intent must carry the invite code, and a header showing it is visible only when the
 * code is non-empty. onCreate must set indicatorViewPager before any page callback or onRestart
 * reads it, since it is lateinit.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsf.adapter.InviteRecordTabAdapter
import com.mivadex.tgsf.ui.fragment.InviteRecordLeftFragment
import com.mivadex.tgsf.ui.fragment.InviteRecordRightFragment
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityInviteRecordBinding
import app.util2.StatusBarHelper
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import app.util.ScreenUtils

class InviteRecordActivity : BaseActivity<ActivityInviteRecordBinding>(),
    ViewPager.OnPageChangeListener {
    /**
     * These labels go to the adapter in this order, and that order decides which position maps to
     * which fragment in onPageSelected.
     */
    private var tabTitles = arrayOf("普通", "推广商")
    private lateinit var indicatorViewPager: IndicatorViewPager
    /**
     * Holds the code read from the intent; an empty value hides the header.
     */
    var inviteCode=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        // The caller must put a String under intentKeyIntoYqr; if the extra is absent, `!!` throws
        // and the screen does not open.
        inviteCode = intent?.getStringExtra(intentKeyIntoYqr)!!
        binding.scrolledIndicatorView.setSplitMethod(0)
        val scrollBar = ColorBar(
            this,
            resources.getColor(com.mivadex.common.R.color.colorPrimary),5
        )
        // The width is converted from 28dp to pixels so the bar looks the same on every screen
        // density.
        scrollBar.setWidth(ScreenUtils.dpToPx(28f))
        binding.scrolledIndicatorView.setScrollBar(scrollBar)
        // The selected tab text uses font16 in colorPrimary, and the other tab uses font14 in
        // gray_text2.
        binding.scrolledIndicatorView.setOnTransitionListener(
            OnTransitionTextListener()
                .setSizeId(
                    this,
                    R.dimen.font16,
                    R.dimen.font14
                )
                .setColor(
                    resources.getColor(com.mivadex.common.R.color.colorPrimary),
                    resources.getColor(com.mivadex.common.R.color.gray_text2)
                )
        )

        // With only two tabs, a limit of one keeps the page beside whichever page is showing.
        binding.viewPager.offscreenPageLimit = 1
        // Registering this activity makes onPageSelected run on each page change.
        binding.viewPager.addOnPageChangeListener(this)
        indicatorViewPager =
            IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        indicatorViewPager.setAdapter(
            InviteRecordTabAdapter(
                supportFragmentManager,
                this,
                tabTitles
            )
        )

        // The header row appears only when a code was passed, and then shows it in tvYQR.
        if(inviteCode.equals("")){
            binding.rlTop.visibility=View.GONE
        }else{
            binding.rlTop.visibility=View.VISIBLE
            binding.tvYQR.setText(inviteCode)
        }

    }

    //==========================ViewPager相关================================
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }
    /**
     * Selecting a tab reloads that tab's data. The positions index fragments and assume the
     * adapter keeps tabTitles order: 0 is the left fragment, 1 the right. A different order would
     * make these casts throw.
     */
    override fun onPageSelected(position: Int) {
        // This cast holds because onCreate installs an InviteRecordTabAdapter.
        val adapter = indicatorViewPager.getAdapter() as InviteRecordTabAdapter
        when (position) {
            0 -> { // 点击的是 第一个 Tab
                //如果当前显示的是0，则直接调用数据获取的方法
                var    leftFragment =adapter.fragments[0] as InviteRecordLeftFragment
                leftFragment.getData()

            }
            1 -> { // 点击的是 第二个 Tab
                //如果当前显示的是1，则直接调用数据获取的方法
                var    rightFragment =adapter.fragments[1] as InviteRecordRightFragment
                rightFragment.getData()
            }
        }
    }


    override fun onPageScrollStateChanged(state: Int) {

    }
    companion object {
        /**
         * Launchers of this activity must use this key for the invite code string.
         */
        const val intentKeyIntoYqr = "intent_key_into_yqr"
    }

    /**
     * onRestart runs only when the activity comes back after being stopped, not on first creation,
     * so the first load is left to the page and fragment setup.
     */
    override fun onRestart() {
        super.onRestart()
        // 返回时刷新第一个 Tab 的数据
        if(binding.viewPager.getCurrentItem()==0){

            val adapter = indicatorViewPager.getAdapter() as InviteRecordTabAdapter

            var    leftFragment =adapter.fragments[0] as InviteRecordLeftFragment
            leftFragment.getData()
        }
    }

}
