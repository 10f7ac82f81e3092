/*
 * Covers the account screens reached from the grid: coupons by state, favourites, complaints and
 * contract templates, all against the backend replacement under LibApp. Each test logs in when it
 * needs an account, builds the activity, and reaches its pager fragments through the adapter or
 * the fragment manager. It waits until their lists load, then reads rows by view id. Clicks
 * produce started intents, which are either asserted or built into the next activity, and toasts,
 * which are read back with toast().
 */
package com.mivadex.tgsf.ui

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivadex.common.LibApp
import com.mivadex.tgsf.TestBackend
import com.mivadex.tgsf.adapter.CouponPagerAdapter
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = LibApp::class)
class CouponsFavouritesSuggestionsTest {
    @Before
    fun start() {
        TestBackend.start()
    }

    /**
     * Reads the text of the TextView with this id inside the row at position.
     */
    private fun rowText(list: RecyclerView, position: Int, id: Int) = row(list, position).findViewById<TextView>(id).text.toString()

    /** MineFragment's grid item 2: the three tabs list the unused, used and expired coupons. */
    @Test
    fun myCouponsByState() {
        TestBackend.login()
        val activity = Robolectric.buildActivity(MyCouponActivity::class.java, Intent()).setup().get()
        val fragments = (activity.indicatorViewPager.adapter as CouponPagerAdapter).fragments
        val unused = fragments[0] as UnUsedCouponFragment
        val used = fragments[1] as UsedCouponFragment
        val expired = fragments[2] as ExpiredCouponFragment
        // The three tabs load independently, so the test waits on all of them; a row read would
        // otherwise race any tab still loading.
        waitUntil { unused.mData.isNotEmpty() && used.mData.isNotEmpty() && expired.mData.isNotEmpty() }
        assertEquals("No:401", rowText(unused.binding.recyclerView, 0, R.id.tvNo))
        assertEquals("使用日期：2024-05-02 10:00:00", rowText(used.binding.recyclerView, 0, R.id.tvqbh))
        assertEquals("过期日期：2024-01-31 23:59:59", rowText(expired.binding.recyclerView, 0, R.id.tvqbh))
    }

    /** A new user's first look at the coupons claims the new-user coupons, shown under "unused". */
    @Test
    fun newUserCouponsAreClaimed() {
        newUser("13800000131")
        val activity = Robolectric.buildActivity(MyCouponActivity::class.java, Intent()).setup().get()
        val unused = (activity.indicatorViewPager.adapter as CouponPagerAdapter).fragments[0] as UnUsedCouponFragment
        waitUntil { unused.mData.isNotEmpty() }
        // Exactly these two new-user coupons, in this order, are expected.
        assertEquals(listOf("新人满减券", "新人九折券"), unused.mData.map { it.couponName })
    }

    /** Grid item 1: the favourite products and posts, and taking a product off the list. */
    @Test
    fun myFavouriteProductsAndPosts() {
        val token = TestBackend.login()
        // A product and a post are favourited through the API first, so both tabs have a row.
        TestBackend.post("productFavorites/saveAppProductFavorites", """{"productIds":"103","isFavorite":"1"}""", token)
        TestBackend.post("communityVodFavorites/addCommunityVodFavorites", """{"communityVodId":"201"}""", token)
        val activity = Robolectric.buildActivity(OldMyCollectionActivity::class.java, Intent()).setup().get()
        val fragments = (activity.indicatorViewPager.adapter as MyCollectionPagerAdapter).fragments
        val products = fragments[0] as MyCollectionLeftFragment
        val posts = fragments[1] as MyCollectionRightFragment
        waitUntil { products.mData.isNotEmpty() && posts.adapter.data.isNotEmpty() }
        assertEquals("合同审查", rowText(products.binding.recyclerView, 0, R.id.tvTitle))
        assertEquals("签合同前要注意什么", rowText(posts.binding.recyclerView, 0, R.id.tvTitle))
        tap(posts.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        val post = shadowOf(activity).nextStartedActivity
        // Tapping the post opens GraphicAndTextActivity with post id 201.
        assertEquals(GraphicAndTextActivity::class.java.name to "201", post.component!!.className to post.getStringExtra("intent_key_into_id"))

        val list = products.binding.recyclerView
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("103", shadowOf(activity).nextStartedActivity.getStringExtra(ProductDetailsActivity.ID_KEY))
        // The row's delete icon removes the favourite, so the list empties and the toast confirms
        // it.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.imgDel))
        waitUntil { products.mData.isEmpty() }
        assertEquals("取消收藏", toast())
    }

    /** Grid item 4: a complaint with a picture is sent, listed and read back; empty fields are refused. */
    @Test
    fun sendSuggestionWithPictureAndReadItBack() {
        TestBackend.login()
        val list = Robolectric.buildActivity(SuggestionActivity::class.java, Intent()).setup().get()
        tap(list.binding.btnPul)
        val add = Robolectric.buildActivity(SuggestionAddActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()

        // Submitting with empty fields is refused one field at a time: first the contact, then the
        // content.
        tap(add.binding.tvSub)
        assertEquals("请输入您的联系方式", toast())
        add.binding.edtLXFS.setText("13800000000")
        tap(add.binding.tvSub)
        assertEquals("请输入投诉建议内容", toast())

        // The cache dir is registered as external storage and the permission is granted, so
        // tapping the first photo slot starts the picker. The test answers it with one 64-byte
        // file written in that dir.
        ShadowEnvironment.addExternalDir(add.cacheDir.path)
        shadowOf(add.application).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        tap(add.binding.photoLayout.getChildAt(0))
        val picker = shadowOf(add).nextStartedActivityForResult
        val photo = File(add.cacheDir, "complaint.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", arrayListOf(photo.path)))
        // The chosen path reaches photoPaths only after the result is handled, so it is awaited.
        waitUntil { add.photoPaths.isNotEmpty() }

        add.binding.edtContent.setText("律师回复太慢")
        tap(add.binding.tvSub)
        // A successful submit finishes the add screen; the list screen then shows the new
        // complaint as its first row.
        waitUntil { add.isFinishing }
        assertEquals("提交成功", toast())
        waitUntil { list.mData.isNotEmpty() }
        assertEquals("律师回复太慢", rowText(list.binding.recyclerView, 0, R.id.tvContent))

        tap(list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        val details = Robolectric.buildActivity(SuggestionDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("律师回复太慢", details.binding.tvContent.text.toString())
        // The detail screen must show the same picture paths that the add screen sent.
        assertEquals(add.photoPaths, details.binding.photoLayout.data)
    }

    /** Grid item 5: the templates of each kind are listed; one opens, and its file is downloaded and handed to a viewer. */
    @Test
    fun browseTemplatesAndOpenOne() {
        val activity = Robolectric.buildActivity(ModelContractActivity::class.java, Intent()).setup().get()
        // Sorting by type puts the tabs in a fixed order, so their first template ids read 701,
        // 702 and 703.
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<ModelContractLeftFragment>().sortedBy { it.type }
        waitUntil { tabs.all { it.mData.isNotEmpty() } }
        assertEquals(listOf("701", "702", "703"), tabs.map { it.mData[0].id })

        tap(tabs[0].binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        Robolectric.buildActivity(ModelContractDetailsActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        // Building the first template's detail screen shows this toast.
        assertEquals("暂无文件可下载", toast())

        tap(tabs[2].binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        val details = Robolectric.buildActivity(ModelContractDetailsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        tap(details.binding.tvSave)
        // The ACTION_VIEW intent is awaited, since the test expects the file to be downloaded
        // first. Its data URI must end with the file's name.
        waitUntil { shadowOf(details).peekNextStartedActivity() != null }
        val view = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertTrue(view.data.toString().endsWith("lease.docx"))
    }
}
