package com.mivadex.tgsf.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import com.google.gson.Gson
import com.mivadex.common.LibApp
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.TestBackend
import com.mivadex.tgsf.adapter.RefundListTabAdapter
import com.mivadex.tgsf.bean.UserOrderInfoBean
import com.mivadex.tgsf.ui.fragment.RefundListLeftFragment
import com.mivadex.tgsf.waitUntil
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = LibApp::class)
class OrdersTest {
    private lateinit var token: String

    @Before
    fun setUp() {
        TestBackend.start()
        token = TestBackend.login()
    }

    private fun info(no: String) = TestBackend.post("order/getUserOrderInfo", """{"orderNo":"$no"}""", token).getAsJsonObject("data")

    private fun newOrder(paid: Boolean): String {
        val no = TestBackend.post("order/createOrder", """{"productId":"103","productSpecId":"1031","productQuantity":1,"merchantId":"2"}""", token)
            .getAsJsonObject("data").get("orderNo").asString
        if (paid) TestBackend.start().markPaid(no)
        return no
    }

    private fun refundIntent(no: String): Intent {
        val data = Gson().fromJson(TestBackend.post("order/getUserOrderInfo", """{"orderNo":"$no"}""", token).toString(), UserOrderInfoBean::class.java).data
        return Intent().putExtra("intent_key_into_type", "1").putExtra("intent_key_shop_data", data)
    }

    /** Picks row [index] in the option wheel shown last and confirms it. */
    private fun pickOption(index: Int) {
        val root = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (root.getChildAt(1) as NumberPicker).value = index
        (root.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
    }

    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    @Test
    fun caseProgressShowsTheCurrentStep() {
        val intent = Intent().putExtra("intent_key_order_no", "TG202405010001")
        val screen = Robolectric.buildActivity(CaseProgressActivity::class.java, intent).setup().get()
        waitUntil { screen.binding.tvCaseProgressNow.text == "已立案" }
    }

    @Test
    fun refundWithPicturesThenFollowItInTheRefundList() {
        val no = newOrder(paid = true)
        val refund = Robolectric.buildActivity(RefundActivity::class.java, refundIntent(no)).setup().get()
        waitUntil { refund.reasonNames.isNotEmpty() }
        refund.binding.ivAddCheck1Photo.performClick()
        val toAddPic = shadowOf(refund).nextStartedActivityForResult
        val addPic = Robolectric.buildActivity(RefundAddPicActivity::class.java, toAddPic.intent).setup().get()
        addPic.binding.photoLayout.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val toPicker = shadowOf(addPic).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(BGAPhotoPickerActivity::class.java, toPicker.intent).setup().get()
        val photo = File.createTempFile("proof", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(addPic).receiveResult(toPicker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        addPic.binding.ttAddPic.getMoreText().performClick()
        shadowOf(refund).receiveResult(toAddPic.intent, shadowOf(addPic).resultCode, shadowOf(addPic).resultIntent)
        assertEquals(View.VISIBLE, refund.binding.ivCheck1Pic1.visibility)

        refund.binding.rlTKYY.performClick()
        pickOption(0)
        refund.binding.tvSub.performClick()
        waitUntil { refund.isFinishing }
        assertEquals("退款申请已提交，请您耐心等待审核", ShadowToast.getTextOfLatestToast())
        assertEquals("7", info(no).get("businessStatus").asString)

        val list = Robolectric.buildActivity(RefundListActivity::class.java).setup().get()
        val inProgress = (list.indicatorViewPager.adapter as RefundListTabAdapter).fragments[0] as RefundListLeftFragment
        waitUntil { inProgress.adapter.data.any { it.orderNo == no } }
    }

    @Test
    fun refundChecksReasonsAndShowsARefusal() {
        val no = newOrder(paid = true)
        val intent = refundIntent(no)
        OkHttpUtils.client.connectionPool.evictAll()
        System.setProperty("http.proxyPort", "1")
        val refund = Robolectric.buildActivity(RefundActivity::class.java, intent).setup().get()
        waitUntil { ShadowToast.getTextOfLatestToast() == "网络连接失败" }
        TestBackend.start()
        refund.binding.rlTKYY.performClick()
        assertEquals("暂无退款原因，请联系管理员", ShadowToast.getTextOfLatestToast())

        refund.getTypeList()
        waitUntil { refund.reasonNames.isNotEmpty() }
        refund.binding.tvSub.performClick()
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast())
        later()
        refund.binding.rlTKYY.performClick()
        pickOption(refund.reasonIds.indexOf("99999"))
        assertEquals(View.VISIBLE, refund.binding.edtContent.visibility)
        refund.binding.tvSub.performClick()
        assertEquals("请您输入其他退款原因", ShadowToast.getTextOfLatestToast())

        TestBackend.post("refundOrder/saveRefundOrderApply", """{"orderNo":"$no","applyReasonId":"1"}""", token)
        later()
        refund.binding.edtContent.setText("律师联系不上")
        refund.binding.tvSub.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "该订单不可申请退款" }
    }

    @Test
    fun reviewAFinishedOrder() {
        val intent = Intent().putExtra("intent_key_into_order_no", "TG202405020002")
        val review = Robolectric.buildActivity(CustomerReviewsActivity::class.java, intent).setup().get()
        review.binding.img4.performClick()
        review.binding.edtCounter.setText("回复及时")
        review.binding.rlSub.performClick()
        waitUntil { review.isFinishing }
        assertEquals("1", info("TG202405020002").get("isEvaluate").asString)
        val score = TestBackend.post("productCompositeScore/getAppProductCompositeScorePage", """{"productId":"101","pageNo":1,"pageSize":10}""")
            .getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject
        assertEquals("4", score.get("evaluateScore").asString)
        assertEquals("回复及时", score.get("evaluateContent").asString)
    }
}
