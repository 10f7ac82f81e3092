/*
 * Robolectric tests of the two merchant detail screens, run against TestBackend. Each test builds
 * its screen with an id extra and waits for the asynchronous loads to fill the product list and
 * header texts. It then checks what a tap starts. The law-firm test also logs in and checks two
 * things: the consult button opens the chat, and the backend's consultation volume rises by one.
 * The lawyer test follows the reviews link into the review list and waits for its single row.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import com.mivadex.tgsf.TestBackend
import com.mivadex.tgsf.adapter.CustomerReviewsListAdapter
import com.mivadex.tgsf.adapter.ShopAdapter
import com.mivadex.tgsf.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettledDetailsTest {
    /**
     * Starts TestBackend before each test, since each screen asks for its data as soon as setup()
     * creates it.
     */
    @Before
    fun start() {
        TestBackend.start()
    }

    @Test
    fun lawFirmPageShowsItsProductsAndScoreAndOpensAProduct() {
        val intent = Intent().putExtra("intent_key_is_id", "5")
        val activity = Robolectric.buildActivity(SettledDetailsActivity::class.java, intent).setup().get()
        val products = activity.binding.recyclerView.adapter as ShopAdapter
        // All three conditions are awaited together because the product list, the score and the
        // name fill in separately. Asserting after only one of them could read an empty view.
        waitUntil { products.data.size == 1 && activity.binding.tvRating.text.isNotEmpty() && activity.binding.tvName.text.isNotEmpty() }
        assertEquals("明德律师事务所", activity.binding.tvName.text.toString())
        assertEquals("4.0", activity.binding.tvRating.text.toString())
        assertEquals("服务周到", activity.binding.tvYHPJNR.text.toString())
        // row() lays the list out first so the holder at position 0 exists. The tap must start the
        // product screen with the product id and the merchant's name and tag as extras.
        tap(row(activity.binding.recyclerView, 0))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("104", next.getStringExtra("intent_key_into_id"))
        assertEquals("明德律师事务所", next.getStringExtra("intent_key_into_merchant_name"))
        assertEquals("1", next.getStringExtra("intent_key_into_merchant_tag"))

        // Consulting counts the consultation and opens the chat with this law firm.
        TestBackend.login()
        // A lambda, so each call reads the merchant's current consVolume from the backend again
        // instead of keeping one value.
        val volume = { TestBackend.post("merchant/getMerchantInfoById", "{\"id\":\"5\"}").getAsJsonObject("data").get("consVolume").asInt }
        val before = volume()
        tap(activity.binding.imgKF)
        // The chat start is polled with peekNextStartedActivity, which leaves the intent queued,
        // and nextStartedActivity then takes it off the queue.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("5", chat.getStringExtra(ChatActivity.MerchantId))
        // Polled rather than asserted once, since the count can reach the backend after the chat
        // has opened.
        waitUntil { volume() == before + 1 }
    }

    @Test
    fun lawyerPageShowsItsProductsAndOpensAllReviews() {
        val intent = Intent().putExtra("intent_key_merchant_id", "2")
        val activity = Robolectric.buildActivity(SettledDetailsSingleActivity::class.java, intent).setup().get()
        // This screen sets its adapter only after loading, so the cast waits for it.
        waitUntil { activity.binding.recyclerView.adapter != null }
        val products = activity.binding.recyclerView.adapter as ShopAdapter
        waitUntil { products.data.size == 1 && activity.binding.tvYHPJNR.text.isNotEmpty() && activity.binding.tvName.text.isNotEmpty() }
        assertEquals("合同审查", products.data[0].name)
        assertEquals("李明", activity.binding.tvName.text.toString())
        assertEquals("专业耐心，回复及时", activity.binding.tvYHPJNR.text.toString())
        tap(activity.binding.rlYHPJMore)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CustomerReviewsListActivity::class.java.name, next.component!!.className)
        // The captured intent is fed into a fresh review-list activity, as the system would start
        // it.
        val reviews = Robolectric.buildActivity(CustomerReviewsListActivity::class.java, next).setup().get()
        val adapter = reviews.binding.recyclerView.adapter as CustomerReviewsListAdapter
        waitUntil { adapter.data.size == 1 }
        assertEquals("测试用户", adapter.data[0].evaluateBobUserNickName)
    }
}
