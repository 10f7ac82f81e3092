/*
 * Fragment base that ties a FragmentProxy to the view lifecycle. The proxy is attached in every
 * onCreateView before the layout is built, and detached in onDestroyView before the base class
 * cancels HTTP calls and hides loading.
 */
package com.mivadex.common.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import proxy.FragmentProxy

/**
 * Fragment基类
 */
open class BaseMvpFragment<VB : ViewBinding> : BaseFragment<VB>() {

    lateinit var proxyFragment: FragmentProxy

    private fun createProxyFragment(): FragmentProxy {

        // The proxy is created only once and then reused, so each time the view is recreated the
        // same instance is attached again.
        return if (this::proxyFragment.isInitialized) {
            proxyFragment
        } else FragmentProxy(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        proxyFragment = createProxyFragment()
        proxyFragment.attach()
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onDestroyView() {

        proxyFragment.detach()
        super.onDestroyView()
    }

}
