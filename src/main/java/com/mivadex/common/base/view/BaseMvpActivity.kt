/*
 * Activity base that builds an ActivityProxy after the parent onCreate and attaches it, then
 * detaches it before the parent onDestroy runs.
 */
package com.mivadex.common.base.view

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import proxy.ActivityProxy

/**
 * Activity基类
 */
abstract class BaseMvpActivity<VB : ViewBinding> : BaseActivity<VB>() {

    lateinit var proxyActivity: ActivityProxy

    /**
     * If proxyActivity was already assigned, that instance is kept; otherwise a new one is created
     * for this activity.
     */
    fun createProxyActivity(): ActivityProxy {
        return if (this::proxyActivity.isInitialized) {
            proxyActivity
        } else ActivityProxy(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        proxyActivity = createProxyActivity()
        proxyActivity.attach()
    }


    override fun onDestroy() {
        proxyActivity.detach()
        super.onDestroy()
    }


}
