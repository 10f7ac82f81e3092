/*
 * Shows an order confirmation screen for one product spec, computes the totals it displays and
 * submits the order to one of several create-order endpoints. onCreate reads every value from the
 * launching Intent, fills the views and wires the clicks. The custom amount row, the coupon
 * chooser and the merchant chooser feed back through the bill-info request and onActivityResult,
 * and both rewrite the price TextViews. The text of tvHJPrice is the shared state: each
 * create-order request parses it for orderAmount, and the submit handler parses it to choose
 * between the zero-amount route and the paid routes. Some create routes open PaymentOrderActivity
 * and finish on success, while the offline and zero-amount routes stay here and show
 * DialogConfirmTag.
 */
package com.mivadex.tgsf.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.api.ApiUrls
import com.lxj.xpopup.XPopup
import app.ext.singleClick
import http.HttpCallback
import app.util2.StatusBarHelper
import app.util.ToastUtil
import com.bumptech.glide.Glide
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.CreateOrderBean
import com.mivadex.tgsf.bean.GoodsDetailBean
import com.mivadex.tgsf.bean.SelAvailableCouponListBean
import com.mivadex.tgsf.bean.UserOrderBillInfoBean
import com.mivadex.tgsf.widgets.DialogConfirmTag
import com.mivadex.tgsf.widgets.DialogCouponTag
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityConfirmOrderBinding
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * onCreate reads only the launch Intent and not savedInstanceState, so after the activity is
 * recreated its fields start again from the extras, and any coupon or merchant picked earlier is
 * not reapplied.
 */
class ConfirmOrderActivity : BaseActivity<ActivityConfirmOrderBinding>() {

    /**
     * Extra keys shared with the launching screen and the choosers. The coupon keys are used both
     * to send the current selection and to read the chooser's result, and the merchant name, id
     * and easepay keys are read from the merchant chooser's result.
     */
    companion object {
        const val INTENT_KEY_IS_ENTERPRISE_SERVICE_PRODUCT =
            "intent_key_is_enterprise_service_product"
        const val INTENT_KEY_INTO_GOODS_ID = "intent_key_into_goods_id"
        const val INTENT_KEY_INTO_DATA = "intent_key_into_data"
        const val INTENT_KEY_INTO_SPEC_NAME = "intent_key_into_spec_name"
        const val INTENT_KEY_INTO_SPEC_ID = "intent_key_into_spec_id"
        const val INTENT_KEY_SPEC_TYPE = "intent_key_spec_type"
        const val INTENT_KEY_IS_CONSULT_PRODUCT = "intent_key_is_consult_product"
        const val INTENT_KEY_IS_LAW_PRODUCT = "intent_key_is_law_product"
        const val INTENT_KEY_INTO_GOODS_COUNT = "intent_key_into_goods_count"
        const val INTENT_KEY_INTO_SPEC_PRICE = "intent_key_into_spec_price"
        const val INTENT_KEY_INTO_DDBH = "intent_key_into_ddbh"
        const val INTENT_KEY_COUPON_NAME = "intent_key_coupon_name"
        const val INTENT_KEY_COUPON_ID = "intent_key_coupon_id"
        const val INTENT_KEY_COUPON_TYPE = "intent_key_coupon_type"
        const val INTENT_KEY_COUPON_MJ = "intent_key_coupon_mj"
        const val INTENT_KEY_COUPON_DK = "intent_key_coupon_dk"
        const val INTENT_KEY_MERCHANT_NAME = "intent_key_merchant_name"
        const val INTENT_KEY_MERCHANT_ID = "intent_key_merchant_id"
        const val INTENT_KEY_MERCHANT_IS_OPEN_EASEPAY = "intent_key_merchant_is_open_easepay"
        const val INTENT_KEY_IS_THRESHOLD = "intent_key_is_threshold"
        const val INTENT_KEY_IS_PLAT_FORM_PAY = "intent_key_is_plat_form_pay"
    }

    /**
     * Product details passed as a Serializable extra. It is lateinit, so onCreate must set it
     * before any view fill or request reads its id, name or mainImage.
     */
    lateinit var goodsData: GoodsDetailBean.Data
    var specName = ""
    var specPrice = ""
    var specType = ""
    var specId = ""
    var goodsCount = ""
    var orderNo = ""
    /**
     * The coupon currently applied. An empty couponId means no coupon and is sent as a null
     * couponGiveawayRecordIds. couponType picks whether couponMj is subtracted (type "1") or
     * couponDk is multiplied in (type "2").
     */
    var couponName = ""
    var couponId = ""
    var couponType = ""
    var couponMj = ""
    var couponDk = ""
    var goodsId = ""
    /**
     * Set from productCouponAmount when the bill-info request succeeds.
     */
    var couponAmount=""
    var merchantName = ""
    /**
     * Must be non-empty at submit unless isConsult is "1". It is filled from the intent and
     * replaced by the merchant chooser's result.
     */
    var merchantId = ""

    /**
     * Request codes that let onActivityResult tell the coupon chooser's result from the merchant
     * chooser's result.
     */
    private val requestCoupon = 1
    private val requestMerchant = 2

    /**
     * Flags are compared as the text "1" or "0" and are never parsed. The defaults are always
     * overwritten in onCreate, because every one of these extras is read with !!.
     */
    var isThreshold = "0"
    var isOpenEasepay = "0"
    var isConsult = "0"
    var isLaw = "0"
    var isPlatFormPay = "0"
    var isEnterpriseService = "0"


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        // EventBus throws if the same subscriber registers twice, so this check prevents a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Each !! throws NullPointerException if its extra is absent, so the launching screen must
        // supply every one of these keys.
        goodsId = intent.getStringExtra(INTENT_KEY_INTO_GOODS_ID)!!
        // The cast needs the extra to be a GoodsDetailBean.Data; any other type throws
        // ClassCastException.
        goodsData = intent.getSerializableExtra(INTENT_KEY_INTO_DATA)!! as GoodsDetailBean.Data
        specName = intent.getStringExtra(INTENT_KEY_INTO_SPEC_NAME)!!
        specId = intent.getStringExtra(INTENT_KEY_INTO_SPEC_ID)!!
        goodsCount = intent.getStringExtra(INTENT_KEY_INTO_GOODS_COUNT)!!
        specPrice = intent.getStringExtra(INTENT_KEY_INTO_SPEC_PRICE)!!
        specType = intent.getStringExtra(INTENT_KEY_SPEC_TYPE)!!
        isEnterpriseService = intent.getStringExtra(INTENT_KEY_IS_ENTERPRISE_SERVICE_PRODUCT)!!
        isConsult = intent.getStringExtra(INTENT_KEY_IS_CONSULT_PRODUCT)!!
        isLaw = intent.getStringExtra(INTENT_KEY_IS_LAW_PRODUCT)!!
        isPlatFormPay = intent.getStringExtra(INTENT_KEY_IS_PLAT_FORM_PAY)!!
        orderNo = intent.getStringExtra(INTENT_KEY_INTO_DDBH)!!
        merchantId = intent.getStringExtra(INTENT_KEY_MERCHANT_ID)!!
        merchantName = intent.getStringExtra(INTENT_KEY_MERCHANT_NAME)!!
        isThreshold = intent.getStringExtra(INTENT_KEY_IS_THRESHOLD)!!
        isOpenEasepay = intent.getStringExtra(INTENT_KEY_MERCHANT_IS_OPEN_EASEPAY)!!
        // tvSH starts with the passed merchant name. The enterprise-service branch below and the
        // merchant chooser's result can replace it.
        binding.tvSH.text = merchantName

        // specType "1" hides the custom amount row, so edtBDE is not edited and subjectAmount is
        // sent as whatever edtBDE holds.
        if (specType == "1") {
            binding.rlBDE.visibility = View.GONE
        } else {
            binding.rlBDE.visibility = View.VISIBLE
        }

        if (isThreshold == "1") {

        }
        // Consult products hide the merchant row and skip the merchant check at submit. They
        // preselect a coupon by requesting the list of available coupons.
        if (isConsult == "1") {
            binding.rlXZDP.visibility = View.GONE
            binding.imgTag.visibility = View.GONE
            loadAvailableCoupons()
        }
        if (isLaw == "1") {
            binding.rlXZDP.visibility = View.GONE
            binding.imgTag.visibility = View.GONE
        }
        // This branch runs after the consult and law branches, so for an enterprise-service
        // product the merchant row ends up visible and tvSH shows the fixed label instead of
        // merchantName.
        if (isEnterpriseService == "1") {
            binding.rlXZDP.visibility = View.VISIBLE
            binding.imgTag.visibility = View.GONE
            binding.tvTag2.text = "交付方"
            binding.tvSH.text = "示例平台"
        }
        Glide.with(this).load(goodsData.mainImage).error(com.mivadex.common.R.mipmap.logo).into(binding.img)
        binding.tvTitle.text = goodsData.name
        binding.tvDes.text = specName
        binding.tvCount.text = "共" + goodsCount + "件"
        binding.tvPrice.text = specPrice
        // The line total is unit price times count, truncated to two places. For example, "19.99"
        // and "3" give 59.97, and "0.333" and "3" give 0.999, shown as 0.99. tvHJPrice starts
        // equal to it, and coupons and the bill-info request later rewrite it.
        binding.tvAllPrice.text = "" + BigDecimal.valueOf(specPrice.toDouble()).multiply(
            BigDecimal.valueOf(goodsCount.toDouble())
        ).setScale(2, BigDecimal.ROUND_DOWN)
        binding.tvHJPrice.text = "" + BigDecimal.valueOf(specPrice.toDouble()).multiply(
            BigDecimal.valueOf(goodsCount.toDouble())
        ).setScale(2, BigDecimal.ROUND_DOWN)
        // On submit, a non-consult order needs a chosen merchant. The route then depends on
        // isPlatFormPay, isConsult, isLaw and isThreshold, and on the total parsed from tvHJPrice,
        // where "0" and "0.00" both count as zero.
        binding.tvSub.singleClick {
            if (!(isConsult == "1")) {
                if (merchantId == "") {
                    ToastUtil.showShortText("请选择律所/律师")
                    return@singleClick
                }
            }
            // With isPlatFormPay "0": a consult product with isThreshold "1" goes to
            // createZeroOrder on a zero total and to createOrderJumpPayment otherwise. A law
            // product with isThreshold "0" and a nonzero total goes to createOrderJumpPayment. Any
            // other isThreshold "1" picks createZeroOrder or createOrder by the total, and the
            // rest go to createOrder. For example, a law product with isThreshold "0" and a total
            // of 0 falls through to createOrder.
            if (isPlatFormPay == "0") {
                if (isConsult == "1" && isThreshold == "1") {
                    if (binding.tvHJPrice.text.toString().toDouble() == 0.0) {
                        createZeroOrder()
                    } else {
                        createOrderJumpPayment()
                    }
                } else if (isLaw == "1" && isThreshold == "0" && binding.tvHJPrice.text.toString().toDouble() != 0.0) {
                    createOrderJumpPayment()
                } else if (isThreshold == "1") {
                    if (binding.tvHJPrice.text.toString().toDouble() == 0.0) {
                        createZeroOrder()
                    } else {
                        createOrder()
                    }
                } else {
                    createOrder()
                }
            } else {
                // Any isPlatFormPay other than "0" looks only at the total: zero goes to
                // createZeroOrder, and anything else goes to createOrderJumpPayment.
                if (binding.tvHJPrice.text.toString().toDouble() == 0.0) {
                    createZeroOrder()
                } else {
                    createOrderJumpPayment()
                }
            }
        }
        // Opens the merchant chooser with the product id and the current merchantId. The pick
        // comes back in onActivityResult under requestMerchant.
        binding.rlXZDP.singleClick {
            val intent = Intent(this, MerchantChooseListActivity::class.java)
            intent.putExtra(INTENT_KEY_INTO_GOODS_ID, goodsId)
            intent.putExtra("intent_key_into_choose_merchant_id", merchantId)
            startActivityForResult(intent, requestMerchant)
        }
        // The coupon row is hidden when more than one item is ordered. goodsCount must be integer
        // text here, since toInt throws on text such as "1.0".
        if (goodsCount.toInt() > 1) {
            binding.rlYHQ.visibility = View.GONE
        } else {
            binding.rlYHQ.visibility = View.VISIBLE
        }
        // Checks the custom amount before asking the server for prices. Empty text is rejected,
        // and so is any value below unit price times count rounded half up. For example, "0.335"
        // and "1" give a minimum of 0.34, while the initial total was shown truncated as 0.33.
        binding.tvBDE.singleClick {
            if (binding.edtBDE.text.isEmpty()) {
                ToastUtil.showShortText("请输入您要自定义的标的额")
                return@singleClick
            }
            if (binding.edtBDE.text.toString()
                    .toDouble() < BigDecimal.valueOf(specPrice.toDouble()).multiply(
                    BigDecimal.valueOf(goodsCount.toDouble())
                ).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
            ) {
                ToastUtil.showShortText("请输入的标的额小于商品该规格最低总价格")
                return@singleClick
            }
            // This call always passes an empty coupon list, so no couponGiveawayRecordIds is sent
            // and the response clears any chosen coupon.
            getGoodsAmountBySubject(goodsId, binding.edtBDE.text.toString(), goodsCount, "")
        }
        // Sends the current coupon selection, spec and count to the chooser. The result returns
        // under requestCoupon.
        binding.rlYHQ.singleClick {
            val intent = Intent(this, CouponChooseNewActivity::class.java)
            intent.putExtra(INTENT_KEY_COUPON_ID, couponId)
            intent.putExtra(INTENT_KEY_COUPON_NAME, couponName)
            intent.putExtra("intent_key_spec_id", specId)
            intent.putExtra("intent_key_goods_num", goodsCount)
            intent.putExtra(INTENT_KEY_COUPON_TYPE, couponType)
            intent.putExtra(INTENT_KEY_COUPON_MJ, couponMj)
            intent.putExtra(INTENT_KEY_COUPON_DK, couponDk)
            startActivityForResult(intent, requestCoupon)
        }
    }

    /**
     * Posts the custom amount to the bill-info endpoint and replaces the displayed prices with the
     * server's figures. On success the coupon text and couponId are cleared, tvPrice and
     * tvAllPrice take productAmount, and tvHJPrice takes productCouponAmount. That value later
     * becomes orderAmount and decides between the zero and paid routes. Errors and network
     * failures only show a toast.
     */
    private fun getGoodsAmountBySubject(
        productId: String,
        subjectAmount: String,
        productQuantity: String,
        couponRecordIds: String
    ) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.userOrderBillInfoUrl, "POST")
                .tag(this@ConfirmOrderActivity)
                .addParam("productId", productId)
                .addParam("productSpecId", specId)
                .addParam("subjectAmount", subjectAmount)
                .addParam("productQuantity", productQuantity)
                .addParam("couponGiveawayRecordIds", if (couponRecordIds == "") null else  couponRecordIds),
            object : HttpCallback<UserOrderBillInfoBean> {
                override fun onSuccess(bean: UserOrderBillInfoBean) {
                    val data = bean.data
                        binding.tvYHQ.text = ""
                        couponId = ""
                        couponAmount = data.productCouponAmount
                        binding.tvPrice.text=data.productAmount
                        binding.tvAllPrice.text = data.productAmount
                        binding.tvHJPrice.text = data.productCouponAmount
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }

    /**
     * Creates the order at createOrderUrl. On success it opens PaymentOrderActivity with the
     * returned pay amount, order number and time, then finishes this screen. Unlike the other
     * create calls it sends no sourceType. orderAmount is tvHJPrice truncated to two places, so
     * "90.0" is sent as 90.00 and "59.999" as 59.99.
     */
    private fun createOrderJumpPayment() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.createOrderUrl, "POST")
                .tag(this@ConfirmOrderActivity)
                .addParam("productId", goodsData.id)
                .addParam("orderNo", orderNo)
                .addParam("productSpecId", specId)
                .addParam(
                    "orderAmount",
                    BigDecimal.valueOf(binding.tvHJPrice.text.toString().toDouble()).setScale(
                        2,
                        BigDecimal.ROUND_DOWN
                    ).toString()
                )
                .addParam(
                    "subjectAmount", binding.edtBDE.text.toString()
                )
                .addParam("productQuantity", goodsCount)
                .addParam("couponGiveawayRecordIds", if (couponId == "") null else couponId)
                .addParam("isNeedInvoice", 0)
                .addParam("merchantId", if (isConsult == "1") "1" else merchantId),
            object : HttpCallback<CreateOrderBean> {
                override fun onSuccess(bean: CreateOrderBean) {
                    // The response can arrive after the screen has closed. Returning here stops
                    // the callback from starting an activity from, or finishing, a destroyed one.
                    if (this@ConfirmOrderActivity.isDestroyed) return
                    val data = bean.data
                    val intent = Intent()
                    intent.setClass(this@ConfirmOrderActivity, PaymentOrderActivity::class.java)
                    intent.putExtra(
                        "intent_key_data_price", data.payAmount
                    )
                    // The same orderNo is passed under both the order id key and the order number
                    // key.
                    intent.putExtra("intent_key_data_order_id", data.orderNo)
                    intent.putExtra(
                        "intent_key_data_order_time",
                        data.placeOrderTime
                    )
                    intent.putExtra("intent_key_data_order_no", data.orderNo)
                    // The payment screen receives "0" for platform-pay products and "1" for all
                    // others.
                    if (isPlatFormPay == "1") {
                        intent.putExtra("INTENT_KEY_MERCHANT_IS_OPEN_EASEPAY", "0")
                    } else {
                        intent.putExtra("INTENT_KEY_MERCHANT_IS_OPEN_EASEPAY", "1")
                    }
                    startActivity(intent)
                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    if (this@ConfirmOrderActivity.isDestroyed) return
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    if (this@ConfirmOrderActivity.isDestroyed) return
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }


    /**
     * Chooses the create endpoint by how payment is set up. Platform-pay products, and merchants
     * whose isOpenEasepay is not "0", use easeAliPayCreateOrderUrl and go on to
     * PaymentOrderActivity. isOpenEasepay "0" uses offLinePayCreateOrderUrl and stays here,
     * showing DialogConfirmTag. The request body is identical in all three branches.
     */
    private fun createOrder() {
        if (isPlatFormPay == "1") {
            // 商品下单(平台支付)
            OkHttpUtils.build(
                OkHttpUtils.RequestParams(ApiUrls.easeAliPayCreateOrderUrl, "POST")
                    .tag(this@ConfirmOrderActivity)
                    .addParam("productId", goodsData.id)
                    .addParam("orderNo", orderNo)
                    .addParam("productSpecId", specId)
                    .addParam(
                        "orderAmount",
                        BigDecimal.valueOf(binding.tvHJPrice.text.toString().toDouble()).setScale(
                            2,
                            BigDecimal.ROUND_DOWN
                        ).toString()
                    )
                    .addParam("sourceType", "1")
                    .addParam(
                        "subjectAmount", binding.edtBDE.text.toString()
                    )
                    .addParam("productQuantity", goodsCount)
                    .addParam("couponGiveawayRecordIds", if (couponId == "") null else couponId)
                    .addParam("isNeedInvoice", 0)
                    .addParam("merchantId", if (isConsult == "1") "1" else merchantId),
                object : HttpCallback<CreateOrderBean> {
                    override fun onSuccess(bean: CreateOrderBean) {
                        if (this@ConfirmOrderActivity.isDestroyed) return
                        val data = bean.data
                        val intent = Intent()
                        intent.setClass(this@ConfirmOrderActivity, PaymentOrderActivity::class.java)
                        intent.putExtra(
                            "intent_key_data_price", data.payAmount
                        )
                        intent.putExtra("intent_key_data_order_id", data.orderNo)
                        intent.putExtra(
                            "intent_key_data_order_time",
                            data.placeOrderTime
                        )
                        intent.putExtra("intent_key_data_order_no", data.orderNo)
                        // Platform-pay orders always pass "0" to the payment screen, whatever the
                        // merchant's own setting.
                        intent.putExtra("INTENT_KEY_MERCHANT_IS_OPEN_EASEPAY", "0")
                        startActivity(intent)
                        finish()
                    }

                    override fun onError(code: Int, msg: String) {
                        if (this@ConfirmOrderActivity.isDestroyed) return
                        ToastUtil.showShortText(msg)
                    }

                    override fun onFailure(e: Exception) {
                        if (this@ConfirmOrderActivity.isDestroyed) return
                        ToastUtil.showShortText("网络连接失败")
                    }
                })


        } else {

            // isOpenEasepay comes from the launch extra or, once a merchant has been picked, from
            // the chooser's result.
            if (isOpenEasepay == "0") {
                OkHttpUtils.build(
                    OkHttpUtils.RequestParams(ApiUrls.offLinePayCreateOrderUrl, "POST")
                        .tag(this@ConfirmOrderActivity)
                        .addParam("productId", goodsData.id)
                        .addParam("orderNo", orderNo)
                        .addParam("productSpecId", specId)
                        .addParam(
                            "orderAmount",
                            BigDecimal.valueOf(binding.tvHJPrice.text.toString().toDouble()).setScale(
                                2,
                                BigDecimal.ROUND_DOWN
                            ).toString()
                        )
                        .addParam("sourceType", "1")
                        .addParam(
                            "subjectAmount", binding.edtBDE.text.toString()
                        )
                        .addParam("productQuantity", goodsCount)
                        .addParam("couponGiveawayRecordIds", if (couponId == "") null else couponId)
                        .addParam("isNeedInvoice", 0)
                        .addParam("merchantId", if (isConsult == "1") "1" else merchantId),
                    object : HttpCallback<CreateOrderBean> {
                        override fun onSuccess(bean: CreateOrderBean) {
                            if (this@ConfirmOrderActivity.isDestroyed) return
                            // The offline order ends on this screen: a confirmation dialog is
                            // shown and the activity is not finished here.
                            val dialog = DialogConfirmTag(this@ConfirmOrderActivity)
                            XPopup.Builder(this@ConfirmOrderActivity)
                                .asCustom(dialog)
                                .show()
                        }

                        override fun onError(code: Int, msg: String) {
                            if (this@ConfirmOrderActivity.isDestroyed) return
                            ToastUtil.showShortText(msg)
                        }

                        override fun onFailure(e: Exception) {
                            if (this@ConfirmOrderActivity.isDestroyed) return
                            ToastUtil.showShortText("网络连接失败")
                        }
                    })
            } else {
                OkHttpUtils.build(
                    OkHttpUtils.RequestParams(ApiUrls.easeAliPayCreateOrderUrl, "POST")
                        .tag(this@ConfirmOrderActivity)
                        .addParam("productId", goodsData.id)
                        .addParam("orderNo", orderNo)
                        .addParam("productSpecId", specId)
                        .addParam(
                            "orderAmount",
                            BigDecimal.valueOf(binding.tvHJPrice.text.toString().toDouble()).setScale(
                                2,
                                BigDecimal.ROUND_DOWN
                            ).toString()
                        )
                        .addParam("sourceType", "1")
                        .addParam(
                            "subjectAmount", binding.edtBDE.text.toString()
                        )
                        .addParam("productQuantity", goodsCount)
                        .addParam("couponGiveawayRecordIds", if (couponId == "") null else couponId)
                        .addParam("isNeedInvoice", 0)
                        .addParam("merchantId", if (isConsult == "1") "1" else merchantId),
                    object : HttpCallback<CreateOrderBean> {
                        override fun onSuccess(bean: CreateOrderBean) {
                            if (this@ConfirmOrderActivity.isDestroyed) return
                            val data = bean.data
                            val intent = Intent()
                            intent.setClass(this@ConfirmOrderActivity, PaymentOrderActivity::class.java)
                            intent.putExtra(
                                "intent_key_data_price", data.payAmount
                            )
                            intent.putExtra("intent_key_data_order_id", data.orderNo)
                            intent.putExtra(
                                "intent_key_data_order_time",
                                data.placeOrderTime
                            )
                            intent.putExtra("intent_key_data_order_no", data.orderNo)
                            // Orders on this branch pass "1" to the payment screen.
                            intent.putExtra("INTENT_KEY_MERCHANT_IS_OPEN_EASEPAY", "1")
                            startActivity(intent)
                            finish()
                        }

                        override fun onError(code: Int, msg: String) {
                            if (this@ConfirmOrderActivity.isDestroyed) return
                            ToastUtil.showShortText(msg)
                        }

                        override fun onFailure(e: Exception) {
                            if (this@ConfirmOrderActivity.isDestroyed) return
                            ToastUtil.showShortText("网络连接失败")
                        }
                    })

            }
        }
    }

    /**
     * Called when the submit handler finds a zero total. It posts the same body as createOrder to
     * the zero-pay endpoint, so orderAmount goes out as 0.00. On success it shows DialogConfirmTag
     * without opening the payment screen.
     */
    private fun createZeroOrder() {
        // 订单金额为0时创建订单
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.zeroPayCreateOrderUrl, "POST")
                .tag(this@ConfirmOrderActivity)
                .addParam("productId", goodsData.id)
                .addParam("orderNo", orderNo)
                .addParam("productSpecId", specId)
                .addParam(
                    "orderAmount",
                    BigDecimal.valueOf(binding.tvHJPrice.text.toString().toDouble()).setScale(
                        2,
                        BigDecimal.ROUND_DOWN
                    ).toString()
                )
                .addParam("sourceType", "1")
                .addParam(
                    "subjectAmount", binding.edtBDE.text.toString()
                )
                .addParam("productQuantity", goodsCount)
                .addParam("couponGiveawayRecordIds", if (couponId == "") null else couponId)
                .addParam("isNeedInvoice", 0)
                .addParam("merchantId", if (isConsult == "1") "1" else merchantId),
            object : HttpCallback<CreateOrderBean> {
                override fun onSuccess(bean: CreateOrderBean) {
                    if (this@ConfirmOrderActivity.isDestroyed) return
                    val dialog = DialogConfirmTag(this@ConfirmOrderActivity)
                    XPopup.Builder(this@ConfirmOrderActivity)
                        .asCustom(dialog)
                        .show()
                }

                override fun onError(code: Int, msg: String) {
                    if (this@ConfirmOrderActivity.isDestroyed) return
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    if (this@ConfirmOrderActivity.isDestroyed) return
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }

    /**
     * 获取可用的咨询服务优惠券集合 并默认选中第一项
     */
    private fun loadAvailableCoupons() {
        // Requests the coupons valid for this spec and count. An empty list leaves the prices
        // untouched. Otherwise the first record becomes the selection, and the totals are
        // rewritten by the same rules used for a coupon picked in onActivityResult.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.userCouponGiveawayRecordListUrl, "POST")
                .tag(this@ConfirmOrderActivity)
                .addParam("productSpecId", specId)
                .addParam("productQuantity", goodsCount),
            object : HttpCallback<SelAvailableCouponListBean> {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(bean: SelAvailableCouponListBean) {
                    if (this@ConfirmOrderActivity.isDestroyed) return
                    val data = bean.data
                    // The [0] lookups below depend on this check.
                    if (data.size==0)return
                    binding.tvYHQ.text = ""
                    couponName = data[0].couponName
                    couponId = data[0].couponGiveawayRecordId
                    couponType = data[0].couponType
                    couponMj = data[0].couponDiscountAmount
                    couponDk = data[0].couponDiscountRate
                    // A first record with an empty name clears the selection and sets all three
                    // price views to the unit price specPrice, not the count-multiplied total.
                    if (couponName == "") {
                        binding.tvPrice.text = specPrice
                        binding.tvAllPrice.text = specPrice
                        binding.tvHJPrice.text = specPrice
                        couponId = ""
                        return
                    }

                    // specType "2" works from the current tvPrice text rather than from specPrice.
                    // That text may hold the server's productAmount from the custom amount
                    // request.
                    if (specType == "2") {
                        val str = binding.tvPrice.text.toString()
                        if (couponType == "1") {
                            //1 满减 2 打折
                            binding.tvYHQ.text = "-" + couponMj
                            // For example, tvPrice "200" and couponMj "30" give 170.0. No rounding
                            // is applied here, so the scale follows the inputs.
                            binding.tvAllPrice.text = BigDecimal.valueOf(str.substring(0,str.length).toDouble()).subtract(
                                BigDecimal.valueOf(couponMj.toDouble())
                            ).toString()
                            binding.tvHJPrice.text = BigDecimal.valueOf(str.substring(0,str.length).toDouble()).subtract(BigDecimal.valueOf(couponMj.toDouble())).toString()
                        } else if (couponType == "2") {
                            //1 满减 2 打折
                            binding.tvYHQ.text = "-" + BigDecimal.valueOf(str.toDouble()).multiply(
                                BigDecimal.valueOf(1.0).subtract(BigDecimal.valueOf(couponDk.toDouble()))
                            ).setScale(2,BigDecimal.ROUND_UP)
                            // The rounding goes away from zero: tvPrice "99.99" and couponDk
                            // "0.85" give 84.9915, which is shown as 85.00.
                            binding.tvAllPrice.text = BigDecimal.valueOf(str.toDouble()).multiply(BigDecimal.valueOf(couponDk.toDouble())).setScale(2,BigDecimal.ROUND_UP).toString()
                            binding.tvHJPrice.text = BigDecimal.valueOf(str.toDouble()).multiply(BigDecimal.valueOf(couponDk.toDouble())).setScale(2,BigDecimal.ROUND_UP).toString()
                        }
                    } else if (couponType == "1") {
                        //1 满减 2 打折
                        if (isThreshold == "0") {
                            // Without a threshold, the fixed amount comes off unit price times
                            // count with no rounding. For example, specPrice "50", goodsCount "2"
                            // and couponMj "10" give 90.0. BigDecimal(goodsCount) parses the count
                            // text directly.
                            binding.tvYHQ.text = "-" + couponMj
                            binding.tvAllPrice.text = BigDecimal.valueOf(specPrice.toDouble()).multiply(BigDecimal(goodsCount)).subtract(
                                BigDecimal.valueOf(couponMj.toDouble())
                            ).toString()
                            binding.tvHJPrice.text = BigDecimal.valueOf(specPrice.toDouble()).multiply(BigDecimal(goodsCount)).subtract(
                                BigDecimal.valueOf(couponMj.toDouble())
                            ).toString()
                        } else {
                            // With a threshold, the DialogCouponTag popup is shown every time. The
                            // totals become 0 only when couponMj is at least the tvPrice value,
                            // for example couponMj "60" against tvPrice "50". Otherwise the totals
                            // keep their earlier text while tvYHQ stays cleared.
                            val dialog = DialogCouponTag(this@ConfirmOrderActivity)
                            XPopup.Builder(this@ConfirmOrderActivity)
                                .asCustom(dialog)
                                .show()
                            if (couponMj.toDouble() - binding.tvPrice.text.toString()
                                    .toDouble() >= 0
                            ) {
                                binding.tvYHQ.text = "-" + binding.tvPrice.text
                                binding.tvAllPrice.text = "0"
                                binding.tvHJPrice.text = "0"
                            }
                        }
                    } else if (couponType == "2") {
                        //1 满减 2 打折
                        binding.tvYHQ.text = "-" + BigDecimal.valueOf(specPrice.toDouble()).multiply(
                            BigDecimal.valueOf(1.0).subtract(BigDecimal.valueOf(couponDk.toDouble()))
                        ).setScale(2,BigDecimal.ROUND_DOWN)
                        // Here the discount line truncates while the totals round up. For example,
                        // specPrice "99.99" and couponDk "0.85" show -14.99 and totals of 85.00.
                        // goodsCount is not multiplied in on this branch.
                        binding.tvAllPrice.text = BigDecimal.valueOf(specPrice.toDouble()).multiply(
                            BigDecimal.valueOf(couponDk.toDouble())
                        ).setScale(2,BigDecimal.ROUND_UP)
                            .toString()
                        binding.tvHJPrice.text = BigDecimal.valueOf(specPrice.toDouble()).multiply(
                            BigDecimal.valueOf(couponDk.toDouble())
                        ).setScale(2,BigDecimal.ROUND_UP)
                            .toString()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    if (this@ConfirmOrderActivity.isDestroyed) return
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    if (this@ConfirmOrderActivity.isDestroyed) return
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }

    /**
     * Handles the two chooser results by request code. Any result code other than RESULT_OK leaves
     * the state unchanged. Coupon results follow the same pricing rules as loadAvailableCoupons.
     * Merchant results replace merchantId, isOpenEasepay and the name and icon shown.
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCoupon) {
            if (resultCode == Activity.RESULT_OK) {
                binding.tvYHQ.text = ""
                // Calling toString on a null extra, or on a null data Intent, gives the text
                // "null". So a missing name does not match the empty-name reset below.
                couponName = data?.getStringExtra(INTENT_KEY_COUPON_NAME).toString()
                couponId = data?.getStringExtra(INTENT_KEY_COUPON_ID).toString()
                couponType = data?.getStringExtra(INTENT_KEY_COUPON_TYPE).toString()
                couponMj = data?.getStringExtra(INTENT_KEY_COUPON_MJ).toString()
                couponDk = data?.getStringExtra(INTENT_KEY_COUPON_DK).toString()
                // An empty name sets all three price views to the unit price and clears couponId,
                // so no coupon id is sent with the order.
                if (couponName == "") {
                    binding.tvPrice.text = specPrice
                    binding.tvAllPrice.text = specPrice
                    binding.tvHJPrice.text = specPrice
                    couponId = ""
                    return
                }

                if (specType == "2") {
                    val str = binding.tvPrice.text.toString()
                    if (couponType == "1") {
                        //1 满减 2 打折
                        binding.tvYHQ.text = "-" + couponMj
                        binding.tvAllPrice.text = BigDecimal.valueOf(str.substring(0,str.length).toDouble()).subtract(
                            BigDecimal.valueOf(couponMj.toDouble())
                        ).toString()
                        binding.tvHJPrice.text = BigDecimal.valueOf(str.substring(0,str.length).toDouble()).subtract(BigDecimal.valueOf(couponMj.toDouble())).toString()
                    } else if (couponType == "2") {
                        //1 满减 2 打折
                        binding.tvYHQ.text = "-" + BigDecimal.valueOf(str.toDouble()).multiply(
                            BigDecimal.valueOf(1.0).subtract(BigDecimal.valueOf(couponDk.toDouble()))
                        ).setScale(2,BigDecimal.ROUND_UP)
                        binding.tvAllPrice.text = BigDecimal.valueOf(str.toDouble()).multiply(BigDecimal.valueOf(couponDk.toDouble())).setScale(2,BigDecimal.ROUND_UP).toString()
                        binding.tvHJPrice.text = BigDecimal.valueOf(str.toDouble()).multiply(BigDecimal.valueOf(couponDk.toDouble())).setScale(2,BigDecimal.ROUND_UP).toString()
                    }
                } else if (couponType == "1") {
                    //1 满减 2 打折
                    if (isThreshold == "0") {
                        binding.tvYHQ.text = "-" + couponMj
                        binding.tvAllPrice.text = BigDecimal.valueOf(specPrice.toDouble()).multiply(BigDecimal(goodsCount)).subtract(
                            BigDecimal.valueOf(couponMj.toDouble())
                        ).toString()
                        binding.tvHJPrice.text = BigDecimal.valueOf(specPrice.toDouble()).multiply(BigDecimal(goodsCount)).subtract(
                            BigDecimal.valueOf(couponMj.toDouble())
                        ).toString()
                    } else {
                        val dialog = DialogCouponTag(this@ConfirmOrderActivity)
                        XPopup.Builder(this@ConfirmOrderActivity)
                            .asCustom(dialog)
                            .show()
                        // As with the preselected coupon, the popup always appears, and the totals
                        // are zeroed only when couponMj reaches the tvPrice value.
                        if (couponMj.toDouble() - binding.tvPrice.text.toString()
                                .toDouble() >= 0
                        ) {
                            binding.tvYHQ.text = "-" + binding.tvPrice.text
                            binding.tvAllPrice.text = "0"
                            binding.tvHJPrice.text = "0"
                        }
                    }
                } else if (couponType == "2") {
                    //1 满减 2 打折
                    binding.tvYHQ.text = "-" + BigDecimal.valueOf(specPrice.toDouble()).multiply(
                        BigDecimal.valueOf(1.0).subtract(BigDecimal.valueOf(couponDk.toDouble()))
                    ).setScale(2,BigDecimal.ROUND_DOWN)
                    binding.tvAllPrice.text = BigDecimal.valueOf(specPrice.toDouble()).multiply(
                        BigDecimal.valueOf(couponDk.toDouble())
                    ).setScale(2,BigDecimal.ROUND_UP)
                        .toString()
                    binding.tvHJPrice.text = BigDecimal.valueOf(specPrice.toDouble()).multiply(
                        BigDecimal.valueOf(couponDk.toDouble())
                    ).setScale(2,BigDecimal.ROUND_UP)
                        .toString()
                }
            }
        } else if (requestCode == requestMerchant) {
            if (resultCode == Activity.RESULT_OK) {
                // The isOpenEasepay value from the merchant result later decides, in createOrder,
                // between the offline endpoint and the easepay endpoint.
                merchantName = data?.getStringExtra(INTENT_KEY_MERCHANT_NAME).toString()
                merchantId = data?.getStringExtra(INTENT_KEY_MERCHANT_ID).toString()
                isOpenEasepay =
                    data?.getStringExtra(INTENT_KEY_MERCHANT_IS_OPEN_EASEPAY).toString()
                // Because "律师事务所" contains "律师", the first branch excludes it so that names
                // containing the longer text reach the second branch. Names containing neither get
                // icon_confi_zwt.
                if (merchantName.contains("律师") && !merchantName.contains("律师事务所")) {
                    Glide.with(this).load(R.mipmap.icon_lshi).into(binding.imgType)
                } else if (merchantName.contains("律师事务所")) {
                    Glide.with(this).load(R.mipmap.icon_lsuo).into(binding.imgType)
                } else {
                    Glide.with(this).load(R.mipmap.icon_confi_zwt).into(binding.imgType)
                }
                binding.tvSH.text = ""
                binding.tvSH.text = merchantName
            }
        }
    }

    /**
     * Undoes the registration made in onCreate, so EventBus no longer holds or delivers events to
     * this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * Events are delivered on the main thread. Codes 8, 9, 16, 17, 18 and 37 each close this
     * screen, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent<Any>) {
        when (event.code) {
            8 -> {
                finish()
            }
            9 -> {
                finish()
            }
            16 -> {
                finish()
            }
            17 -> {
                finish()
            }
            18 -> {
                finish()
            }
            37 -> {
                finish()
            }
        }
    }
}
