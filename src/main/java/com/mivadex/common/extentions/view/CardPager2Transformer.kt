/*
 * Gives ViewPager2 pages a card look. Each page gets equal margins once, then it is shrunk and
 * shifted toward the centre in proportion to its distance from the scroll position. The axis used,
 * horizontal or vertical, follows orientation.
 */
package com.mivadex.common.extentions.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.mivadex.common.extentions.dpToPx
import app.ext.setMargins
import kotlin.math.abs

/**
 * 卡片式缩放、平移的页面切换效果
 */
class CardPager2Transformer(
    context: Context,
    var orientation: Int = ViewPager2.ORIENTATION_HORIZONTAL,
    var translation: Int = 150.dpToPx(),
    var offsetFactor: Float = 0.3f,
    var margin: Int = 10.dpToPx(),

) : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        //设置item之间的间距
        if (((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?:0) ==0) {
            view.setMargins(margin, margin, margin, margin)
        }
        // The default orientation gives the horizontal branch.
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // The half-width terms cancel, so offset is (left - scrollX) * offsetFactor / width.
            // With width 1000, left 1000, scrollX 0 and factor 0.3, offset is 0.3, scale is 0.7
            // and translationX is -0.3 * translation.
            val offset =
                (view.left - view.scrollX + (view.measuredWidth / 2) - view.measuredWidth / 2) * offsetFactor / view.measuredWidth
            val scale = 1 - abs(offset)
            // Once |offset| reaches 1, the page keeps its last scale and translation.
            if (scale > 0) {
                view.scaleX = scale
                view.scaleY = scale
                view.translationX = -translation * offset
            }
        } else {
            val offset =
                (view.top - view.scrollY + (view.measuredHeight / 2) - view.measuredHeight / 2) * offsetFactor / view.measuredHeight
            val scale = 1 - abs(offset)
            if (scale > 0) {
                view.scaleX = scale
                view.scaleY = scale
                view.translationY = -translation * offset
            }
        }
    }
}
