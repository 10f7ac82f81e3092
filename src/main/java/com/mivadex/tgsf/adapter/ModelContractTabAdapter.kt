/*
 * Backs a three-page model contract pager. getViewForTab inflates each tab as a TextView labelled
 * from names and adds no padding of its own. It also appends ModelContractLeftFragment,
 * ModelContractMidFragment and ModelContractRightFragment to fragments. getFragmentForPage maps
 * pages 0 to 2 onto the first three entries, so later tab builds add triples that no page reads.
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
import com.mivadex.tgsf.ui.fragment.ModelContractLeftFragment
import com.mivadex.tgsf.ui.fragment.ModelContractMidFragment
import com.mivadex.tgsf.ui.fragment.ModelContractRightFragment
import com.mivadex.tgsfkotlin.Unit.R


class ModelContractTabAdapter(fragmentManager: FragmentManager, val context: Context, val names: Array<String>) :
    IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {

    val fragments = ArrayList<BaseFragment<out ViewBinding>>()
     override
    fun getCount(): Int {

        return names.size
    }
    /**
     * fragments has entries only after getViewForTab has run. Indexes 0 to 2 need that; others get a new plain
     * BaseFragment.
     */
    override fun getFragmentForPage(index: Int): Fragment {
        return when (index) {
            0 -> {
                fragments[0]
            }

            1 -> {
                fragments[1]
            }

            2 -> {
                fragments[2]
            }

            else -> {
               BaseFragment<ViewBinding>()
            }
        }
    }

    /**
     * POSITION_NONE for every object forces the pager to rebuild all pages after
     * notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any?): Int {
        return PagerAdapter.POSITION_NONE
    }


    override fun getViewForTab(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        if (convertView == null) {
            convertView =
                LayoutInflater.from(context).inflate(R.layout.tab_home_top, parent, false)
        }
        // Throws ClassCastException if the root of tab_home_top is not a TextView.
        val tv = convertView as TextView
        // Position is reduced modulo names.size, e.g. three names and position 4 read names[1]; an
        // empty array throws.
        tv.text = names[position % names.size]

        fragments.add(ModelContractLeftFragment())
        fragments.add(ModelContractMidFragment())
        fragments.add(ModelContractRightFragment())

        return convertView
    }



}
