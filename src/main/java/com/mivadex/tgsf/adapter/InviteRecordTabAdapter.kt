/*
 * Builds the tabs and pages for a two-page invite record pager. getCount follows names, and each
 * getViewForTab call sets a tab label with 5 dp side padding. It also appends an
 * InviteRecordLeftFragment and an InviteRecordRightFragment to fragments. getFragmentForPage
 * returns the first two of those entries for pages 0 and 1.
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
import com.mivadex.tgsf.ui.fragment.InviteRecordLeftFragment
import com.mivadex.tgsf.ui.fragment.InviteRecordRightFragment
import com.mivadex.tgsfkotlin.Unit.R

import app.util.ScreenUtils


class InviteRecordTabAdapter(fragmentManager: FragmentManager, val context: Context, val names: Array<String>) :
    IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {

    val fragments = ArrayList<BaseFragment<out ViewBinding>>()
     override
    fun getCount(): Int {

        return names.size
    }
    /**
     * fragments gets its entries only in getViewForTab, so that must run first. Indexes above 1 return a new
     * plain BaseFragment.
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
     * Returning POSITION_NONE for every object makes the pager discard and recreate all pages on
     * each notifyDataSetChanged.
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
        val tv = convertView as TextView
        // Wraps position into names with modulo: four names and position 5 give names[1], while
        // zero names would throw ArithmeticException.
        tv.text = names[position % names.size]

        // 设置统一padding
        val padding: Int =
            ScreenUtils.dpToPx(context, 5.0f)
        // Only left and right get padding; top and bottom are set to 0, replacing whatever the
        // layout defined.
        tv.setPadding(padding, 0, padding, 0)
        fragments.add(InviteRecordLeftFragment())
        fragments.add(InviteRecordRightFragment())

        return convertView
    }



}
