/*
 * Serves six litigation category pages in an IndicatorViewPager, with tab labels taken from names.
 * getViewForTab fills the tab TextView and appends six fragments in a fixed order:
 * CivilDisputeFragment, CriminalCaseFragment, AdministrativeLitigationFragment,
 * LegalInstrumentFragment, SpecializedServicesFragment and OtherNonLitigationFragment.
 * getFragmentForPage maps pages 0 to 5 onto those first six entries. Each further tab view appends
 * six more entries that no page reads.
 */
package com.mivadex.tgsf.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter

import com.shizhefei.view.indicator.IndicatorViewPager
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.tgsf.ui.fragment.AdministrativeLitigationFragment
import com.mivadex.tgsf.ui.fragment.CivilDisputeFragment
import com.mivadex.tgsf.ui.fragment.CriminalCaseFragment
import com.mivadex.tgsf.ui.fragment.LegalInstrumentFragment
import com.mivadex.tgsf.ui.fragment.OtherNonLitigationFragment
import com.mivadex.tgsf.ui.fragment.SpecializedServicesFragment
import com.mivadex.tgsfkotlin.Unit.R

/**
 * Tabs follow names; the fragments are matched to positions 0 to 5 by the order they are added in
 * getViewForTab.
 */
class LitigationTabsAdapter(fragmentManager: FragmentManager, val context: Context, val names: Array<String>) :


    IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {

    val fragments = ArrayList<BaseFragment<out ViewBinding>>()
     override
    fun getCount(): Int {

        return names.size
    }
    /**
     * fragments is filled only in getViewForTab, so getViewForTab must run before this. Indexes past 5 get a new plain
     * BaseFragment.
     */
    override fun getFragmentForPage(index: Int): Fragment {
        return when (index) {
            0 -> { fragments[0] }
            1 -> { fragments[1] }
            2 -> { fragments[2] }
            3 -> { fragments[3] }
            4 -> { fragments[4] }
            5 -> { fragments[5] }
            else -> {
                BaseFragment<ViewBinding>()
            }
        }
    }

    override fun getItemPosition(`object`: Any?): Int {
        // POSITION_NONE makes notifyDataSetChanged drop and recreate every page rather than reuse
        // them.
        return PagerAdapter.POSITION_NONE
    }

    override fun getViewForTab(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tab_home_top, parent, false)
        }
        val tv = convertView as TextView
        // Modulo wraps the label index, e.g. six names and position 7 give names[1]. No padding is
        // set here, so the layout's own padding stays.
        tv.text = names[position % names.size]
        fragments.add(CivilDisputeFragment())
        fragments.add(CriminalCaseFragment())
        fragments.add(AdministrativeLitigationFragment())
        fragments.add(LegalInstrumentFragment())
        fragments.add(SpecializedServicesFragment())
        fragments.add(OtherNonLitigationFragment())

        return convertView
    }



}
