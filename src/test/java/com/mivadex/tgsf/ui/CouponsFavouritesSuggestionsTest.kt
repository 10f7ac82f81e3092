package com.mivadex.tgsf.ui

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivadex.common.LibApp
import com.mivadex.tgsf.TestBackend
import com.mivadex.tgsf.adapter.CouponPagerAdapter
import com.mivadex.tgsf.adapter.ModelContractTabAdapter
import com.mivadex.tgsf.adapter.MyCollectionPagerAdapter
import com.mivadex.tgsf.ui.fragment.ExpiredCouponFragment
import com.mivadex.tgsf.ui.fragment.ModelContractLeftFragment
import com.mivadex.tgsf.ui.fragment.MyCollectionLeftFragment
import com.mivadex.tgsf.ui.fragment.MyCollectionRightFragment
import com.mivadex.tgsf.ui.fragment.UnUsedCouponFragment
import com.mivadex.tgsf.ui.fragment.UsedCouponFragment
import com.mivadex.tgsf.waitUntil
import com.mivadex.tgsfkotlin.Unit.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LibApp::class)
class CouponsFavouritesSuggestionsTest {
    @Before
    fun start() {
        TestBackend.start()
    }

    private fun rowText(list: RecyclerView, position: Int, id: Int): String {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    /** MineFragment's grid item 2: the three tabs list the unused, used and expired coupons. */
    @Test
    fun myCouponsByState() {
        TestBackend.login()
        val activity = Robolectric.buildActivity(MyCouponActivity::class.java, Intent()).setup().get()
        val fragments = (activity.indicatorViewPager.adapter as CouponPagerAdapter).fragments
        val unused = fragments[0] as UnUsedCouponFragment
        val used = fragments[1] as UsedCouponFragment
        val expired = fragments[2] as ExpiredCouponFragment
        waitUntil { unused.mData.isNotEmpty() && used.mData.isNotEmpty() && expired.mData.isNotEmpty() }
        assertEquals("No:401", rowText(unused.binding.recyclerView, 0, R.id.tvNo))
        assertEquals("使用日期：2024-05-02 10:00:00", rowText(used.binding.recyclerView, 0, R.id.tvqbh))
        assertEquals("过期日期：2024-01-31 23:59:59", rowText(expired.binding.recyclerView, 0, R.id.tvqbh))
    }
}
