/*
 * Backs a ViewPager with a fixed, pre-built list of fragments. Page count is the list size, and
 * each page returns the instance at its index.
 */
package com.mivadex.tgsf.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewbinding.ViewBinding

import com.mivadex.common.base.view.BaseFragment

import java.util.ArrayList

/**
 * A null manager throws NullPointerException at construction, before any page is requested.
 */
class MainPagerAdapter(
    manager: FragmentManager?,
    behavior: Int,
    private val fragments: ArrayList<BaseFragment<out ViewBinding>>
) : FragmentPagerAdapter(manager!!, behavior) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment = fragments[position]
}
