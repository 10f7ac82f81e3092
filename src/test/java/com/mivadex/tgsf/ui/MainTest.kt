/*
 * Exercises MainActivity's home page and its start-up behaviour: the ShopFragment lists and
 * banner, the logo shortcut for one account, the version check and deep links. setUp starts
 * TestBackend and logs in before each test. Each test then builds a fresh MainActivity, picks the
 * ShopFragment out of its fragments and waits on that fragment's loaded data before tapping.
 * Results are read from the Intent the activity starts next, or from the views it adds to its
 * window.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.api.UserSession
import com.mivadex.common.dialog.UpdateDialog
import com.mivadex.tgsf.TestBackend
import com.mivadex.tgsf.ui.fragment.ShopFragment
import com.mivadex.tgsf.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainTest {
    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.login()
    }

    @Test
    fun browseHomePage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is ShopFragment } as ShopFragment
        // The four home lists load separately, so all of them must be filled before the looper is
        // idled and the first law firm row is tapped.
        waitUntil { home.lshiData.isNotEmpty() && home.lsuoData.isNotEmpty() && home.adapter.data.isNotEmpty() && home.bannerData.isNotEmpty() }
        // Idling the main looper lets the RecyclerView lay out its rows, so that position 0 has a
        // view holder.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        tap(home.binding.lsuoRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SettledDetailsActivity::class.java.name, started.component!!.className)
        // The details screen must carry the tapped firm's id, read from the same lsuoData list
        // that the row was built from.
        assertEquals(home.lsuoData[0].id, started.getStringExtra("intent_key_is_id"))
    }

    /** The home banner's appjump link opens its product. */
    @Test
    fun homeBannerOpensItsProduct() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is ShopFragment } as ShopFragment
        waitUntil { home.bannerData.isNotEmpty() }
        val pager = home.binding.banner.viewPager2
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, so the current
        // page's view is looked up by adapter position there.
        val pages = pager.getChildAt(0) as RecyclerView
        waitUntil { pages.findViewHolderForAdapterPosition(pager.currentItem) != null }
        // A picture with no word on it: tap() asks for one, so the banner is clicked as it is.
        pages.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, started.component!!.className)
        assertEquals("1980905567044448258", started.getStringExtra("intent_key_into_id"))
        val product = Robolectric.buildActivity(ProductDetailsActivity::class.java, started).setup().get()
        waitUntil { product.binding.tvTitle.text.toString() == "企业常年法律顾问" }
    }

    /** For the account whose user name is 10000000001, the home page's logo opens the news screen (once "mine" has loaded the profile). */
    @Test
    fun logoOpensTheNewsForTheNewsAccount() {
        // This login replaces the one from setUp, so the home page is built for the 10000000001
        // account.
        TestBackend.login("10000000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is ShopFragment } as ShopFragment
        // The logo is tapped only after UserSession holds this user name. Before that point the
        // tap would not open the news screen.
        waitUntil { UserSession.userName == "10000000001" }
        tap(home.binding.imgLogo)
        assertEquals(NewsConsultationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun updateCheckOffersNewerVersion() {
        val app = RuntimeEnvironment.getApplication()
        // Setting the installed versionCode to 0 makes the version the backend reports newer than
        // the installed one, so start-up has something to offer.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 0
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val decor = main.window.decorView as ViewGroup
        // UpdateDialog is added as a view under the window's decor view rather than shown as a
        // Dialog, so the test scans the decor's children for it.
        waitUntil { (0 until decor.childCount).any { decor.getChildAt(it) is UpdateDialog } }
    }

    @Test
    fun deepLinkOpensProduct() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/page/?id=101"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // No wait is needed here, because the id from the VIEW Intent's query is acted on during
        // start-up and the product screen has already started when setup() returns.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, started.component!!.className)
        assertEquals("101", started.getStringExtra("intent_key_into_id"))
        // A link without an id opens the app and nothing else.
        val bare = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/page/"))).setup().get()
        assertEquals(null, shadowOf(bare).nextStartedActivity)
    }
}
