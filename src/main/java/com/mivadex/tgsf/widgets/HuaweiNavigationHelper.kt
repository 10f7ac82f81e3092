package com.mivadex.tgsf.widgets

import android.app.Activity
import android.os.Build

object HuaweiNavigationHelper {
    fun hideNavigationBar(activity: Activity) {
        // Only a lowercased brand exactly equal to huawei or honor is handled; other devices
        // return at once.
        val manufacturer = Build.BRAND.lowercase()
        if (listOf("huawei", "honor").contains(manufacturer)) {
            // Any reflection failure is swallowed, leaving the navigation bar as it was.
            try {
                val window = activity.window
                val layoutParams = window.attributes
                val cls = layoutParams.javaClass
                val field = cls.getDeclaredField("hwFLAG_HIDE_NAVIGATION_BAR")
                field.isAccessible = true
                val flag = field.getInt(layoutParams)
                // The flag read above is written into hwFlags, and the params are set back on the
                // window so it applies them.
                val filed = cls.getField("hwFlags")
                filed.setInt(layoutParams, flag)
                window.attributes = layoutParams
            } catch (e: Exception) {
            }
        }
    }
}
