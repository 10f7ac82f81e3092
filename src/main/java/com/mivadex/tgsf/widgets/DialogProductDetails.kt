/*
 * Bottom popup where a buyer picks a product spec and a quantity, then passes that choice on to
 * the order screen or the merchant-selection screen. configure() must run before the popup is
 * shown, because onCreate reads the lateinit data to fill in the image, title, price and spec
 * list. Picking a spec in DialogProductDetailsAdapter stores the spec fields and per-unit prices
 * and resets the count to 1. Plus, minus and the quantity dialog (through NumberChangeListener)
 * then rescale the shown price and the total fields from those per-unit values. The checkout
 * button reads the stored spec, merchant and product-kind flags to choose which activity to start
 * and which extras to send.
 */
package com.mivadex.tgsf.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lxj.xpopup.core.BottomPopupView
import com.mivadex.common.widgets.DialogProductDetailsMX
import com.mivadex.common.widgets.DialogProductDetailsNum
import com.mivadex.tgsf.bean.GoodsDetailBean
import com.mivadex.tgsf.ui.ConfirmOrderActivity
import com.mivadex.tgsf.ui.MerchantChooseListNewActivity
import com.mivadex.tgsfkotlin.Unit.R
import app.ext.singleClick
import com.lxj.xpopup.XPopup
import app.util.ToastUtil
import java.math.BigDecimal

//立即购买商品规格选择
class DialogProductDetails(context: Context) : BottomPopupView(context) {
    /**
     * Set only by configure(); onCreate dereferences it at once, so showing the popup without
     * configuring it first throws UninitializedPropertyAccessException.
     */
    lateinit var data: GoodsDetailBean.Data
    var shopId: String = ""
    /**
     * The zj/jm/hj totals are always the matching dj per-unit value times the current count, held
     * as decimal strings and recomputed on every plus or minus tap.
     */
    var zjPrice: String = ""//总价
    var jmPrice: String = "" //减免金额
    var hjPrice: String = "" //合计
    var djzjPrice: String = ""//单件总价
    var djjmPrice: String = ""//单件减免金额
    var djhjPrice: String = ""//单件合计
    var ydID: String = ""//预订单ID
    /**
     * The spec fields start empty and are filled only by the spec-selection callback; checkout
     * refuses to proceed while specName is still empty.
     */
    var specId: String = ""//商品规格ID
    var specName: String = ""//商品规格名称
    var specPrice: String = ""//商品规格价格
    var specType: String = ""//商品规格类型
    var specTag: String = ""//商品规格明细
    var yhqID: String = ""//优惠券id


    //商户相关
    var merchantId: String = ""
    var merchantName: String = ""
    /**
     * The flags below are string codes compared against "0", "1" or "2", not booleans; configure()
     * overwrites these defaults.
     */
    var merchantTag: String = "0"  //商户是否开通easepay
    var isThreshold: String = "0" //商品规格 0-多份可购买 1-单份
    var isConsultProduct: String = "0" //是否是咨询类产品
    var isLawProduct: String = "0" //是否是律品类产品
    var isPlatformPay: String = "0" //是否平台支付
    var isEnterpriseServiceProduct: String = "0" //是否是企业服务产品


    /**
     * Assigned only when the product has at least one spec, so it stays uninitialized for a
     * spec-less product and must not be touched in that case.
     */
    lateinit var productAdapter: DialogProductDetailsAdapter
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_product_details
    }

    /**
     * Runs when the popup content is built; it binds the views, seeds the prices from data and
     * wires every click handler, all of which read the fields set by configure().
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        val imgDel: ImageView = findViewById(R.id.imgDel)
        val imgLogo: ImageView = findViewById(R.id.imgLogo)
        val tvTitle: TextView = findViewById(R.id.tvTitle)
        val tvMX: TextView = findViewById(R.id.tvMX)
        val tvPrice: TextView = findViewById(R.id.tvPrice)
        val ivMinus: ImageView = findViewById(R.id.ivMinus)
        val tvCount: TextView = findViewById(R.id.tvCount)
        val ivPlus: ImageView = findViewById(R.id.ivPlus)
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        val tvGoPay: TextView = findViewById(R.id.tvGoPay)

        // The logo serves as both the placeholder and the error image, so a missing or failed
        // mainImage still shows something.
        Glide.with(context).load(data!!.mainImage).error(R.mipmap.logo)
            .placeholder(R.mipmap.logo).into(imgLogo)

        tvTitle.text = data!!.name
        tvPrice.text = data!!.price.toString()
        imgDel.singleClick {
            dismiss()
        }

        // The label shows "选择商户" only for a non-consult product with no merchant chosen yet; in
        // every other case it shows "确认订单".
        if (isConsultProduct == "1") {
            tvGoPay.text = "确认订单"
        } else {
            if (merchantId == "") {
                tvGoPay.text = "选择商户"
            } else {
                tvGoPay.text = "确认订单"
            }
        }

        // Spec chips are laid out left to right and wrap onto new rows, so long spec names do not
        // force a single scrolling line.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.FLEX_START
        recyclerView.layoutManager = layoutManager
        // With no specs the list is hidden and productAdapter is never created.
        if (data!!.productSpecList.size == 0) {
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE

            productAdapter = DialogProductDetailsAdapter(context, data!!.productSpecList)

            //回调监听
            val listener: DialogProductDetailsAdapter.OnItemClickListener =
                object : DialogProductDetailsAdapter.OnItemClickListener {
                    // A new spec choice restarts the purchase at one unit, priced at the spec
                    // price with no reduction, so any earlier quantity or totals are discarded.
                    override fun onItemSelected(
                        view: View?,
                        id: String,
                        name: String,
                        price: String,
                        type: String,
                        spectag: String,
                    ) {
                        specId = id
                        specName = name
                        specPrice = price
                        specType = type
                        tvCount.text = "1"
                        //单件价格变动
                        djhjPrice = specPrice!!
                        djzjPrice = specPrice!!
                        djjmPrice = "0"
                        djhjPrice = specPrice!!
                        specTag = spectag
                        // Spec type "2" shows its price as a starting price, e.g. price "99"
                        // becomes "99起"; the quantity dialog strips that suffix before parsing.
                        if (specType == "2") {
                            tvPrice!!.text = specPrice + "起"
                        } else {
                            tvPrice!!.text = specPrice
                        }

                        // INVISIBLE keeps the detail link's space in the layout, so the row does
                        // not shift when the link appears or hides.
                        if (specTag == "" || specTag == null) {
                            tvMX.visibility = View.INVISIBLE
                        } else {
                            tvMX.visibility = View.VISIBLE
                        }

                    }
                }
            productAdapter.setOnItemClickListener(listener)
            recyclerView.adapter = productAdapter
        }
        // Until a spec is picked, every total and per-unit value, the per-unit reduction included,
        // equals the product's base price; the spec callback later replaces the per-unit values.
        zjPrice = data!!.price//总价
        jmPrice = data!!.price//减免金额
        hjPrice = data!!.price//合计
        djzjPrice = data!!.price//单件总价
        djjmPrice = data!!.price//单件减免金额
        djhjPrice = data!!.price//单件合计

        // Type "2" specs and single-portion products (isThreshold "1") are held at quantity 1; any
        // other product can grow without an upper limit.
        ivPlus.setOnClickListener {
            //规格类型为2的标的额商品只能单独购买，屏蔽加减

            if (specType == "2") {
                ToastUtil.showShortText("标的额商品只可单独购买")
            } else {
                if (isThreshold == "1") {
                    ToastUtil.showShortText("该商品只可单独购买")
                } else {
                    // The count text is parsed as an Int, so it must always hold a plain whole
                    // number.
                    tvCount.text = tvCount.text.toString().toInt().plus(1).toString()

                    // Totals are recomputed only when the product has a default spec; without one
                    // the count still changes but the price stays as it was and an error toast
                    // appears.
                    if (data!!.productDefaultSpec != null) {
                        if (tvPrice != null) {
                            // The Double is converted through its string form, so "19.90" becomes
                            // 19.9; times a count of 3.0 this gives 59.70, with the scales added
                            // to 2 places.
                            tvPrice.text =
                                "" + (djhjPrice!!.toDouble().toBigDecimal()
                                    .multiply(tvCount.text.toString().toDouble().toBigDecimal()))
                        }
                        // All three totals use the same formula, each from its own per-unit value,
                        // so they stay consistent with the shown price.
                        zjPrice =
                            djzjPrice!!.toDouble().toBigDecimal()
                                .multiply(tvCount.text.toString().toDouble().toBigDecimal())
                                .toString()
                        jmPrice =
                            djjmPrice!!.toDouble().toBigDecimal()
                                .multiply(tvCount.text.toString().toDouble().toBigDecimal())
                                .toString()
                        hjPrice =
                            djhjPrice!!.toDouble().toBigDecimal()
                                .multiply(tvCount.text.toString().toDouble().toBigDecimal())
                                .toString()
                    } else {
                        ToastUtil.showShortText("服务器数据有误")
                    }

                }
            }
        }

        // The quantity dialog gets the current count and a unit price worked back from the
        // displayed total. For example, "59.70" / 3 is divided and rounded half up to 2 places
        // as "19.90".
        tvCount.singleClick {
            // The listener gets this popup so that a submitted quantity also updates hjPrice and
            // zjPrice here.
            val dialog = DialogProductDetailsNum(
                context,
                NumberChangeListener(tvCount, tvPrice, this)
            )
            dialog.withNumAndPrice(
                tvCount.text.toString(),
                tvPrice.text.toString().removeSuffix("起").toDouble().toBigDecimal().divide(
                    tvCount.text.toString().toDouble().toBigDecimal(), 2, BigDecimal.ROUND_HALF_UP
                )
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            )

            // isDestroyOnDismiss discards the quantity dialog after each use, so every tap builds
            // a fresh one seeded with the current values.
            XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(dialog).show()
        }
        // Only type "2" specs are blocked here; for other products the count drops by one, with a
        // floor of 1.
        ivMinus.setOnClickListener {
            //规格类型为2的标的额商品只能单独购买，屏蔽加减
            if (specType == "2") {
                ToastUtil.showShortText("标的额商品只可单独购买")
            } else {
                if (!(1 == tvCount.text.toString().toInt())) {
                    tvCount.text = tvCount.text.toString().toInt().minus(1).toString()
                } else {
                    ToastUtil.showShortText("最少购买一件")
                }

                // The recomputation runs even when the count stayed at 1, which simply rewrites
                // the same totals.
                if (data!!.productDefaultSpec != null) {
                    if (tvPrice != null) {
                        tvPrice.text =
                            "" + (djhjPrice!!.toDouble().toBigDecimal()
                                .multiply(tvCount.text.toString().toDouble().toBigDecimal()))
                    }
                    zjPrice =
                        djzjPrice!!.toDouble().toBigDecimal()
                            .multiply(tvCount.text.toString().toDouble().toBigDecimal())
                            .toString()
                    jmPrice =
                        djjmPrice!!.toDouble().toBigDecimal()
                            .multiply(tvCount.text.toString().toDouble().toBigDecimal())
                            .toString()
                    hjPrice =
                        djhjPrice!!.toDouble().toBigDecimal()
                            .multiply(tvCount.text.toString().toDouble().toBigDecimal())
                            .toString()
                } else {
                    ToastUtil.showShortText("服务器数据有误")
                }
            }
        }

        // specTag is empty unless it was assigned before the popup was created, so the detail link
        // usually starts hidden until a spec carrying a tag is chosen.
        if (!specTag.equals("")) {
            tvMX.visibility = View.VISIBLE
        } else {
            tvMX.visibility = View.INVISIBLE
        }
        // Opens a separate popup showing the chosen spec's detail text.
        tvMX.singleClick {
            val dialog = DialogProductDetailsMX(context)
            dialog.withJs(specTag)
            XPopup.Builder(context).asCustom(dialog).show()
        }

        // The popup is dismissed, and then one of four intents is built. A non-consult product
        // with no merchant goes straight to order confirmation if it is type "2", or else to
        // merchant selection. A consult product with no merchant goes to order confirmation. A
        // product with a merchant goes to order confirmation with that merchant's details.
        tvGoPay.singleClick {
            if (specName == "") {
                ToastUtil.showShortText("请选择购买的规格！")
            } else {
                dismiss()
                if (merchantId == "") {
                    if (isConsultProduct == "0") {
                        if (specType == "2") {
                            var intent = Intent()
                            intent.setClass(context, ConfirmOrderActivity::class.java)
                            // data travels as an intent extra, so GoodsDetailBean.Data has to
                            // remain Serializable or Parcelable for this call to compile.
                            intent.putExtra("intent_key_into_data", data)
                            intent.putExtra("intent_key_into_spec_name", specName)
                            intent.putExtra("intent_key_into_spec_id", specId)
                            intent.putExtra("intent_key_into_spec_price", specPrice)
                            intent.putExtra(
                                "intent_key_into_goods_count",
                                tvCount.text.toString()
                            )
                            intent.putExtra("intent_key_into_ddbh", ydID)
                            intent.putExtra("intent_key_spec_type", specType)

                            intent.putExtra(
                                "intent_key_is_consult_product",
                                isConsultProduct
                            )
                            intent.putExtra("intent_key_is_law_product", isLawProduct)
                            //商户信息
                            intent.putExtra("intent_key_merchant_id", "")
                            intent.putExtra("intent_key_merchant_name", "")
                            intent.putExtra("intent_key_merchant_is_open_easepay", "0")

                            intent.putExtra("intent_key_is_threshold", isThreshold)
                            intent.putExtra("intent_key_is_plat_form_pay", isPlatformPay)
                            intent.putExtra(
                                "intent_key_is_enterprise_service_product",
                                isEnterpriseServiceProduct
                            )
                            intent.putExtra("intent_key_into_goods_id", shopId)

                            context.startActivity(intent)
                        } else {
                            val intent = Intent()
                            // No merchant extras are sent on this path, because the next screen is
                            // where the merchant gets chosen.
                            intent.setClass(context, MerchantChooseListNewActivity::class.java)
                            intent.putExtra("intent_key_into_data", data)
                            intent.putExtra("intent_key_into_spec_name", specName)
                            intent.putExtra("intent_key_into_spec_id", specId)
                            intent.putExtra("intent_key_into_spec_price", specPrice)
                            intent.putExtra(
                                "intent_key_into_goods_count",
                                tvCount.text.toString()
                            )
                            intent.putExtra("intent_key_into_ddbh", ydID)

                            intent.putExtra(
                                "intent_key_is_consult_product",
                                isConsultProduct
                            )
                            intent.putExtra("intent_key_is_law_product", isLawProduct)

                            intent.putExtra("intent_key_spec_type", specType)
                            intent.putExtra("intent_key_is_threshold", isThreshold)

                            intent.putExtra("intent_key_is_plat_form_pay", isPlatformPay)
                            intent.putExtra(
                                "intent_key_is_consult_product",
                                isConsultProduct
                            )
                            intent.putExtra(
                                "intent_key_is_enterprise_service_product",
                                isEnterpriseServiceProduct
                            )

                            intent.putExtra("intent_key_into_goods_id", shopId)
                            context.startActivity(intent)
                        }
                    } else {
                        // Reached when no merchant is set and isConsultProduct is not "0".
                        // Merchant id and name go out empty, but merchantTag is still passed
                        // through.
                        var intent = Intent()
                        intent.setClass(context, ConfirmOrderActivity::class.java)
                        intent.putExtra("intent_key_into_data", data)
                        intent.putExtra("intent_key_into_spec_name", specName)
                        intent.putExtra("intent_key_into_spec_id", specId)
                        intent.putExtra("intent_key_into_spec_price", specPrice)

                        intent.putExtra(
                            "intent_key_is_consult_product",
                            isConsultProduct
                        )
                        intent.putExtra("intent_key_is_law_product", isLawProduct)
                        intent.putExtra("intent_key_into_goods_count", tvCount.text.toString())
                        intent.putExtra("intent_key_into_ddbh", ydID)
                        intent.putExtra("intent_key_spec_type", specType)

                        //商户信息
                        intent.putExtra("intent_key_merchant_id", "")
                        intent.putExtra("intent_key_merchant_name", "")
                        intent.putExtra("intent_key_merchant_is_open_easepay", merchantTag)

                        intent.putExtra("intent_key_is_threshold", isThreshold)
                        intent.putExtra("intent_key_is_plat_form_pay", isPlatformPay)
                        intent.putExtra(
                            "intent_key_is_enterprise_service_product",
                            isEnterpriseServiceProduct
                        )
                        intent.putExtra("intent_key_into_goods_id", shopId)
                        context.startActivity(intent)
                    }
                } else {
                    // A merchant was supplied through configure(), so its id, name and easepay
                    // flag are forwarded as-is.
                    var intent = Intent()
                    intent.setClass(context, ConfirmOrderActivity::class.java)
                    intent.putExtra("intent_key_into_data", data)
                    intent.putExtra("intent_key_into_spec_name", specName)
                    intent.putExtra("intent_key_into_spec_id", specId)
                    intent.putExtra(
                        "intent_key_is_consult_product",
                        isConsultProduct
                    )
                    intent.putExtra("intent_key_is_law_product", isLawProduct)
                    intent.putExtra("intent_key_into_spec_price", specPrice)
                    intent.putExtra("intent_key_into_goods_count", tvCount.text.toString())
                    intent.putExtra("intent_key_into_ddbh", ydID)
                    intent.putExtra("intent_key_spec_type", specType)

                    //商户信息
                    intent.putExtra("intent_key_merchant_id", merchantId)
                    intent.putExtra("intent_key_merchant_name", merchantName)
                    intent.putExtra("intent_key_merchant_is_open_easepay", merchantTag)

                    intent.putExtra("intent_key_is_threshold", isThreshold)
                    intent.putExtra("intent_key_is_plat_form_pay", isPlatformPay)
                    intent.putExtra("intent_key_is_enterprise_service_product", isEnterpriseServiceProduct)
                    intent.putExtra("intent_key_into_goods_id", shopId)
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * 配置参数
     */
    fun configure(
        data: GoodsDetailBean.Data,
        ydId: String,
        shopId: String,
        yhqID: String,
        merchantId: String,
        merchantName: String,
        merchantTag: String,
        isThreshold: String,
        isConsultProduct: String,
        isLawProduct: String,
        isPlatformPay: String,
        isEnterpriseServiceProduct: String,
    ): DialogProductDetails {
        // Must run before the popup is shown; it sets only product, order and merchant context,
        // leaves the spec fields empty, and returns the same instance so calls can be chained.
        this.data = data
        this.ydID = ydId
        this.shopId = shopId
        this.yhqID = yhqID
        this.merchantId = merchantId
        this.merchantName = merchantName
        this.merchantTag = merchantTag
        this.isThreshold = isThreshold
        this.isConsultProduct = isConsultProduct
        this.isLawProduct = isLawProduct
        this.isPlatformPay = isPlatformPay
        this.isEnterpriseServiceProduct = isEnterpriseServiceProduct
        return this
    }
}
