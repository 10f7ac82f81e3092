// Stand-in for UltimateBarX (not served by any registry here): only the members this app calls.
package com.zackratos.ultimatebarx.ultimatebarx.java

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zackratos.ultimatebarx.ultimatebarx.operator.Operator

/** Both entry points configure the status bar of the activity (a fragment's host activity). */
object UltimateBarX {
    @JvmStatic
    fun statusBar(activity: FragmentActivity) = Operator(activity, true)

    @JvmStatic
    fun statusBar(fragment: Fragment) = Operator(fragment.requireActivity(), true)

    @JvmStatic
    fun statusBarOnly(activity: FragmentActivity) = Operator(activity, true)

    @JvmStatic
    fun statusBarOnly(fragment: Fragment) = Operator(fragment.requireActivity(), true)
}
