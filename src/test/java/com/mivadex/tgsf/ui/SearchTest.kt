/*
 * Exercises the search screen against the test backend. An empty keyword is refused. A matching
 * keyword lists one product and is written to the "info" history text, and the merchant tab lists
 * that product's lawyer. Tapping a row must start the product or lawyer screen with the matching
 * id extra. A keyword with no results must report no merchant on the merchant tab.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.os.Looper
import com.mivadex.tgsf.TestBackend
import com.mivadex.tgsf.adapter.ProductListAdapter
import com.mivadex.tgsf.adapter.ProductListDPAdapter
import com.mivadex.tgsf.waitUntil
import com.mivadex.tgsfkotlin.Unit.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Before
    fun start() {
        TestBackend.start()
        ShadowEnvironment.addExternalDir("sdcard")
    }

    /**
     * Advances the main looper's clock by one second so delayed main-thread posts run; the tests
     * call it before tapping search or the merchant tab.
     */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun searchFindsProductsAndTheirLawyerAndOpensBoth() {
        val activity = Robolectric.buildActivity(SearchNewsActivity::class.java, Intent()).setup().get()
        activity.binding.edtSearchNews.setText("合同")
        pause()
        tap(activity.binding.tvSearch)
        val products = activity.binding.productRecyclerView.adapter as ProductListAdapter
        waitUntil { products.data.size == 1 }
        assertEquals("合同审查", products.data[0].name)
        // The stored history is the keyword followed by a pipe, so one search leaves exactly
        // "合同|".
        assertEquals("合同|", app.util.StorageUtils.readInternalText(activity, "info"))
        tap(row(activity.binding.productRecyclerView, 0))
        val product = shadowOf(activity).nextStartedActivity
        assertEquals(ShopDetailsSettleActivity::class.java.name, product.component!!.className)
        assertEquals("103", product.getStringExtra("intent_key_is_id"))

        pause()
        tap(activity.binding.tvDP)
        // as? keeps the wait from throwing while the merchant list has no ProductListDPAdapter
        // yet.
        waitUntil { (activity.binding.productRecyclerViewDp.adapter as? ProductListDPAdapter)?.data?.size == 1 }
        val merchants = activity.binding.productRecyclerViewDp.adapter as ProductListDPAdapter
        assertEquals("李明律师", merchants.data[0].name)
        tap(row(activity.binding.productRecyclerViewDp, 0).findViewById(R.id.tvInto))
        val lawyer = shadowOf(activity).nextStartedActivity
        assertEquals(SettledDetailsSingleActivity::class.java.name, lawyer.component!!.className)
        assertEquals("2", lawyer.getStringExtra("intent_key_merchant_id"))

        // The settled product's screen finds its merchant before the product page opens.
        val settle = Robolectric.buildActivity(ShopDetailsSettleActivity::class.java, product).setup().get()
        // nextStartedActivity stays null until the settle screen has fetched the merchant, so the
        // wait repeats until an intent appears, and the checks run on that intent inside also.
        waitUntil { shadowOf(settle).nextStartedActivity?.also { next ->
            assertEquals(ProductDetailsActivity::class.java.name, next.component!!.className)
            assertEquals("2", next.getStringExtra("intent_key_into_merchant_id"))
            assertEquals("李明律师", next.getStringExtra("intent_key_into_merchant_name"))
            assertEquals("1", next.getStringExtra("intent_key_into_merchant_tag"))
        } != null }
    }

    @Test
    fun searchChecksItsKeywordAndReportsNoMerchant() {
        val activity = Robolectric.buildActivity(SearchNewsActivity::class.java, Intent()).setup().get()
        pause()
        tap(activity.binding.tvSearch)
        assertEquals("请输入搜索内容", toast())
        activity.binding.edtSearchNews.setText("不存在")
        tap(activity.binding.tvSearch)
        pause()
        tap(activity.binding.tvDP)
        awaitToast("暂无商户")
    }
}
