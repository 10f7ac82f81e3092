/*
 * Provides four merchant order pages behind an IndicatorViewPager. getCount reports names.size,
 * and getViewForTab labels the tab from names with 5 dp side padding. It then appends
 * MerchantOrderAllFragment, MerchantOrderWaitPayFragment, MerchantOrderPayedFragment and
 * MerchantOrderFinshFragment to fragments in that order. getFragmentForPage returns entries 0 to 3
 * for pages 0 to 3, so each later tab build adds four entries no page reaches.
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
import com.mivadex.tgsf.ui.fragment.MerchantOrderAllFragment
import com.mivadex.tgsf.ui.fragment.MerchantOrderFinshFragment
import com.mivadex.tgsf.ui.fragment.MerchantOrderPayedFragment
import com.mivadex.tgsf.ui.fragment.MerchantOrderWaitPayFragment
import com.mivadex.tgsfkotlin.Unit.R

import app.util.ScreenUtils


class MerchantOrderTabAdapter(fragmentManager: FragmentManager, val context: Context, val names: Array<String>) :
    IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {

    val fragments = ArrayList<BaseFragment<out ViewBinding>>()
     override
    fun getCount(): Int {

        return names.size
    }
    /**
     * Indexes 0 to 3 read fragments filled in getViewForTab, so getViewForTab must run first. Others get a new plain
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

            3 -> {
                fragments[3]
            }

            else -> {
               BaseFragment<ViewBinding>()
            }
        }
    }

    /**
     * POSITION_NONE tells the pager that no page keeps its slot, so a data change recreates them
     * all.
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
        // The cast needs tab_home_top's root to be a TextView.
        val tv = convertView as TextView
        // With four names, position 6 wraps to names[2]; an empty array makes the modulo throw.
        tv.text = names[position % names.size]

        // 设置统一padding
        val padding: Int =
            ScreenUtils.dpToPx(context, 5.0f)
        // This sets side padding only; top and bottom are forced to 0.
        tv.setPadding(padding, 0, padding, 0)
        fragments.add(MerchantOrderAllFragment())
        fragments.add(MerchantOrderWaitPayFragment())
        fragments.add(MerchantOrderPayedFragment())
        fragments.add(MerchantOrderFinshFragment())

        return convertView
    }



}
