/*
 * Supplies a tab indicator with one fragment page and one text tab per entry, pairing names and
 * fragments by index. The page count comes from names, so fragments needs at least as many entries
 * or getFragmentForPage fails.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.shizhefei.view.indicator.IndicatorViewPager
import com.mivadex.common.R
import com.mivadex.common.extentions.dpToPx

class TabFragmentAdapter(fm: FragmentManager,
                              val context: Context,
                              val names: Array<String>,
                              val fragments: ArrayList<Fragment>,
                              val layoutRes:Int = -1,
                              val padding: Int = 5.dpToPx()) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fm) {
    override fun getCount(): Int = names.size
    override fun getFragmentForPage(position: Int): Fragment = fragments[position]

    /**
     * Returning POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, not only the
     * changed ones.
     */
    override fun getItemPosition(`object`: Any?): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        // A recycled tab view is reused. Otherwise the view is inflated from layoutRes, or from
        // R.layout.tab_top when layoutRes is left at -1. The cast below requires the inflated root
        // to be a TextView.
        val tabView = convertView
                ?: LayoutInflater.from(context).inflate(if(layoutRes==-1) R.layout.tab_top else layoutRes, container, false)
        (tabView as TextView).text = names[position % names.size]
        // Only horizontal padding is set, 5dp converted to pixels by default. Any vertical padding
        // from the layout is reset to 0.
        tabView.setPadding(padding,0,padding,0)
        return tabView
    }
}
