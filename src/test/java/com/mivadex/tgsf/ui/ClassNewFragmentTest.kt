/*
 * Checks the category screen. ClassNewFragment is added to a bare AppCompatActivity, its pager
 * adapter holds one ClassTabFragment per category, and each tab loads sub-categories and products
 * from the backend replacement. The test waits on a tab's loaded lists, switches tabs through a
 * tile, and narrows the products by choosing a sub-category.
 */
package com.mivadex.tgsf.ui

import androidx.appcompat.app.AppCompatActivity
import com.mivadex.tgsf.TestBackend
import com.mivadex.tgsf.adapter.LitigationTabsAdapter
import com.mivadex.tgsf.ui.fragment.ClassNewFragment
import com.mivadex.tgsf.ui.fragment.ClassTabFragment
import com.mivadex.tgsf.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClassNewFragmentTest {
    @Before
    fun start() {
        TestBackend.start()
    }

    @Test
    fun categoriesListTheirSubCategoriesAndProducts() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ClassNewFragment()
        // commitNow adds the fragment synchronously, so its pager adapter exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val tabs = (fragment.indicatorViewPager.getAdapter() as LitigationTabsAdapter).fragments
        val civil = tabs[0] as ClassTabFragment
        // The first tab is expected to load two sub-categories and two products.
        waitUntil { civil.types.size == 2 && civil.products.size == 2 }
        assertEquals("民事纠纷", civil.binding.tvName.text.toString())

        // The 法律文书 tile shows the fourth tab.
        tap(fragment.binding.rl4)
        // The rl4 tile selects index 3, the fourth page.
        assertEquals(3, fragment.binding.viewPager.currentItem)
        val instruments = tabs[3] as ClassTabFragment
        waitUntil { instruments.products.size == 1 }
        assertEquals("民事起诉状代写", instruments.products[0].name)

        // A sub-category narrows the products to its own.
        // Rows are tapped through the adapters' own listeners: the placeholder layout may leave the lists no height.
        civil.typeAdapter.getOnItemClickListener()!!.onItemClick(null, 1, civil.types[1].id, civil.types[1].name)
        waitUntil { civil.products.size == 1 }
        assertEquals("婚姻家事", civil.binding.tvName.text.toString())
        assertEquals("离婚诉讼代理", civil.products[0].name)
        // Opening a product starts ProductDetailsActivity with the product's id in
        // intent_key_into_id.
        civil.productAdapter.onItemClickListener!!.onItemClick(null, 0, civil.products[0].id, civil.products[0].isEnterpriseServiceProduct)
        val next = shadowOf(host).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("104", next.getStringExtra("intent_key_into_id"))
    }
}
