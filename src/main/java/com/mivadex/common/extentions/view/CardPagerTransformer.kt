/*
 * Shrinks each ViewPager page and slides it toward the centre, in proportion to how far the page's
 * centre sits from the pager's centre.
 */
package com.mivadex.common.extentions.view

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.mivadex.common.extentions.dpToPx

class CardPagerTransformer( context: Context ) :
    ViewPager.PageTransformer {
    private var pager: ViewPager? = null
    private val cardWidth = 180.dpToPx()
    override fun transformPage(view: View, position: Float) {
        // The parent pager is cached on the first call. The cast throws if the page's parent is
        // not a ViewPager.
        if (pager == null) pager = view.parent as ViewPager
        // Example: with the pager and page both 1080 px wide, left 1080 and scrollX 0, offset is
        // 410.4, move is 0.38 and scale is 0.62.
        val offset: Float =
            (view.left - pager!!.scrollX + (view.measuredWidth / 2) - pager!!.measuredWidth / 2) * 0.38f
        val move = offset / pager!!.measuredWidth
        val scale = 1 - Math.abs(move)
        if (scale > 0) {
            view.scaleX = scale
            view.scaleY = scale
            view.translationX = -cardWidth * move
        }
    }
}
