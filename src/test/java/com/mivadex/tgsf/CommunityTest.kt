/*
 * Tests the community screens end to end against TestBackend. Each test starts the backend, logs
 * in, launches an activity under Robolectric and drives it with taps and typed text. It uses
 * waitUntil for asynchronous loads and checks both the UI and what the backend returns afterwards.
 * Toasts, dialogs and started activities are read through Robolectric shadows, and picker results
 * are fed straight back to the screen instead of opening real pickers.
 */
package com.mivadex.tgsf

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.UserSession
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.mivadex.common.LibApp
import com.mivadex.tgsf.adapter.GraphicAndTextCommentAdapter
import com.mivadex.tgsf.adapter.ViewPagerAdapter
import com.mivadex.tgsf.ui.CommunityActivity
import com.mivadex.tgsf.ui.CommunityListActivity
import com.mivadex.tgsf.ui.GraphicAndTextActivity
import com.mivadex.tgsf.ui.PullTextActivity
import com.mivadex.tgsf.ui.PullVideoActivity
import com.mivadex.tgsf.ui.VideoDetailsActivity
import com.mivadex.tgsf.ui.awaitToast
import com.mivadex.tgsf.ui.newUser
import com.mivadex.tgsf.ui.row
import com.mivadex.tgsf.ui.tap
import com.mivadex.tgsf.ui.toast
import com.mivadex.tgsf.ui.fragment.CommunityListLeftFragment
import com.mivadex.tgsf.ui.fragment.CommunityListRightFragment
import com.mivadex.tgsfkotlin.Unit.R
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever

@RunWith(RobolectricTestRunner::class)
@Config(application = LibApp::class)
class CommunityTest {
    /**
     * Token from setUp's login, passed to backend calls made as that user; calls made without it
     * read public lists.
     */
    private lateinit var token: String

    @Before
    fun setUp() {
        // This runs before every test, so each test gets its own login token.
        TestBackend.start()
        token = TestBackend.login()
    }

    @Test
    fun browseTheListsAndOpenAPost() {
        val activity = Robolectric.buildActivity(CommunityListActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager.fragments
        // The newest-list fragment is also a CommunityListLeftFragment, so it has to be excluded
        // to find the hot list.
        val hot = fragments.filterIsInstance<CommunityListLeftFragment>().first { it !is CommunityListRightFragment }
        val newest = fragments.filterIsInstance<CommunityListRightFragment>().first()
        // Both lists load asynchronously; the hot list is expected to hold exactly two posts and
        // the newest list at least three.
        waitUntil { hot.adapter.data.size == 2 && newest.adapter.data.size >= 3 }
        assertEquals("签合同前要注意什么", hot.adapter.data[1].title)
        val list = hot.binding.recyclerView
        // RecyclerView creates no view holders until it is measured and laid out, so without this
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // Tapping the first hot row opens the video screen, with the post's id and type passed as
        // string extras.
        val video = shadowOf(activity).nextStartedActivity
        assertEquals(VideoDetailsActivity::class.java.name, video.component!!.className)
        assertEquals("202", video.getStringExtra("intent_key_into_id"))
        assertEquals("2", video.getStringExtra("intent_key_into_type"))
    }

    @Test
    fun textPostCommentFavouriteShare() {
        // Removing any favourite first makes the toggle below start from the same state on every
        // run.
        TestBackend.post("communityVodFavorites/deleteCommunityVodFavorites", """{"communityVodId":"201"}""", token)
        val intent = Intent().putExtra("intent_key_into_id", "201")
        val activity = Robolectric.buildActivity(GraphicAndTextActivity::class.java, intent).setup().get()
        // The comment-count label is filled once the post's details have loaded, so its prefix
        // shows the screen is ready.
        waitUntil { activity.binding.tvComment.text.startsWith("共") }
        assertEquals("签合同前要注意什么", activity.binding.tvTitle.text)
        val comments = activity.adapter.data.size
        val loves = activity.binding.tvLoveNum.text.toString().toInt()

        tap(activity.binding.rlEdt)
        // Tapping the input row opens a dialog. Its confirm button is tried empty first, which
        // should give a toast and no request, then tried with text.
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.findViewById<View>(R.id.iv_confirm))
        assertEquals("请输入文字", toast())
        dialog.findViewById<EditText>(R.id.et_input_message).setText("有用")
        tap(dialog.findViewById<View>(R.id.iv_confirm))
        // Success shows as a count one higher than the number of comments loaded before.
        waitUntil { activity.binding.tvComment.text == "共${comments + 1}条评论" }
        assertEquals("评论成功", toast())

        // One button toggles the favourite: the first tap adds it and raises the count, the second
        // removes it and restores the count.
        tap(activity.binding.rlLove)
        waitUntil { activity.binding.tvLoveNum.text == "${loves + 1}" }
        assertEquals("收藏成功", toast())
        tap(activity.binding.rlLove)
        waitUntil { activity.binding.tvLoveNum.text == "$loves" }
        assertEquals("取消收藏", toast())
        // The reloads after each favourite change leave the post's two pictures as they were.
        assertEquals(2, activity.banners.size)

        // No share target is installed under Robolectric, so sharing should end in a toast.
        tap(activity.binding.rlShare)
        awaitToast("您还没有安装微信")
    }

    @Test
    fun theOwnerRepliesToTheCommentTappedLast() {
        // Two comments are posted as the first user, so the post's owner has two to choose
        // between.
        for (text in listOf("问一", "问二")) {
            TestBackend.post("communityVodComposite/addCommunityVodComposite", """{"communityVodId":"201","compositeContent":"$text"}""", token)
        }
        TestBackend.login("13800000001")
        UserSession.userId = "1002" // the post's author, as MineFragment keeps it after a login
        val activity = Robolectric.buildActivity(GraphicAndTextActivity::class.java, Intent().putExtra("intent_key_into_id", "201")).setup().get()
        waitUntil { activity.binding.tvComment.text.startsWith("共") }
        val list = activity.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // As the owner, tapping a comment opens a reply dialog for it. This one is dismissed
        // unused, so the reply must go to the comment tapped last.
        tap(row(list, activity.adapter.data.indexOfFirst { it.compositeContent == "问一" }))
        ShadowDialog.getLatestDialog().dismiss()
        tap(row(list, activity.adapter.data.indexOfFirst { it.compositeContent == "问二" }))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_input_message).setText("答二")
        tap(dialog.findViewById<View>(R.id.iv_confirm))
        awaitToast("评论成功")
        // Read back from the server, the reply must sit under the second question, not the first.
        val asked = TestBackend.post("communityVodComposite/getAppCommunityVodCompositeTree", """{"communityVodId":"201"}""")
            .getAsJsonArray("data").map { it.asJsonObject }.first { it["compositeContent"].asString == "问二" }
        assertEquals("答二", asked.getAsJsonArray("children")[0].asJsonObject["compositeContent"].asString)
        // Cleared so later tests don't run as the post's owner.
        UserSession.userId = ""
    }

    @Test
    fun videoPostCommentFavouriteShare() {
        val intent = Intent().putExtra("intent_key_into_id", "202").putExtra("intent_key_into_type", "1")
            .putExtra("intent_key_into_time", "2025-01-01 00:00:00").putExtra("intent_key_into_choose_position", "1")
        val activity = Robolectric.buildActivity(VideoDetailsActivity::class.java, intent).setup().get()
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so a page's views
        // are found through that.
        val pager = activity.binding.viewPager2.getChildAt(0) as RecyclerView
        waitUntil { pager.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvTitle)?.text == "一分钟了解劳动仲裁" }
        val item = pager.findViewHolderForAdapterPosition(0)!!.itemView

        // Eleven comments are added after the screen opened, so the dialog has to fetch them
        // itself; at ten a page they span two pages.
        repeat(11) {
            TestBackend.post("communityVodComposite/addCommunityVodComposite", """{"communityVodId":"202","compositeContent":"第${it}条"}""", token)
        }
        // The comment ids in the order the server returns them, which is the order the dialog's
        // list should end up in.
        val onServer = TestBackend.post("communityVodComposite/getAppCommunityVodCompositeTree", """{"communityVodId":"202"}""")
            .getAsJsonArray("data").map { it.asJsonObject["id"].asString }
        tap(item.findViewById<View>(R.id.llComment))
        val dialog = ShadowDialog.getLatestDialog()
        // Scrolling to the end of the first ten comments loads the next page, not the first again.
        val comments = dialog.findViewById<RecyclerView>(R.id.rvCommentList)
        waitUntil { comments.adapter!!.itemCount == 10 }
        comments.scrollToPosition(9)
        // This comparison fails if the second page is never loaded, or if the first page is
        // appended again.
        waitUntil { (comments.adapter as GraphicAndTextCommentAdapter).data.map { it.id } == onServer }
        tap(dialog.findViewById<View>(R.id.btnSend))
        // An empty comment is refused with a toast before anything is sent.
        assertEquals("评论内容不能为空", toast())
        dialog.findViewById<EditText>(R.id.etComment).setText("讲得清楚")
        tap(dialog.findViewById<View>(R.id.btnSend))
        awaitToast("评论成功")
        // The newest comment comes first in the tree, so index 0 is the one just sent.
        assertEquals("讲得清楚", TestBackend.post("communityVodComposite/getAppCommunityVodCompositeTree", """{"communityVodId":"202"}""")
            .getAsJsonArray("data")[0].asJsonObject["compositeContent"].asString)

        val love = item.findViewById<TextView>(R.id.tvLove)
        // The count shown before tapping is the base for both the add and the remove checks.
        val loves = love.text.toString().toInt()
        tap(item.findViewById<View>(R.id.llLove))
        waitUntil { love.text == "${loves + 1}" }
        assertEquals("收藏成功", toast())
        tap(item.findViewById<View>(R.id.llLove))
        waitUntil { love.text == "$loves" }
        assertEquals("取消收藏", toast())

        tap(item.findViewById<View>(R.id.llShare))
        awaitToast("您还没有安装微信")
    }

    @Test
    fun videoPagesContinueAfterTheOpenedOne() {
        // Twenty-five videos from a new user fill more than two pages of ten.
        val poster = newUser("13900000101")
        repeat(25) {
            TestBackend.post("communityVodVideo/addCommunityVodVideo", """{"title":"视频$it","content":"第${it}段","videoId":"v$it"}""", poster)
        }
        // Returns the ids of the video posts (type 2) on one page of the newest list, with a
        // cutoff time later than every post, in the server's order.
        fun videos(page: Int) = TestBackend.post("communityVod/getAppCommunityVodPage",
            """{"pageNo":$page,"pageSize":10,"createTime":"2099-01-01 00:00:00","isNew":1}""")
            .getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject }.filter { it["type"].asString == "2" }.map { it["id"].asString }
        // The screen opens with no id, type 3, the same cutoff and position 11, which falls on the
        // second page of ten.
        val intent = Intent().putExtra("intent_key_into_id", "").putExtra("intent_key_into_type", "3")
            .putExtra("intent_key_into_time", "2099-01-01 00:00:00").putExtra("intent_key_into_choose_position", "11")
        val activity = Robolectric.buildActivity(VideoDetailsActivity::class.java, intent).setup().get()
        val adapter = activity.binding.viewPager2.adapter as ViewPagerAdapter
        waitUntil { adapter.itemCount > 0 }
        // Jumping to the last page loaded so far should make the screen fetch the next page.
        activity.binding.viewPager2.setCurrentItem(adapter.itemCount - 1, false)
        // Expected: page 2 followed by page 3, with no page before the opened one.
        waitUntil { adapter.items.map { it.id } == videos(2) + videos(3) }
    }

    @Test
    fun publishATextPostWithPictures() {
        val activity = Robolectric.buildActivity(PullTextActivity::class.java).setup().get()
        ShadowEnvironment.addExternalDir("storage")
        tap(activity.binding.tvSub)
        // Submitting with no pictures gives the first validation toast.
        assertEquals("请上传图片", toast())

        val photos = activity.binding.photoLayout
        photos.measure(0, 0); photos.layout(0, 0, 1080, 400)
        // While the grid is empty its first cell is the add cell, and tapping it starts the picker
        // for a result.
        tap(photos.findViewHolderForAdapterPosition(0)!!.itemView)
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BGAPhotoPickerActivity::class.java.name, picker.intent.component!!.className)
        // Three 8-by-8 PNG files are written to the cache directory; the first pick returns two of
        // them and the second pick returns the third.
        val files = (1..3).map { n -> File(activity.cacheDir, "pic$n.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }.path }
        // The result is delivered as RESULT_OK with the selected paths in the extra the screen
        // reads.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", arrayListOf(files[0], files[1])))
        waitUntil { activity.filePaths.size == 2 }
        // A deleted picture is not published, and the next pick still uploads.
        val deleted = activity.filePaths[0]
        // Child 1 of the first cell is its delete control; once it is removed, the add cell moves
        // to position 1.
        tap((row(photos, 0) as ViewGroup).getChildAt(1))
        tap(row(photos, 1))
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", arrayListOf(files[2])))
        // Two paths again: the deleted one is gone and the newly picked one has been added.
        waitUntil { activity.filePaths.size == 2 && deleted !in activity.filePaths }

        // Submit checks the fields in order (pictures, then title, then body), each with its own
        // toast.
        tap(activity.binding.tvSub)
        assertEquals("请输入标题", toast())
        activity.binding.edtTitle.setText("婚前财产怎么认定")
        tap(activity.binding.tvSub)
        assertEquals("请输入正文", toast())
        activity.binding.edtContent.setText("以取得时间为准。")
        // Preview opens the detail screen for the post that hasn't been sent yet; launching its
        // intent must show the typed title.
        tap(activity.binding.tvPreview)
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(GraphicAndTextActivity::class.java.name, preview.component!!.className)
        val shown = Robolectric.buildActivity(GraphicAndTextActivity::class.java, preview).setup().get()
        assertEquals("婚前财产怎么认定", shown.binding.tvTitle.text)

        tap(activity.binding.tvSub)
        // The screen finishes only after a successful publish, which is why this is waited for.
        waitUntil { activity.isFinishing }
        assertEquals("发布成功", toast())
        val post = TestBackend.post("communityVod/getAppHistoryCommunityVodPage", """{"pageNo":1,"pageSize":10}""", token)
            .getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject }.first { it["title"].asString == "婚前财产怎么认定" }
        // The first remaining path is what the server stores as the post's image.
        assertEquals(activity.filePaths[0], post["imageUrl"].asString)
    }

    @Test
    fun publishAVideoPost() {
        val activity = Robolectric.buildActivity(PullVideoActivity::class.java).setup().get()
        ShadowEnvironment.addExternalDir("storage")
        tap(activity.binding.tvSub)
        assertEquals("请上传视频", toast())

        // The system gallery hands its pick to the listener the screen gave PictureSelector.
        val video = File(activity.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        // A frame is registered at one second (time is in microseconds) so a thumbnail can be read
        // from the clip.
        ShadowMediaMetadataRetriever.addFrame(video.path, 1_000_000L, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        tap(activity.binding.imgVideo)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = video.path; fileName = video.name; mimeType = "video/mp4" }))
        // The progress label reading the uploaded text marks the video as uploaded.
        waitUntil { activity.binding.progressText.text.toString() == "上传成功!" }

        val cover = File(activity.cacheDir, "cover.png")
        cover.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The cover is picked the same way; coverImage turning into an http URL means the cover
        // was uploaded.
        tap(activity.binding.tvTag)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = cover.path; fileName = cover.name }))
        waitUntil { activity.coverImage.startsWith("http") }

        activity.binding.edtTitle.setText("工伤认定流程")
        activity.binding.edtContent.setText("三十日内申请。")
        tap(activity.binding.tvSub)
        waitUntil { activity.isFinishing }
        assertEquals("发布成功", toast())
        val post = TestBackend.post("communityVod/getAppHistoryCommunityVodPage", """{"pageNo":1,"pageSize":10}""", token)
            .getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject }.first { it["title"].asString == "工伤认定流程" }
        assertEquals(activity.coverImage, post["coverImage"].asString)
        // The stored play URL must serve the same 4096 bytes that were written to the clip.
        assertEquals(4096, URL(post["playUrl"].asString).readBytes().size)
    }

    @Test
    fun myPostsAndTheirPublishButtons() {
        val activity = Robolectric.buildActivity(CommunityActivity::class.java).setup().get()
        // The user's own list loads asynchronously, so this waits for a known post to appear.
        waitUntil { activity.adapter.data.any { it.title == "租房押金不退怎么办" } }
        val list = activity.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Post 203 is expected to show the published status.
        val row = list.findViewHolderForAdapterPosition(activity.adapter.data.indexOfFirst { it.id == "203" })!!.itemView
        assertEquals("已发布", row.findViewById<TextView>(R.id.tvStatus).text)
        // The two publish buttons open the picture-post screen and the video-post screen.
        tap(activity.binding.imgPullTextImg)
        assertEquals(PullTextActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        tap(activity.binding.imgPullVideo)
        assertEquals(PullVideoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
