/*
 * Supplies a two-page refund list pager. Tab count follows names, and getViewForTab labels each
 * tab and appends a RefundListLeftFragment and a RefundListRightFragment to fragments.
 * getFragmentForPage gives pages 0 and 1 the first two entries. The constructor's context inflates
 * the tab, while the padding size is computed from LibApp.getAppContext().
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
import com.mivadex.common.LibApp
import com.mivadex.tgsf.ui.fragment.RefundListLeftFragment
import com.mivadex.tgsf.ui.fragment.RefundListRightFragment
import com.mivadex.tgsfkotlin.Unit.R

import app.util.ScreenUtils


class RefundListTabAdapter(fragmentManager: FragmentManager, val context: Context, val names: Array<String>) :
    IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {

    val fragments = ArrayList<BaseFragment<out ViewBinding>>()
     override
    fun getCount(): Int {

        return names.size
    }
    /**
     * Indexes 0 and 1 need getViewForTab to have filled fragments already. Anything else gets a fresh plain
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

            else -> {
               BaseFragment<ViewBinding>()
            }
        }
    }

    /**
     * POSITION_NONE makes every page count as removed, so notifyDataSetChanged recreates them all.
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
        // The cast fails if tab_home_top's root is not a TextView.
        val tv = convertView as TextView
        // Wraps position with modulo: two names and position 2 give names[0], and no names at all
        // throws.
        tv.text = names[position % names.size]

        // 设置统一padding
        val padding: Int =
            ScreenUtils.dpToPx(LibApp.getAppContext(), 5.0f)
        // Adds 5 dp of horizontal padding; vertical padding is reset to 0.
        tv.setPadding(padding, 0, padding, 0)
        fragments.add(RefundListLeftFragment())
        fragments.add(RefundListRightFragment())

        return convertView
    }



}
