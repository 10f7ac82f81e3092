package com.mivadex.common.utils.statusbarutil

import android.app.Activity
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.BarUtils

/** Navigation bar facts of the device, and keeping content clear of it. */
object StatusBarUtil {
    fun hasNavigationBar(activity: Activity) = BarUtils.isNavBarVisible(activity)

    fun getNavigationBarHeight(context: Context) = BarUtils.getNavBarHeight()

    /** Moves the view's content up by offset pixels. */
    fun applyBarOffset(view: View, offset: Int) =
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom + offset)
}
