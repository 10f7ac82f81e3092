/*
 * Serves a caller-supplied fragment list to a FragmentPagerAdapter. The list is held by reference,
 * so the caller's later changes affect paging. A null fragmentManager throws at construction.
 */
package com.mivadex.common.base.adapter

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 *  主要用于show模版fragment的复用 ，可以重复利用.
 */
class ShowPagerAdapter(fragmentManager: FragmentManager?, behavior:Int,private val fragments: ArrayList<Fragment>) :
    androidx.fragment.app.FragmentPagerAdapter(fragmentManager!!, behavior) {

    override fun getCount(): Int {
        return fragments.size
    }
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun saveState(): Parcelable? {
        val state = super.saveState() as? Bundle
        // As in FragmentPagerAdapter above, the "state" entry is replaced with null before the
        // bundle is returned.
        state?.putParcelableArray("state", null)
        return state
    }

}
