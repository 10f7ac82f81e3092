// Stand-in for UltimateBarX (not served by any registry here): only the members this app calls.
package com.zackratos.ultimatebarx.ultimatebarx

import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig

fun FragmentActivity.statusBar(block: BarConfig.() -> Unit) = applyBar(BarConfig().apply(block), true)

fun FragmentActivity.navigationBar(block: BarConfig.() -> Unit) = applyBar(BarConfig().apply(block), false)

/** Sets the bar's colour and light icons; without fitWindow the content is laid out behind the bar. */
@Suppress("DEPRECATION")
internal fun FragmentActivity.applyBar(config: BarConfig, status: Boolean) {
    val color = if (config.colorRes != 0) ContextCompat.getColor(this, config.colorRes) else config.color
    val layout = if (status) View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN else View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    val light = if (status) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    var flags = window.decorView.systemUiVisibility
    flags = if (config.fitWindow) flags and layout.inv() else flags or layout or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    flags = if (config.light) flags or light else flags and light.inv()
    window.decorView.systemUiVisibility = flags
    if (status) window.statusBarColor = color else window.navigationBarColor = color
}
