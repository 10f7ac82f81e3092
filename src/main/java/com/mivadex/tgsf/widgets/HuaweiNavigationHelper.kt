/*
 * On Huawei and Honor devices, hides the navigation bar by copying the hidden
 * hwFLAG_HIDE_NAVIGATION_BAR value into the window attributes' hwFlags field through reflection.
 */
package com.mivadex.tgsf.widgets

import android.app.Activity
import android.os.Build

object HuaweiNavigationHelper {
    fun hideNavigationBar(activity: Activity) {
        val brand = Build.BRAND.lowercase()
        // Matches only the exact lowercased brand names, so any other device returns without
        // change.
        if (listOf("huawei", "honor").contains(brand)) {
            try {
                val window = activity.window
                val layoutParams = window.attributes
                val cls = layoutParams.javaClass
                val hideFlagField = cls.getDeclaredField("hwFLAG_HIDE_NAVIGATION_BAR")
                hideFlagField.isAccessible = true
                val flag = hideFlagField.getInt(layoutParams)
                val hwFlagsField = cls.getField("hwFlags")
                hwFlagsField.setInt(layoutParams, flag)
                // Reassigning the attributes makes the window apply the changed flag. Any
                // reflection error, such as a missing field, is swallowed and the bar stays as it
                // was.
                window.attributes = layoutParams
            } catch (e: Exception) {
            }
        }
    }
}
