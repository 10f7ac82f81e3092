/*
 * Drives the lawyer list, the law firm list and the merchant list screens under Robolectric
 * against TestBackend, which is started before each test. Each test builds its activity and reads
 * the RecyclerView's adapter. waitUntil then holds it until the expected rows arrive, after which
 * it taps views and checks the adapter's data, the toasts and the next started Intent. The counts,
 * names and ids asserted here are the ones TestBackend answers with, so they move together with
 * that data.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import com.mivadex.tgsf.TestBackend
import com.mivadex.tgsf.adapter.LawFirmListAdapter
import com.mivadex.tgsf.adapter.LawyerListAdapter
import com.mivadex.tgsf.adapter.ProductListDPAdapter
import com.mivadex.tgsfkotlin.Unit.R
import android.view.View
import android.widget.TextView
import com.mivadex.tgsf.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LawyersTest {
    @Before
    fun start() {
        TestBackend.start()
    }

    @Test
    fun lawyersNarrowToTheChosenRegionAndOpenALawyer() {
        val activity = Robolectric.buildActivity(LawyerListActivity::class.java, Intent()).setup().get()
        val adapter = activity.binding.recyclerView.adapter as LawyerListAdapter
        // Three lawyers come back before any filter is applied, and the region filter below must
        // cut this to one.
        waitUntil { adapter.data.size == 3 }
        tap(activity.binding.rlFilter)
        // The filter opens a chain of dialogs. Each tapText targets whichever dialog is latest, so
        // the second tap lands on the dialog that the first tap opened, and the two taps cannot be
        // swapped.
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定") // 按省筛选
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定") // 北京市
        // Of the three lawyers only 王芳律师 is in the chosen region, and tvFilter then names that
        // region.
        waitUntil { adapter.data.size == 1 }
        assertEquals("王芳律师", adapter.data[0].name)
        assertEquals("北京市", activity.binding.tvFilter.text.toString())
        tap(row(activity.binding.recyclerView, 0))
        // Tapping the row leads to the single-merchant details screen, keyed by that lawyer's
        // merchant id "3".
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SettledDetailsSingleActivity::class.java.name, next.component!!.className)
        assertEquals("3", next.getStringExtra("intent_key_merchant_id"))
    }

    /** Each lawyer row names a lawyer (lawyerLawType "1") as such and anyone else as a legal worker. */
    @Test
    fun lawyerRowsTellLawyersFromLegalWorkers() {
        val activity = Robolectric.buildActivity(LawyerListActivity::class.java, Intent()).setup().get()
        val adapter = activity.binding.recyclerView.adapter as LawyerListAdapter
        waitUntil { adapter.data.size == 3 }
        val list = activity.binding.recyclerView
        // Each position is scrolled to before row() reads it, so all three rows have views even if
        // they don't fit on screen at once.
        val names = (0 until 3).map { list.scrollToPosition(it); row(list, it).findViewById<TextView>(R.id.tvName).text.toString() }
        // Only the third lawyer has a lawyerLawType other than "1", so only its name carries the
        // -法律工作者 suffix.
        assertEquals(listOf("李明律师", "王芳律师", "陈刚律师-法律工作者"), names)
    }

    @Test
    fun lawFirmSearchChecksItsKeywordAndReportsNoMatch() {
        val activity = Robolectric.buildActivity(LawFirmListActivity::class.java, Intent()).setup().get()
        val adapter = activity.binding.recyclerView.adapter as LawFirmListAdapter
        waitUntil { adapter.data.size == 2 }
        // While the search box is still empty, the tap yields only the toast asking for input.
        tap(activity.binding.tvSearch)
        assertEquals("请输入搜索内容", toast())
        activity.binding.edtSearchNews.setText("不存在的律所")
        tap(activity.binding.tvSearch)
        // A keyword that matches no firm empties the list and brings up the no-match toast.
        waitUntil { adapter.data.isEmpty() }
        assertEquals("暂无律师", toast())
    }

    @Test
    fun lawRoomListsFirmsAndOpensAFirmOrCustomerService() {
        val intent = Intent().putExtra("intent_key_type", 3)
        val activity = Robolectric.buildActivity(MerchantListTypeActivity::class.java, intent).setup().get()
        val adapter = activity.binding.productRecyclerViewDp.adapter as ProductListDPAdapter
        // The 律所 entry (type 3) lists the law firms only.
        waitUntil { adapter.data.size == 2 }
        assertEquals(listOf("3", "3"), adapter.data.map { it.type })
        // The firm is found by name rather than by position, so the order of the backend's answer
        // does not matter, and its id "6" must reach the details screen.
        val firm = adapter.data.indexOfFirst { it.name == "正义律师事务所" }
        tap(row(activity.binding.productRecyclerViewDp, firm).findViewById(R.id.tvInto))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SettledDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("6", next.getStringExtra("intent_key_is_id"))

        // The title's more button opens the chat with the platform's customer service.
        TestBackend.login()
        tap(activity.binding.titleMerchantList.findViewById(com.mivadex.common.R.id.img_more))
        // The chat Intent is waited for instead of being read at once, because the more button
        // starts it only after its own work completes.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(MyTUIC2CChatActivity::class.java.name, chat.component!!.className)
        assertEquals("m1", chat.getStringExtra("chatId"))

        // A row's tap reports that row's firm, also below a header row.
        var tapped = ""
        adapter.setOnItemClickListener(object : ProductListDPAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, id: String) { tapped = id }
        })
        // A header shifts every data row down by one, so the firm's row sits at firm + 1. The
        // listener must still report adapter.data[firm], which checks the position-to-data offset.
        adapter.addHeaderView(TextView(activity).apply { text = "律所" })
        adapter.notifyDataSetChanged()
        tap(row(activity.binding.productRecyclerViewDp, firm + 1))
        assertEquals(adapter.data[firm].id, tapped)
    }
}
