// Stand-in for UltimateBarX (not served by any registry here): only the members this app calls.
package com.zackratos.ultimatebarx.ultimatebarx.bean

import android.graphics.Color

/** A colorRes other than 0 wins over color. */
class BarConfig {
    var fitWindow = true
    var light = false
    var color = Color.TRANSPARENT
    var colorRes = 0

    fun transparent(): BarConfig {
        color = Color.TRANSPARENT
        colorRes = 0
        return this
    }
}
