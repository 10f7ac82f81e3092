// Stand-in for ViewBindingKTX (not served by any registry here): only the members this app calls.
package com.dylanc.viewbinding.base

import android.app.Activity
import androidx.viewbinding.ViewBinding

interface ActivityBinding<VB : ViewBinding> {
    val binding: VB

    fun Activity.setContentViewWithBinding()
}

class ActivityBindingDelegate<VB : ViewBinding> : ActivityBinding<VB> {
    override lateinit var binding: VB
        private set

    override fun Activity.setContentViewWithBinding() {
        binding = inflateWithGeneric(this, layoutInflater)
        setContentView(binding.root)
    }
}
