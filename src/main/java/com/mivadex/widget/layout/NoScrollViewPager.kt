package com.mivadex.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Desc: 不可滑动的ViewPager
 */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    /**
     * Returning false instead of calling super means key presses never turn pages.
     */
    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return false
    }

    /**
     * Never intercepting leaves every touch to the children, so a drag over them never becomes a
     * page swipe.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    /**
     * Touches reaching the pager itself are not consumed, so swiping never changes pages.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    /**
     * 仅在切换到相邻页面时平滑滚动
     */
    override fun setCurrentItem(item: Int) {
        // Smooth scrolling happens only for a one-step move: going from 2 to 3 animates, while
        // going from 0 to 3 jumps directly.
        super.setCurrentItem(item, abs(getCurrentItem() - item) == 1)
    }
}
