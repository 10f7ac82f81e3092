/*
 * Lists refunds in two tabs. It reloads a tab's data when that tab becomes selected, and reloads
 * the first tab's data again when the activity restarts. onCreate registers with the default
 * EventBus, shows a mask image, styles the indicator and pager, and binds them through
 * IndicatorViewPager to a RefundListTabAdapter built from tabTitles; onDestroy undoes the EventBus
 * registration. Fragment lookups go by index, so the adapter must keep indexes 0 and 1 matching
 * the casts in onRestart and onPageSelected.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.mivadex.common.R as CommonR
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsf.adapter.RefundListTabAdapter
import com.mivadex.tgsf.ui.fragment.RefundListLeftFragment
import com.mivadex.tgsf.ui.fragment.RefundListRightFragment
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityRefundListBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ScreenUtils
import app.util2.StatusBarHelper
import com.shizhefei.view.indicator.transition.OnTransitionTextListener

class RefundListActivity : BaseActivity<ActivityRefundListBinding>(), ViewPager.OnPageChangeListener{

    /**
     * Set last in onCreate; onRestart and onPageSelected read it and would throw if it were still
     * unassigned.
     */
    lateinit var indicatorViewPager: IndicatorViewPager

    /**
     * Order must match RefundListTabAdapter's fragments. Index 0 is cast to
     * RefundListLeftFragment and index 1 to RefundListRightFragment.
     */
    private val tabTitles = arrayOf("处理中", "已退款")

    var selectedTab = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        // Guarded because registering the same subscriber twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.img.visibility = View.VISIBLE

        Glide.with(this).load(R.drawable.bg_mask).into(binding.img)

        binding.scrolledIndicatorView.setSplitMethod(0)



        val colorPrimary = resources.getColor(CommonR.color.colorPrimary)
        val scrollBar = ColorBar(this, colorPrimary, 5).apply {
            setWidth(ScreenUtils.dp2px(28.toFloat()))
        }

        binding.scrolledIndicatorView.apply {
            setScrollBar(scrollBar)

            // The selected tab's text uses font16 in colorPrimary, and unselected tabs use font14
            // in gray_text2.
            setOnTransitionListener(OnTransitionTextListener().setSizeId(this@RefundListActivity, R.dimen.font16, R.dimen.font14)
                    .setColor(this@RefundListActivity.resources.getColor(CommonR.color.colorPrimary), this@RefundListActivity.resources.getColor(CommonR.color.gray_text2)))


        }

        binding.viewPager.apply {
            // With two pages, a limit of 1 keeps both fragments attached whichever tab is visible.
            offscreenPageLimit = 1
            addOnPageChangeListener(this@RefundListActivity)
        }

        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager).apply { setAdapter(RefundListTabAdapter(supportFragmentManager, this@RefundListActivity, tabTitles)) }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the guarded register in onCreate, so the bus holds no reference to this activity
        // after destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent<Any?>) {
        when (messageEvent.code) {
        }
    }

    override fun onRestart() {
        super.onRestart()
        // If tab 1 is visible on return, nothing reloads; that tab refreshes on its next
        // selection.
        if (binding.viewPager.currentItem == 0) {
            ((indicatorViewPager.adapter as RefundListTabAdapter).fragments[0] as RefundListLeftFragment).getOrderListData(false)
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
     * Position 0 reloads RefundListLeftFragment and position 1 reloads RefundListRightFragment;
     * other positions are ignored.
     */
    override fun onPageSelected(position: Int) {
        val adapter = indicatorViewPager.adapter as RefundListTabAdapter
        when (position) {
            0 -> {
                (adapter.fragments[0] as RefundListLeftFragment).getOrderListData(false)
            }
            1 -> {
                (adapter.fragments[1] as RefundListRightFragment).getOrderListData(false)
            }
        }
    }
}
