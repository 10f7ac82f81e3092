/*
 * A ViewPager whose swiping can be switched off. While scanScrollEnabled is false it neither
 * intercepts nor consumes touches, so child views still get them but the pages do not move.
 */
package com.mivadex.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ControlScrollViewPager : ViewPager {
    /**
     * Starts false, so paging by touch stays off until setScanScroll(true) or toggleScanScroll is
     * called.
     */
    var scanScrollEnabled = false // true:可以滚动 false=不能滚动
    private set

    fun setScanScroll(scanScrollEnabled: Boolean) {
        this.scanScrollEnabled = scanScrollEnabled
    }

    fun toggleScanScroll() {
        scanScrollEnabled = !scanScrollEnabled
    }

    constructor(context: Context?) : super(context!!) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scanScrollEnabled) {
            try {
                super.onInterceptTouchEvent(ev)
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
                false
            }
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scanScrollEnabled) {
            super.onTouchEvent(ev)
        } else false
    }
}
