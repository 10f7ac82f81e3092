/*
 * Drives the user's order screens against TestBackend: the status tabs of MyOrderActivity, paying
 * and cancelling, details and case progress, refunds with pictures and their list, and reviews.
 * setUp starts the backend and keeps the login token, which info and newOrder use so that they act
 * as the same user the screens show. The helpers build on each other. orders opens a tab and waits
 * for its rows, rowView and clickRow find a row by order number, details opens that row's detail
 * screen, and refundIntent carries on from there to the refund screen. The tests use tab 1 for
 * unpaid, 2 for paid, 3 for in-service and 4 for finished orders.
 */
package com.mivadex.tgsf.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import com.mivadex.common.LibApp
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.TestBackend
import com.mivadex.tgsf.adapter.RefundListTabAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.tgsf.adapter.MyOrderListAdapter
import com.mivadex.tgsf.adapter.OrderPagerAdapter
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsf.ui.fragment.RefundListLeftFragment
import com.mivadex.tgsf.waitUntil
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = LibApp::class)
class OrdersTest {
    private lateinit var token: String

    @Before
    fun setUp() {
        TestBackend.start()
        token = TestBackend.login()
    }

    /**
     * Reads the order as the backend stores it, so assertions check the stored status and not what
     * a screen displays.
     */
    private fun info(no: String) = TestBackend.post("order/getUserOrderInfo", """{"orderNo":"$no"}""", token).getAsJsonObject("data")

    /**
     * The spec id is the product id with 1 appended, so 103 gives 1031, and the merchant is always
     * "2". A paid order is marked paid on the backend, so no payment screen is involved.
     */
    private fun newOrder(paid: Boolean, product: String = "103"): String {
        val no = TestBackend.post("order/createOrder", """{"productId":"$product","productSpecId":"${product}1","productQuantity":1,"merchantId":"2"}""", token)
            .getAsJsonObject("data").get("orderNo").asString
        if (paid) TestBackend.start().markPaid(no)
        return no
    }

    /** My orders opened on [tab] as the mine page opens it; answers the tab's fragment once its list has loaded. */
    private fun orders(tab: Int): Pair<MyOrderActivity, BaseFragment<*>> {
        val intent = Intent().putExtra("intent_key_is_choose", tab).putExtra("intent_key_is_type", tab)
        val screen = Robolectric.buildActivity(MyOrderActivity::class.java, intent).setup().get()
        // The fragment is taken by index from the pager's adapter. Its view exists only once the
        // pager has created it, which is why the wait checks view first.
        val fragment = (screen.indicatorViewPager.adapter as OrderPagerAdapter).fragments[tab]
        waitUntil { fragment.view != null && fragment.rows().isNotEmpty() }
        return screen to fragment
    }

    /**
     * Reads the rows held by the list's adapter rather than the views on screen, so orders that
     * are off screen count too.
     */
    private fun BaseFragment<*>.rows() = (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as MyOrderListAdapter).data

    /** The view [id] in row [position], scrolled to. */
    private fun RecyclerView.rowView(position: Int, id: Int): TextView {
        // The row is scrolled into place before row() reads it, so it has a bound view.
        scrollToPosition(position)
        return row(this, position).findViewById(id)
    }

    private fun RecyclerView.clickRow(position: Int, id: Int) = tap(rowView(position, id))

    /** The view [id] in the row of order [no]. */
    private fun BaseFragment<*>.rowView(no: String, id: Int) =
        requireView().findViewById<RecyclerView>(R.id.recyclerView).rowView(rows().indexOfFirst { it.orderNo == no }, id)

    /** Clicks the view [id] in the row of order [no]. */
    private fun BaseFragment<*>.clickRow(no: String, id: Int) = tap(rowView(no, id))

    /** The order's detail screen, opened from its row in my orders. */
    private fun details(no: String, tab: Int): OrderDetailsActivity {
        val (screen, fragment) = orders(tab)
        waitUntil { fragment.rows().any { it.orderNo == no } }
        // In these tabs a row's tvZLYD opens the order's details, and the started Intent must
        // carry the order number.
        fragment.clickRow(no, R.id.tvZLYD)
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(no, started.getStringExtra("intent_key_into_id"))
        return Robolectric.buildActivity(OrderDetailsActivity::class.java, started).setup().get()
    }

    /** The refund screen, opened from the order's details ("申请售后"). */
    private fun refundIntent(no: String): Intent {
        val details = details(no, 2)
        // Tab 2 holds the paid orders. 申请售后 is tapped only after the details have loaded and read
        // 已支付.
        waitUntil { details.binding.tvState.text == "已支付" }
        tap(details.binding.tvSQSH)
        return shadowOf(details).nextStartedActivity
    }

    /** Picks row [index] in the option wheel shown last and confirms it. */
    private fun pickOption(index: Int) {
        // The wheel dialog is read by child position: child 1 is the NumberPicker, and child 2 of
        // child 0 is the button that confirms. Any change to that dialog's layout breaks this
        // helper.
        val root = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (root.getChildAt(1) as NumberPicker).value = index
        tap((root.getChildAt(0) as ViewGroup).getChildAt(2))
    }

    /**
     * Lets 600 ms of main-looper time pass. The tests call it between two taps whose toasts are
     * checked one after the other.
     */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    @Test
    fun listOrdersByStatusPayOneLaterAndCancelIt() {
        val no = newOrder(paid = false, product = "102")
        // Product 102 is left unpaid, so it shows in tab 1.
        val (screen, waitPay) = orders(1)
        waitUntil { waitPay.rows().any { it.orderNo == no } }
        assertTrue(waitPay.rows().all { it.orderStatus == "1" })
        val finished = (screen.indicatorViewPager.adapter as OrderPagerAdapter).fragments[4]
        // The finished tab must hold exactly these two orders, in this order.
        waitUntil { finished.view != null && finished.rows().map { it.orderNo } == listOf("TG202406010003", "TG202405020002") }

        waitPay.clickRow(no, R.id.tvZLYD)
        val pay = Robolectric.buildActivity(PaymentOrderActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // Paying with cbZFB ends in 支付失败 and leaves the order at status 1.
        tap(pay.binding.cbZFB)
        tap(pay.binding.tvPay)
        awaitToast("支付失败")
        assertEquals("1", info(no).get("orderStatus").asString)

        waitPay.clickRow(no, R.id.tvCK)
        // On an unpaid row, tvCK asks for confirmation. 取消 leaves status 1, while 确定 cancels the
        // order, removes its row from tab 1 and sets status 5.
        tapText(screen.window.decorView, "取消")
        assertEquals("1", info(no).get("orderStatus").asString)
        waitPay.clickRow(no, R.id.tvCK)
        tapText(screen.window.decorView, "确定")
        waitUntil { toast() == "取消成功" && waitPay.rows().none { it.orderNo == no } }
        assertEquals("5", info(no).get("orderStatus").asString)
    }

    @Test
    fun openAnOrderAndFollowItsCaseProgress() {
        val details = details("TG202405010001", 3)
        waitUntil { details.binding.tvState.text == "服务中" }
        assertEquals("TG202405010001", details.binding.tvNo.text)
        val (screen, running) = orders(3)
        // In tab 3 the tvCK button opens the case progress for the order.
        running.clickRow("TG202405010001", R.id.tvCK)
        val progress = Robolectric.buildActivity(CaseProgressActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        waitUntil { progress.binding.tvCaseProgressNow.text == "已立案" }
    }

    @Test
    fun refundWithPicturesThenFollowItInTheRefundList() {
        val no = newOrder(paid = true)
        val refund = Robolectric.buildActivity(RefundActivity::class.java, refundIntent(no)).setup().get()
        waitUntil { refund.reasonNames.isNotEmpty() }
        // The picture passes through three screens. The refund screen starts RefundAddPicActivity
        // for a result, which starts BGAPhotoPickerActivity, which starts its own pick. Each
        // result is handed back with receiveResult, in reverse order.
        tap(refund.binding.ivAddCheck1Photo)
        val toAddPic = shadowOf(refund).nextStartedActivityForResult
        val addPic = Robolectric.buildActivity(RefundAddPicActivity::class.java, toAddPic.intent).setup().get()
        tap(addPic.binding.photoLayout.findViewHolderForAdapterPosition(0)!!.itemView)
        val toPicker = shadowOf(addPic).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(BGAPhotoPickerActivity::class.java, toPicker.intent).setup().get()
        // A small temp file is returned as the picked photo through a file Uri.
        val photo = File.createTempFile("proof", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(addPic).receiveResult(toPicker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The title's more text confirms the pictures. The screen finishes and its result is
        // passed back to the refund screen.
        tap(addPic.binding.ttAddPic.getMoreText())
        waitUntil { addPic.isFinishing }
        shadowOf(refund).receiveResult(toAddPic.intent, shadowOf(addPic).resultCode, shadowOf(addPic).resultIntent)
        assertEquals(View.VISIBLE, refund.binding.ivCheck1Pic1.visibility)

        tap(refund.binding.rlTKYY)
        pickOption(0)
        tap(refund.binding.tvSub)
        waitUntil { refund.isFinishing }
        assertEquals("退款申请已提交，请您耐心等待审核", toast())
        // A submitted refund is stored with businessStatus 7, which the details screen later shows
        // as 退款·审核中.
        assertEquals("7", info(no).get("businessStatus").asString)
        // The picture goes up with the add-picture screen, and the request carries its address.
        val uploaded = shadowOf(addPic).resultIntent.getStringArrayListExtra("intent_key_photos")!!.single()
        // The stored refundContract is the uploaded address itself, which begins with http.
        assertEquals("http", uploaded.substringBefore(":"))
        assertEquals(uploaded, info(no).get("refundContract").asString)

        val list = Robolectric.buildActivity(RefundListActivity::class.java).setup().get()
        // Tab 0 of the refund list holds the refunds that are still in progress.
        val inProgress = (list.indicatorViewPager.adapter as RefundListTabAdapter).fragments[0] as RefundListLeftFragment
        waitUntil { inProgress.adapter.data.any { it.orderNo == no } }
        inProgress.binding.recyclerView.clickRow(inProgress.adapter.data.indexOfFirst { it.orderNo == no }, R.id.tvCK)
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitUntil { details.binding.tvState.text == "退款·审核中" }
    }

    @Test
    fun refundChecksReasonsAndShowsARefusal() {
        val no = newOrder(paid = true)
        val intent = refundIntent(no)
        // The client is first left with no running calls and no pooled connections, so the next
        // RefundActivity's request has to connect anew, and it ends in 网络连接失败.
        waitUntil { OkHttpUtils.client.dispatcher.runningCallsCount() == 0 }
        OkHttpUtils.client.connectionPool.evictAll()
        System.setProperty("http.proxyPort", "1")
        val refund = Robolectric.buildActivity(RefundActivity::class.java, intent).setup().get()
        awaitToast("网络连接失败")
        TestBackend.start()
        // That failed first load leaves reasonNames empty, so tapping the reason row only reports
        // that there are no reasons.
        tap(refund.binding.rlTKYY)
        assertEquals("暂无退款原因，请联系管理员", toast())
        refund.finish()
        // A second screen built from the same Intent loads its reasons, and checkReasons is run on
        // it.
        checkReasons(Robolectric.buildActivity(RefundActivity::class.java, intent).setup().get(), no)
    }

    private fun checkReasons(refund: RefundActivity, no: String) {
        waitUntil { refund.reasonNames.isNotEmpty() }
        // Submitting is checked step by step: first with no reason, then with reason 99999, which
        // shows edtContent and needs its text, and then with text after the order has been
        // refused.
        tap(refund.binding.tvSub)
        assertEquals("请选择退款原因", toast())
        later()
        tap(refund.binding.rlTKYY)
        // The index of "99999" in reasonIds is used as the wheel row, so the wheel lists the
        // reasons in the same order as reasonIds.
        pickOption(refund.reasonIds.indexOf("99999"))
        assertEquals(View.VISIBLE, refund.binding.edtContent.visibility)
        tap(refund.binding.tvSub)
        assertEquals("请您输入其他退款原因", toast())

        // A refund is filed directly on the backend first, so the screen's own submission is then
        // turned down.
        TestBackend.post("refundOrder/saveRefundOrderApply", """{"orderNo":"$no","applyReasonId":"1"}""", token)
        later()
        refund.binding.edtContent.setText("律师联系不上")
        tap(refund.binding.tvSub)
        awaitToast("该订单不可申请退款")
    }

    /** The finished tab offers "评价" on an order that is not a consultation; it opens that order's review. */
    @Test
    fun aFinishedServiceOrderOffersItsReview() {
        val (screen, finished) = orders(4)
        waitUntil { finished.rows().any { it.orderNo == "TG202406010003" } }
        val review = finished.rowView("TG202406010003", R.id.tvZLYD)
        assertEquals("评价", review.text.toString())
        tap(review)
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(CustomerReviewsActivity::class.java.name, started.component!!.className)
        assertEquals("TG202406010003", started.getStringExtra("intent_key_into_order_no"))
    }

    /** A paid order whose case has begun shows "案件进度" in the paid tab; it opens the case's steps. */
    @Test
    fun aPaidOrderShowsItsCaseProgress() {
        val (screen, paid) = orders(2)
        waitUntil { paid.rows().any { it.orderNo == "TG202406030005" } }
        // In the paid tab this order's tvCK reads 案件进度, and the case screen it opens shows the
        // current step.
        val progress = paid.rowView("TG202406030005", R.id.tvCK)
        assertEquals("案件进度", progress.text.toString())
        tap(progress)
        val steps = Robolectric.buildActivity(CaseProgressActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        waitUntil { steps.binding.tvCaseProgressNow.text == "签订合同" }
    }

    /** The refund list's 已退款 tab shows a refunded order with the amount given back. */
    @Test
    fun aRefundedOrderShowsInTheRefundedTab() {
        val list = Robolectric.buildActivity(RefundListActivity::class.java).setup().get()
        // The 已退款 tab is selected by its label before its fragment, at index 1, is read.
        tapText(list.window.decorView, "已退款")
        val refunded = (list.indicatorViewPager.adapter as RefundListTabAdapter).fragments[1] as RefundListLeftFragment
        waitUntil { refunded.adapter.data.any { it.orderNo == "TG202406020004" } }
        val row = row(refunded.binding.recyclerView, refunded.adapter.data.indexOfFirst { it.orderNo == "TG202406020004" })
        // The refunded amount is shown with the 已退款：￥ prefix and two decimals.
        assertEquals("已退款：￥99.00", row.findViewById<TextView>(R.id.tvTK).text.toString())
    }

    @Test
    fun reviewAFinishedOrder() {
        // The finished list offers "评价" only for a product that is not a consultation; the seed's finished order is one.
        val intent = Intent().putExtra("intent_key_into_order_no", "TG202405020002")
        // The review screen is opened directly with an order number, not from the list.
        val review = Robolectric.buildActivity(CustomerReviewsActivity::class.java, intent).setup().get()
        // img4 gives four stars, which the backend stores as evaluateScore 4 together with the
        // text.
        tap(review.binding.img4)
        review.binding.edtCounter.setText("回复及时")
        tap(review.binding.rlSub)
        waitUntil { review.isFinishing }
        assertEquals("1", info("TG202405020002").get("isEvaluate").asString)
        // The score list is read without a token, and the review just written must be the first
        // entry for product 101.
        val score = TestBackend.post("productCompositeScore/getAppProductCompositeScorePage", """{"productId":"101","pageNo":1,"pageSize":10}""")
            .getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject
        assertEquals("4", score.get("evaluateScore").asString)
        assertEquals("回复及时", score.get("evaluateContent").asString)
    }
}
