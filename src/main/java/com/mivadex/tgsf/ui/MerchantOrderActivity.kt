/*
 * Shows a merchant's orders in four swipeable tabs: all, awaiting payment, paid and finished. The
 * tab strip and the ViewPager are joined by an IndicatorViewPager, and MerchantOrderTabAdapter
 * supplies the page fragments. The starting tab comes from the launching intent. Each time a page
 * is selected, that page's fragment is told to reload its order list. When the activity restarts,
 * only the first tab reloads, and only if it is the current page.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import org.greenrobot.eventbus.EventBus
import app.util2.StatusBarHelper
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import app.util.ScreenUtils
import com.bumptech.glide.Glide
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsf.adapter.MerchantOrderTabAdapter
import com.mivadex.tgsf.ui.fragment.MerchantOrderAllFragment
import com.mivadex.tgsf.ui.fragment.MerchantOrderFinshFragment
import com.mivadex.tgsf.ui.fragment.MerchantOrderPayedFragment
import com.mivadex.tgsf.ui.fragment.MerchantOrderWaitPayFragment
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityMerchantOrderBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MerchantOrderActivity : BaseActivity<ActivityMerchantOrderBinding>(),
    ViewPager.OnPageChangeListener {
    private lateinit var indicatorViewPager: IndicatorViewPager
    /**
     * Read from KEY_IS_CHOOSE, defaulting to 0. It is applied to the pager once the pager has been
     * laid out.
     */
    private var chooseIndex = 0    // 跳转进来选中的item
    /**
     * Read from KEY_IS_TYPE in onCreate, defaulting to 0.
     */
    var type = 0    // 跳转传入的类型标识
    /**
     * The order must match the page positions cast in onPageSelected; for example, position 1 is
     * the awaiting-payment tab.
     */
    private var titles = arrayOf("全部", "待付款", "已支付", "已完成")

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(
            this,
            isFitWindow = false,
            isTransparentStatusBar = true,
            isTransparentNavigationBar = true
        )
        binding.img.visibility = View.VISIBLE
        Glide.with(this).load(R.drawable.bg_mask).into(binding.img)

        type = intent.getIntExtra(KEY_IS_TYPE, 0)
        binding.scrolledIndicatorView.setSplitMethod(0);
        val selectBox: ColorBar = ColorBar(this, resources.getColor(com.mivadex.common.R.color.colorPrimary), 5)
        // The indicator bar is 28dp wide, converted to pixels for the current screen density.
        selectBox.setWidth(ScreenUtils.dp2px( 28f))
        binding.scrolledIndicatorView.setScrollBar(selectBox)
        // The selected tab text uses font13 in the primary color, and unselected tabs use font12
        // in gray.
        binding.scrolledIndicatorView.setOnTransitionListener(OnTransitionTextListener().setSizeId(this, R.dimen.font13, R.dimen.font12).setColor(
            resources.getColor(com.mivadex.common.R.color.colorPrimary), resources.getColor(com.mivadex.common.R.color.gray_text2)
        ))
        // With four pages, a limit of 3 keeps every page fragment alive, so the fragments list
        // indexed in onPageSelected keeps its live instances.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.addOnPageChangeListener(this)

        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        indicatorViewPager.setAdapter(MerchantOrderTabAdapter(supportFragmentManager, this, titles))
        // For example, an extra of 2 opens the paid tab, and a missing extra opens the all-orders
        // tab.
        chooseIndex = intent.getIntExtra(KEY_IS_CHOOSE, 0)
        // If the pager has no layout yet, setting the item is deferred until its first layout
        // pass.
        if (binding.viewPager.isLaidOut && !binding.viewPager.isLayoutRequested) {
            binding.viewPager.currentItem = chooseIndex
        } else {
            binding.viewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself so the saved tab is applied once; otherwise
                    // every later layout would jump back to it.
                    v.removeOnLayoutChangeListener(this)
                    binding.viewPager.currentItem = chooseIndex
                }
            })
        }
    }

    companion object {
        const val KEY_IS_CHOOSE = "intent_key_is_choose"
        const val KEY_IS_TYPE = "intent_key_is_type"
    }


    override fun onDestroy() {
        super.onDestroy()
        // The check avoids unregistering a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent<Any>) {
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Swiping to position 2, for example, calls
     * MerchantOrderPayedFragment.getOrderListData(false). Each cast assumes the adapter's
     * fragments keep this order, and positions outside 0 to 3 do nothing.
     */
    override fun onPageSelected(position: Int) {
        val merchantOrderTabAdapter = indicatorViewPager.getAdapter() as MerchantOrderTabAdapter
        when (position) {
            0
            -> (merchantOrderTabAdapter.fragments[0] as MerchantOrderAllFragment).getOrderListData(false)
            1
            -> (merchantOrderTabAdapter.fragments[1] as MerchantOrderWaitPayFragment).getOrderListData(false)
            2
            -> (merchantOrderTabAdapter.fragments[2] as MerchantOrderPayedFragment).getOrderListData(false)
            3
            -> (merchantOrderTabAdapter.fragments[3] as MerchantOrderFinshFragment).getOrderListData(false)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // The other tabs are only refreshed when they are selected.
        if (binding.viewPager.currentItem == 0) {
            val merchantOrderTabAdapter = indicatorViewPager.getAdapter() as MerchantOrderTabAdapter
            (merchantOrderTabAdapter.fragments[0] as MerchantOrderAllFragment).getOrderListData(false)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }


}
