/*
 * Drives a two-tab IndicatorViewPager. Tab count comes from names, and getViewForTab labels each
 * tab from names and appends a left and a right community list fragment to fragments.
 * getFragmentForPage serves pages 0 and 1 from that list. Every tab view built adds two more
 * entries, but pages only ever read the first two.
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
import com.mivadex.tgsf.ui.fragment.CommunityListLeftFragment
import com.mivadex.tgsf.ui.fragment.CommunityListRightFragment
import com.mivadex.tgsfkotlin.Unit.R

import app.util.ScreenUtils


class CommunityListTabAdapter(fragmentManager: FragmentManager, val context: Context, val names: Array<String>) :
    IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {

    val fragments = ArrayList<BaseFragment<out ViewBinding>>()
     override
    fun getCount(): Int {

        return names.size
    }
    /**
     * getViewForTab is the only place fragments is filled, so it must run first. Indexes above 1 fall back to
     * a new plain BaseFragment.
     */
    override fun getFragmentForPage(index: Int): Fragment {
        return when (index) {
            0 -> {
                fragments[0]
            }

            1 -> {
                fragments[1]
            }

            else -> {
               BaseFragment<ViewBinding>()
            }
        }
    }

    /**
     * POSITION_NONE marks every existing page as gone, so notifyDataSetChanged rebuilds all pages
     * instead of keeping them.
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
        // The root view of tab_home_top has to be a TextView, or this cast throws.
        val tv = convertView as TextView
        // The modulo keeps the index inside names, e.g. position 3 with two names reads names[1];
        // an empty names array divides by zero.
        tv.text = names[position % names.size]

        // 设置统一padding
        val padding: Int =
            ScreenUtils.dpToPx(context, 10.0f)
        tv.setPadding(padding, 0, padding, 0)
        fragments.add(CommunityListLeftFragment())
        fragments.add(CommunityListRightFragment())

        return convertView
    }



}
