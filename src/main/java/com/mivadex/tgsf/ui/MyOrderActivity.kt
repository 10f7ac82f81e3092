/*
 * Shows the user's orders in five tabs and refreshes the visible tab's list when it is selected or
 * when the activity comes back from the background. onCreate registers with the default EventBus,
 * loads a mask image, styles the indicator, binds IndicatorViewPager to an OrderPagerAdapter, and
 * then moves to the tab index passed in the intent once the pager has been laid out. onDestroy
 * unregisters from EventBus, pairing with the registration in onCreate. onPageSelected and
 * onRestart cast adapter fragments by index, so the adapter's order must match tabTitles.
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
import com.mivadex.tgsf.adapter.OrderPagerAdapter
import com.mivadex.tgsf.ui.fragment.OrderAllFragment
import com.mivadex.tgsf.ui.fragment.OrderFinshFragment
import com.mivadex.tgsf.ui.fragment.OrderPayedFragment
import com.mivadex.tgsf.ui.fragment.OrderRunningFragment
import com.mivadex.tgsf.ui.fragment.OrderWaitPayFragment
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityMyOrderBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ScreenUtils
import app.util2.StatusBarHelper
import com.shizhefei.view.indicator.transition.OnTransitionTextListener

class MyOrderActivity : BaseActivity<ActivityMyOrderBinding>(), ViewPager.OnPageChangeListener {
    companion object {
        const val EXTRA_IS_TYPE = "intent_key_is_type"
        /**
         * Key for the tab index to open; if the extra is missing, tab 0 opens.
         */
        const val EXTRA_IS_CHOOSE = "intent_key_is_choose"
    }


    lateinit var indicatorViewPager: IndicatorViewPager
    var type = 0

    private val tabTitles = arrayOf("全部", "待付款", "已支付", "服务中", "已完成")

    /**
     * Copied from the intent in onCreate and applied to the pager only once layout is known to be
     * complete.
     */
    private var chooseIndex = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.img.visibility = View.VISIBLE

        Glide.with(this).load(R.drawable.bg_mask).into(binding.img)

        type = intent.getIntExtra(EXTRA_IS_TYPE, 0)

        binding.scrolledIndicatorView.setSplitMethod(0)
        val colorPrimary = resources.getColor(CommonR.color.colorPrimary)
        val scrollBar = ColorBar(this, colorPrimary, 5).apply {
            setWidth(ScreenUtils.dp2px(28.toFloat()))
        }

        binding.scrolledIndicatorView.apply {
            setScrollBar(scrollBar)
            // The selected tab's text uses font13 in colorPrimary, and unselected tabs use font12
            // in gray_text2.
            setOnTransitionListener(OnTransitionTextListener().setSizeId(this@MyOrderActivity, R.dimen.font13, R.dimen.font12)
                    .setColor(this@MyOrderActivity.resources.getColor(CommonR.color.colorPrimary), this@MyOrderActivity.resources.getColor(CommonR.color.gray_text2)))


        }

        binding.viewPager.apply {
            // With five tabs, a limit of 4 keeps every order page attached at once.
            offscreenPageLimit = 4
            addOnPageChangeListener(this@MyOrderActivity)
        }

        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager).apply { setAdapter(OrderPagerAdapter(supportFragmentManager, this@MyOrderActivity, tabTitles)) }
        // ViewPager clamps an out-of-range index: for example, 7 with five tabs selects tab 4, and
        // a negative value selects tab 0.
        chooseIndex = intent.getIntExtra(EXTRA_IS_CHOOSE, 0)

        val view: View = binding.viewPager
        // If the pager is already laid out and no new layout is pending, the tab is set at once;
        // otherwise the switch waits for the next layout pass.
        if (view.isLaidOut && !view.isLayoutRequested) {
            // layout已经完成了, 执行所需要的操作
            binding.viewPager.currentItem = chooseIndex
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removing the listener first makes it fire only once, so later layouts do not
                    // keep forcing the pager back to chooseIndex.
                    v.removeOnLayoutChangeListener(this)  // 解除监听
                    // 在这里执行所需要的操作
                    binding.viewPager.currentItem = chooseIndex
                }
            })
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering releases the default bus's reference to this activity, so no events reach
        // it after destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent<Any?>) {
        when (messageEvent.code) {

        }
    }

    /**
     * Only the first tab refreshes when the activity restarts; the other tabs reload when they are
     * selected again.
     */
    override fun onRestart() {
        super.onRestart()
        if (binding.viewPager.currentItem == 0) {
            ((indicatorViewPager.adapter as OrderPagerAdapter).fragments[0] as OrderAllFragment).getOrderListData(false)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
    ) {

    }

    /**
     * Each position maps to exactly one fragment type, and any other position does nothing. A
     * mismatch between the adapter's order and these casts throws ClassCastException.
     */
    override fun onPageSelected(position: Int) {
        val adapter = indicatorViewPager.adapter as OrderPagerAdapter
        when (position) {
            0 -> {
                (adapter.fragments[0] as OrderAllFragment).getOrderListData(false)
            }
            1 -> {
                (adapter.fragments[1] as OrderWaitPayFragment).getOrderListData(false)
            }
            2 -> {
                (adapter.fragments[2] as OrderPayedFragment).getOrderListData(false)
            }
            3 -> {
                (adapter.fragments[3] as OrderRunningFragment).getOrderListData(false)
            }
            4 -> {
                (adapter.fragments[4] as OrderFinshFragment).getOrderListData(false)
            }


        }
    }
}
