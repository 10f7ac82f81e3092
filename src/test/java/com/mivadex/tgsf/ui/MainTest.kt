package com.mivadex.tgsf.ui

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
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
        waitUntil { home.lshiData.isNotEmpty() && home.lsuoData.isNotEmpty() && home.adapter.data.isNotEmpty() && home.bannerData.isNotEmpty() }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        tap(home.binding.lsuoRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SettledDetailsActivity::class.java.name, started.component!!.className)
        assertEquals(home.lsuoData[0].id, started.getStringExtra("intent_key_is_id"))
    }

    @Test
    fun updateCheckOffersNewerVersion() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 0
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val decor = main.window.decorView as ViewGroup
        waitUntil { (0 until decor.childCount).any { decor.getChildAt(it) is UpdateDialog } }
    }

    @Test
    fun deepLinkOpensProduct() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/page/?id=101"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, started.component!!.className)
        assertEquals("101", started.getStringExtra("intent_key_into_id"))
    }
}
