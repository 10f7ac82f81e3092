/*
 * Covers the merchant side for the account 13800000001: its monthly dividend summary, the orders
 * it received split by status tab, and its lawyer info page with the contact phone change.
 * TestBackend is started before each test and each test logs in itself. Results are read from the
 * screens' bindings and adapters, and for the saved phone from TestBackend directly.
 */
package com.mivadex.tgsf.ui

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.widget.NumberPicker
import com.mivadex.tgsf.TestBackend
import com.mivadex.tgsf.waitUntil
import com.mivadex.tgsf.ui.fragment.MerchantOrderAllFragment
import com.mivadex.tgsfkotlin.Unit.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MerchantTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun seeMyMerchantDividends() {
        TestBackend.login("13800000001")
        val activity = Robolectric.buildActivity(MerchantActivity::class.java).setup().get()
        val b = activity.binding
        // Before a month is chosen the order total reads 0.00. Waiting on that value makes sure
        // the first load has finished before the picker changes the period.
        waitUntil { b.tvDDJE.text.toString() == "0.00" }
        tap(b.rlTime)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The year and month wheels are set directly rather than scrolled, and then the positive
        // button confirms them.
        dialog.findViewById<NumberPicker>(R.id.picker_year)!!.value = 2024
        dialog.findViewById<NumberPicker>(R.id.picker_month)!!.value = 5
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        waitUntil { b.tvTime.text.toString() == "2024-05" && activity.adapter.data.size == 1 }
        // For 2024-05 there is one order: tvDDJE shows 299.00 and tvFHJE shows 29.90, a tenth of
        // it.
        assertEquals("299.00", b.tvDDJE.text.toString())
        assertEquals("29.90", b.tvFHJE.text.toString())
        assertEquals("TG202405010001", activity.adapter.data[0].orderNo)
    }

    @Test
    fun listTheOrdersMyMerchantReceivedByStatus() {
        TestBackend.login("13800000001")
        val intent = android.content.Intent().putExtra("intent_key_is_choose", 0).putExtra("intent_key_is_type", 0)
        val activity = Robolectric.buildActivity(MerchantOrderActivity::class.java, intent).setup().get()
        // Each tab i is matched to its fragment by orderStatus listOf(0, 1, 2, 4)[i], not by the
        // fragment manager's order. Status 3 has no tab among these.
        val tabs = (0..3).map { activity.supportFragmentManager.fragments.filterIsInstance<MerchantOrderAllFragment>().first { f -> f.orderStatus == listOf(0, 1, 2, 4)[it] } }
        waitUntil { tabs[0].adapter.data.any { it.orderNo == "TG202405010001" } }
        for (i in 1..3) {
            activity.binding.viewPager.currentItem = i
            // A tab is read only once its swipe refresh has stopped, and from then on every one of
            // its rows must carry that tab's status.
            waitUntil { !tabs[i].binding.swipeRefreshLayout.isRefreshing }
            assertEquals(true, tabs[i].adapter.data.all { it.orderStatus == listOf("0", "1", "2", "4")[i] })
        }
    }

    @Test
    fun seeMyLawyerInfoAndChangeTheContactPhone() {
        val token = TestBackend.login("13800000001")
        val intent = android.content.Intent().putExtra("intent_key_merchant_id", "2")
        val activity = Robolectric.buildActivity(SettledDetailsInfoSingleActivity::class.java, intent).setup().get()
        val b = activity.binding
        waitUntil { b.tvName.text.toString() == "李明律师" }
        assertEquals("明德律师事务所", b.tvSZLS.text.toString())
        assertEquals(2, b.recyclerView.adapter!!.itemCount)
        // The phone change checks its input in order. An empty field gives the first toast,
        // 1391234 gives the second because it has 7 digits rather than 11, and an 11-digit number
        // is saved.
        tap(b.tvChange)
        assertEquals("请输入您需要修改的手机号", toast())
        b.edtTel.setText("1391234")
        tap(b.tvChange)
        assertEquals("请检查您需要修改的11位手机号是否正确", toast())
        b.edtTel.setText("13912345678")
        tap(b.tvChange)
        awaitToast("修改成功")
        // The stored phone is read back from the backend with the same token, so the check is on
        // what was saved and not on the text field.
        assertEquals("13912345678", TestBackend.post("merchant/getMerchantInfo", "{}", token).getAsJsonObject("data").get("contactPhone").asString)
    }
}
