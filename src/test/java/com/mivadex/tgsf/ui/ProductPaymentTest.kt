/*
 * Covers buying a product: its details page, the spec dialog, choosing a merchant and a coupon on
 * ConfirmOrderActivity, creating the order, and each way PaymentOrderActivity takes payment. setUp
 * starts TestBackend and keeps a token, which data and product use to read orders and products
 * back. payment and confirmIntent build the Intents that the app's own screens would build, so a
 * test can start partway through the flow. Several dialogs are views added to the window's decor
 * view rather than Dialog windows, so popup and the waits look for them among the decor's
 * children. Some tests cancel the orders they create at the end.
 */
package com.mivadex.tgsf.ui

import android.app.Activity
import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.mivadex.common.widgets.DialogProductDetailsNum
import com.mivadex.tgsf.TestBackend
import com.mivadex.tgsf.bean.GoodsDetailBean
import com.mivadex.tgsf.waitUntil
import com.mivadex.tgsf.widgets.DialogConfirmTag
import com.mivadex.tgsf.widgets.DialogProductDetails
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsf.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import app.util.JsonUtils
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class ProductPaymentTest {
    private lateinit var token: String

    @Before
    fun setUp() {
        TestBackend.start()
        token = TestBackend.login()
    }

    /**
     * Lets two seconds of main-looper time pass between toast checks.
     */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    private inline fun <reified T : View> Activity.popup(): T =
        (window.decorView as ViewGroup).children.filterIsInstance<T>().last()
    private fun data(orderNo: String) = TestBackend.post("order/getUserOrderInfo", """{"orderNo":"$orderNo"}""", token).getAsJsonObject("data")
    /**
     * Parses through JsonUtils.gson, the same Gson the app's util package exposes.
     */
    private fun product(id: String) = JsonUtils.gson.fromJson(
        TestBackend.post("product/getProductInfo", """{"productId":"$id"}""", token).getAsJsonObject("data"), GoodsDetailBean.Data::class.java)

    /**
     * Waits until the list has laid out at least one child, so getChildAt(0) is not null.
     */
    private fun rows(list: RecyclerView): RecyclerView { waitUntil { list.childCount > 0 }; return list }
    private fun specDialog(id: String, title: String): DialogProductDetails {
        val a = productDetails(id)
        waitUntil { a.binding.tvTitle.text == title }
        tap(a.binding.tvGoPay)
        // tvGoPay on the details page adds DialogProductDetails to the decor, and popup() then
        // returns it.
        waitUntil { (a.window.decorView as ViewGroup).children.any { it is DialogProductDetails } }
        return a.popup()
    }

    /**
     * The merchant extras are empty and the tag is "0", so the details page opens with no merchant
     * chosen.
     */
    private fun productDetails(id: String) = Robolectric.buildActivity(ProductDetailsActivity::class.java,
        Intent().putExtra("intent_key_into_id", id).putExtra("intent_key_into_merchant_id", "")
            .putExtra("intent_key_into_merchant_name", "").putExtra("intent_key_into_merchant_tag", "0")).setup().get()

    /** The Intent DialogProductDetails builds for ConfirmOrderActivity (no merchant chosen yet). */
    private fun confirmIntent(id: String, spec: Int, merchantId: String = "", merchantName: String = "") = product(id).let { d ->
        val s = d.productSpecList[spec]
        // A fresh reserve order number is fetched for each Intent, so every confirm screen built
        // from it submits under its own number.
        Intent().putExtra("intent_key_into_data", d).putExtra("intent_key_into_spec_name", s.name)
            .putExtra("intent_key_into_spec_id", s.id).putExtra("intent_key_into_spec_price", s.price)
            .putExtra("intent_key_into_goods_count", "1").putExtra("intent_key_spec_type", s.type)
            .putExtra("intent_key_into_ddbh", TestBackend.post("order/getReserveOrderNo", "{}", token).getAsJsonObject("data").get("orderNo").asString)
            .putExtra("intent_key_is_consult_product", d.isConsultProduct.toString()).putExtra("intent_key_is_law_product", d.isLawProduct.toString())
            .putExtra("intent_key_merchant_id", merchantId).putExtra("intent_key_merchant_name", merchantName).putExtra("intent_key_merchant_is_open_easepay", "0")
            .putExtra("intent_key_is_threshold", d.isThreshold).putExtra("intent_key_is_plat_form_pay", d.isPlatformPay.toString())
            .putExtra("intent_key_is_enterprise_service_product", d.isEnterpriseServiceProduct).putExtra("intent_key_into_goods_id", id)
    }

    /** The coupon chooser opened from the order, its first coupon taken. */
    private fun pickFirstCoupon(confirm: ConfirmOrderActivity) {
        tap(confirm.binding.rlYHQ)
        val request = shadowOf(confirm).nextStartedActivityForResult
        val coupons = Robolectric.buildActivity(CouponChooseNewActivity::class.java, request.intent).setup().get()
        // item1 in the first coupon row selects that coupon and rlLJZX confirms it. The chooser's
        // result is then fed to confirm as RESULT_OK.
        tap(rows(coupons.binding.recyclerView).getChildAt(0).findViewById<View>(R.id.item1))
        tap(coupons.binding.rlLJZX)
        shadowOf(confirm).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(coupons).resultIntent)
    }

    /** An unpaid order (the test's own calls) and the payment screen as ConfirmOrderActivity opens it. */
    private fun payment(easePay: String): Pair<PaymentOrderActivity, String> {
        val no = TestBackend.post("order/getReserveOrderNo", "{}", token).getAsJsonObject("data").get("orderNo").asString
        // The order is for product 102, spec 1021 and merchant 1, with no invoice. payAmount and
        // placeOrderTime from the answer fill the payment Intent.
        val o = TestBackend.post("order/createOrder", """{"productId":"102","orderNo":"$no","productSpecId":"1021","productQuantity":"1","isNeedInvoice":0,"merchantId":"1"}""", token).getAsJsonObject("data")
        val intent = Intent().putExtra("intent_key_data_price", o.get("payAmount").asString).putExtra("intent_key_data_order_id", no)
            .putExtra("intent_key_data_order_time", o.get("placeOrderTime").asString).putExtra("intent_key_data_order_no", no)
            .putExtra("INTENT_KEY_MERCHANT_IS_OPEN_EASEPAY", easePay)
        return Robolectric.buildActivity(PaymentOrderActivity::class.java, intent).setup().get() to no
    }

    @Test
    fun viewFavouriteAndShareProduct() {
        // The backend lives as long as the test JVM: start from "not a favourite" whatever ran before.
        TestBackend.post("productFavorites/saveAppProductFavorites", """{"productIds":"103","isFavorite":"0"}""", token)
        val a = productDetails("103")
        // Waiting on 收藏 makes sure the reset above has taken effect before the first tap.
        waitUntil { a.binding.tvCollect.text == "收藏" }
        assertEquals("合同审查", a.binding.tvTitle.text)
        tap(a.binding.rlCollect)
        awaitToast("收藏成功")
        // The favourite flag is read back from the product info and not from the button text.
        assertEquals("1", product("103").isFavorite)
        tap(a.binding.rlCollect)
        awaitToast("取消收藏")
        tap(a.binding.rlShare)
        // Robolectric has no WeChat installed, so sharing only produces this toast.
        awaitToast("您还没有安装微信")
    }

    @Test
    fun chooseMerchantAndCouponConfirmAndCreateOrder() {
        val dialog = specDialog("103", "合同审查")
        // The first spec row is chosen so that tvGoPay passes its spec check and starts the
        // merchant chooser.
        tap(rows(dialog.findViewById(R.id.recyclerView)).getChildAt(0))
        tap(dialog.findViewById<View>(R.id.tvGoPay))
        val chooseIntent = shadowOf(dialog.context as Activity).nextStartedActivity
        assertEquals(MerchantChooseListNewActivity::class.java.name, chooseIntent.component!!.className)
        val choose = Robolectric.buildActivity(MerchantChooseListNewActivity::class.java, chooseIntent).setup().get()
        tap(rows(choose.binding.recyclerView).getChildAt(0))
        tap(choose.binding.btnPul)
        val confirm = Robolectric.buildActivity(ConfirmOrderActivity::class.java, shadowOf(choose).nextStartedActivity).setup().get()
        assertEquals("李明律师", confirm.binding.tvSH.text)
        pickFirstCoupon(confirm)
        // 189.0 is the total after the first coupon, and the backend stores it as 189.00 with two
        // decimals.
        assertEquals("189.0", confirm.binding.tvHJPrice.text.toString())
        tap(confirm.binding.tvSub)
        // The order is created after the tap returns, so the payment Intent is awaited by class
        // name before it is consumed.
        waitUntil { shadowOf(confirm).peekNextStartedActivity()?.component?.className == PaymentOrderActivity::class.java.name }
        val pay = shadowOf(confirm).nextStartedActivity
        assertEquals(PaymentOrderActivity::class.java.name, pay.component!!.className)
        val no = pay.getStringExtra("intent_key_data_order_no")!!
        assertEquals("2", data(no).get("merchantId").asString)
        assertEquals("189.00", data(no).get("payAmount").asString)
        TestBackend.post("order/cancelOrder", """{"orderNo":"$no"}""", token)
    }

    @Test
    fun payEachWayStaysUnpaidOrStoresTheVoucher() {
        // WeChat: no WeChat here
        payment("0").let { (a, no) ->
            tap(a.binding.cbWX); tap(a.binding.tvPay)
            awaitToast("您还没有安装微信")
            // Every attempt that does not pay leaves the order at status 1.
            assertEquals("1", data(no).get("orderStatus").asString)
        }
        // Alipay: the stand-in answers unpaid, the order list opens
        payment("0").let { (a, no) ->
            tap(a.binding.cbZFB); tap(a.binding.tvPay)
            awaitToast("支付失败")
            assertEquals(MyOrderActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
            assertEquals("1", data(no).get("orderStatus").asString)
        }
        // EasePay: the redirect page opens
        payment("1").let { (a, no) ->
            tap(a.binding.cbZFB); tap(a.binding.tvPay)
            waitUntil { shadowOf(a).peekNextStartedActivity() != null }
            // With the easepay extra set to "1", cbZFB opens a link that ends in the order number
            // instead of paying in the app.
            assertEquals("http://shop.example/pay/ease/$no", shadowOf(a).nextStartedActivity.dataString)
            assertEquals("1", data(no).get("orderStatus").asString)
        }
        // Offline transfer: pick the voucher, upload it, submit it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ShadowEnvironment.addExternalDir("sdcard")
        payment("0").let { (a, no) ->
            tap(a.binding.imgXXDK)
            val voucher = File.createTempFile("voucher", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            // The selector's result callback is called directly with the temp file, as if a
            // picture had been chosen. payVoucher is filled once the voucher has been handled.
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = voucher.path }))
            waitUntil { a.payVoucher != "" }
            // cbYE with a voucher in place submits the transfer, and the order then stores that
            // same payVoucher.
            tap(a.binding.cbYE); tap(a.binding.tvPay)
            awaitToast("凭证已提交，等待审核")
            assertEquals(a.payVoucher, data(no).get("payVoucher").asString)
            assertEquals(MyOrderActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun zeroPriceOrderIsCreatedPaid() {
        // Product 105 with spec 0 and merchant 2 costs nothing, so submitting creates the order
        // already paid (status 2) and shows DialogConfirmTag.
        val confirm = Robolectric.buildActivity(ConfirmOrderActivity::class.java, confirmIntent("105", 0, "2", "李明律师")).setup().get()
        tap(confirm.binding.tvSub)
        waitUntil { (confirm.window.decorView as ViewGroup).children.any { it is DialogConfirmTag } }
        assertEquals("2", data(confirm.orderNo).get("orderStatus").asString)
        tap(confirm.popup<DialogConfirmTag>().findViewById<View>(R.id.tvAgree))
        assertEquals(MyOrderActivity::class.java.name, shadowOf(confirm).nextStartedActivity.component!!.className)
    }

    @Test
    fun weChatPaidOpensThePaySuccessScreen() {
        val (a, no) = payment("0")
        // The order is marked paid on the backend first. onResp with errCode 0 then finishes the
        // payment screen and starts OrderPaySuccessActivity.
        TestBackend.start().markPaid(no)
        // WeChat answers at <package>.wxapi.WXPayEntryActivity of the package registered with it.
        val wechat = Intent().setClassName("com.mivadex.tgsf", "com.mivadex.tgsf.wxapi.WXPayEntryActivity")
        assertEquals(WXPayEntryActivity::class.java.name, a.packageManager.resolveActivity(wechat, 0)!!.activityInfo.name)
        // In the WeChat SDK, errCode 0 is the success code of a BaseResp.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, wechat).setup().get().onResp(PayResp().apply { errCode = 0 })
        assertTrue(a.isFinishing)
        val success = Robolectric.buildActivity(OrderPaySuccessActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        assertEquals("支付成功", success.binding.tv.text)
        tap(success.binding.tvcheck)
        val orders = shadowOf(success).nextStartedActivity
        assertEquals(MyOrderActivity::class.java.name, orders.component!!.className)
        // The success screen's check button opens my orders on tab 2.
        assertEquals(2, orders.getIntExtra("intent_key_is_choose", 0))
    }

    @Test
    fun specDialogChecks() {
        // Product 101 can only be bought alone. With no spec chosen, the minus button at one and
        // the plus button, each action only raises a toast.
        specDialog("101", "在线法律咨询").run {
            tap(findViewById<View>(R.id.tvGoPay))
            assertEquals("请选择购买的规格！", toast())
            tap(findViewById<View>(R.id.ivMinus))
            assertEquals("最少购买一件", toast())
            tap(findViewById<View>(R.id.ivPlus))
            assertEquals("该商品只可单独购买", toast())
        }
        // Product 104, spec 1, is priced by 标的额 and likewise refuses a quantity above one.
        specDialog("104", "离婚诉讼代理").run {
            tap(rows(findViewById(R.id.recyclerView)).getChildAt(1))
            tap(findViewById<View>(R.id.ivPlus))
            assertEquals("标的额商品只可单独购买", toast())
            // Its price reads "3000.00起": the quantity dialog still opens with the unit price.
            tap(findViewById<View>(R.id.tvCount))
            val a = context as Activity
            waitUntil { (a.window.decorView as ViewGroup).children.any { it is DialogProductDetailsNum } }
            // The quantity dialog's price is the unit price without the 起 suffix.
            assertEquals("3000.00", a.popup<DialogProductDetailsNum>().price)
        }
    }

    @Test
    fun confirmOrderChecks() {
        // The Intent names no merchant, so submitting stops at the merchant check first.
        val confirm = Robolectric.buildActivity(ConfirmOrderActivity::class.java, confirmIntent("104", 1)).setup().get()
        tap(confirm.binding.tvSub)
        assertEquals("请选择律所/律师", toast())
        // tvBDE checks edtBDE: empty input gets the first toast, and 100 gets the second because
        // it is below the spec's lowest total.
        tap(confirm.binding.tvBDE)
        assertEquals("请输入您要自定义的标的额", toast())
        pause()
        confirm.binding.edtBDE.setText("100")
        tap(confirm.binding.tvBDE)
        assertEquals("请输入的标的额小于商品该规格最低总价格", toast())
        tap(confirm.binding.rlXZDP)
        val request = shadowOf(confirm).nextStartedActivityForResult
        // Here the chooser is MerchantChooseListActivity started for a result, and its first entry
        // is 明德律师事务所.
        val choose = Robolectric.buildActivity(MerchantChooseListActivity::class.java, request.intent).setup().get()
        tap(rows(choose.binding.recyclerView).getChildAt(0))
        tap(choose.binding.btnPul)
        shadowOf(confirm).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(choose).resultIntent)
        assertEquals("明德律师事务所", confirm.binding.tvSH.text)
    }

    /** The order's hour runs out while its payment screen is open: the screen closes. */
    @Test
    fun paymentScreenClosesWhenTheOrderHourEnds() {
        // The order is placed 20 minutes back against an hour-long limit. After 39 more minutes
        // (59 in all) the screen is still open, and after 2 more (61) it closes.
        val placed = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(System.currentTimeMillis() - 20 * 60_000L))
        val a = Robolectric.buildActivity(PaymentOrderActivity::class.java, Intent().putExtra("intent_key_data_price", "189.00")
            .putExtra("intent_key_data_order_id", "TG1").putExtra("intent_key_data_order_time", placed)
            .putExtra("intent_key_data_order_no", "TG1").putExtra("INTENT_KEY_MERCHANT_IS_OPEN_EASEPAY", "0")).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(39))
        assertTrue(!a.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        assertTrue(a.isFinishing)
    }

    /** A custom 标的额 entered after a coupon is priced without it, and the order is charged what the screen shows. */
    @Test
    fun subjectAmountAfterACouponChargesTheShownTotal() {
        val confirm = Robolectric.buildActivity(ConfirmOrderActivity::class.java, confirmIntent("104", 1, "5", "明德律师事务所")).setup().get()
        pickFirstCoupon(confirm)
        assertTrue(confirm.binding.tvYHQ.text.isNotEmpty())
        confirm.binding.edtBDE.setText("100000")
        tap(confirm.binding.tvBDE)
        // Entering a 标的额 clears the coupon, and the total shown afterwards is what the order must
        // be charged.
        waitUntil { confirm.binding.tvYHQ.text.isEmpty() }
        tap(confirm.binding.tvSub)
        waitUntil { (confirm.window.decorView as ViewGroup).children.any { it is DialogConfirmTag } }
        // payAmount is compared with the shown total as text, so both must use the same number
        // format.
        assertEquals(confirm.binding.tvHJPrice.text.toString(), data(confirm.orderNo).get("payAmount").asString)
        TestBackend.post("order/cancelOrder", """{"orderNo":"${confirm.orderNo}"}""", token)
    }

    @Test
    fun payChecks() {
        val (a, _) = payment("0")
        // Without a payment method tvPay asks for one, and cbYE without an uploaded voucher asks
        // for the voucher.
        tap(a.binding.tvPay)
        assertEquals("请选择支付方式", toast())
        pause()
        tap(a.binding.cbYE); tap(a.binding.tvPay)
        assertEquals("请上传线下打款凭证", toast())
    }
}
