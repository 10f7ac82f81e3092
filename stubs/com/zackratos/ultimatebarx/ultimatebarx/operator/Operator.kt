// Stand-in for UltimateBarX (not served by any registry here): only the members this app calls.
package com.zackratos.ultimatebarx.ultimatebarx.operator

import androidx.fragment.app.FragmentActivity
import com.zackratos.ultimatebarx.ultimatebarx.applyBar
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig

class Operator internal constructor(private val activity: FragmentActivity, private val status: Boolean) {
    private val config = BarConfig()

    fun fitWindow(fitWindow: Boolean): Operator {
        config.fitWindow = fitWindow
        return this
    }

    fun color(color: Int): Operator {
        config.color = color
        config.colorRes = 0
        return this
    }

    fun colorRes(colorRes: Int): Operator {
        config.colorRes = colorRes
        return this
    }

    fun light(light: Boolean): Operator {
        config.light = light
        return this
    }

    fun transparent(): Operator {
        config.transparent()
        return this
    }

    fun apply() = activity.applyBar(config, status)
}
