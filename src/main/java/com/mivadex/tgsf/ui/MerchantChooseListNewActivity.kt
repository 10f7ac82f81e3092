/*
 * Lets the user pick one merchant for a product and then opens the order confirmation screen with
 * that choice. onCreate reads the order details from the launching Intent, wires the reset,
 * region-filter and confirm controls, and loads the full merchant list once. Each load goes
 * through getData, which posts the product id and any region filter, rebuilds the list and keeps
 * the current pick only if the new list still contains it. A tap on a list item only records the
 * merchant in the activity's fields. The confirm button reads those fields and passes them on
 * together with the Intent values it received.
 */
package com.mivadex.tgsf.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import app.ext.ViewClickUtils
import app.util.ToastUtil
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.APP
import com.mivadex.tgsf.adapter.MerchantChooseAdapter
import com.mivadex.tgsf.bean.AppProductMerchantListBean
import com.mivadex.tgsf.bean.GoodsDetailBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityMerchantChooseListNewBinding
import http.HttpCallback
import app.util2.StatusBarHelper
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

class MerchantChooseListNewActivity : BaseActivity<ActivityMerchantChooseListNewBinding>() {

    /**
     * Intent extra keys used both to read this screen's input and to write ConfirmOrderActivity's
     * input, so the receiving screen must read the same strings.
     */
    companion object {
        const val KEY_GOODS_ID = "intent_key_into_goods_id"
        const val KEY_SPEC_NAME = "intent_key_into_spec_name"
        const val KEY_SPEC_PRICE  = "intent_key_into_spec_price"
        const val KEY_SPEC_TYPE = "intent_key_spec_type"
        const val KEY_SPEC_ID = "intent_key_into_spec_id"
        const val KEY_GOODS_COUNT = "intent_key_into_goods_count"
        const val KEY_DDBH = "intent_key_into_ddbh"
        const val KEY_DATA = "intent_key_into_data"
        const val KEY_IS_CONSULT_PRODUCT = "intent_key_is_consult_product"
        const val KEY_IS_LAW_PRODUCT="intent_key_is_law_product"
        const val KEY_MERCHANT_ID = "intent_key_merchant_id"
        const val KEY_IS_THRESHOLD = "intent_key_is_threshold"
        const val KEY_IS_PLAT_FORM_PAY = "intent_key_is_plat_form_pay"
        const val KEY_IS_ENTERPRISE_SERVICE_PRODUCT="intent_key_is_enterprise_service_product"
    }

    /**
     * Sent as productId in every merchant-list request; it is read from the same KEY_GOODS_ID
     * extra as goodsId.
     */
    private var productId = ""
    /**
     * Region filter chosen in the picker; an empty province and a "0" city or district mean no
     * filter at that level, and getData maps them to null parameters.
     */
    private  var selectedProvince = ""
    private  var selectedCity = "0"
    private  var selectedDistrict = "0"
    /**
     * Id of the item marked as chosen in the list, and passed to each new adapter; it is cleared
     * when a reload no longer contains that id.
     */
    var chooseId = ""
    private var specName = ""
    private var specPrice = ""
    private var specType = ""
    private var specId = ""
    private var goodsCount = ""
    private var orderNo = ""
    var serviceId = ""
    var serviceName = ""
    private var goodsId = ""
    var merchantName = ""
    /**
     * Merchant forwarded to the confirm screen; an empty value means nothing is picked, and the
     * confirm button then refuses to continue.
     */
    var merchantId = ""
    private var isThreshold="0"
    var merchantIsOpenEasepay=""
    var isConsultProduct="0" //是否是资询产品
    var isLawProduct="0"    //是否是律师法务产品
    private var isPlatFormPay="0" //是否是平台支付，传递到确认订单页面
    var isEnterpriseServiceProduct="0" //是否是企业服务产品


    /**
     * Product detail passed in as a Serializable extra and forwarded unchanged to the confirm
     * screen.
     */
    lateinit var data: GoodsDetailBean.Data
    /**
     * Only assigned after the first successful load, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listAdapter: MerchantChooseAdapter

    @SuppressLint("UseKtx")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)


        // Every extra read below is cast with "as String", so the caller must supply all of them;
        // a missing extra returns null and the cast throws, which aborts onCreate.
        productId = intent.getStringExtra(KEY_GOODS_ID) as String
        isEnterpriseServiceProduct = intent.getStringExtra(KEY_IS_ENTERPRISE_SERVICE_PRODUCT) as String
        goodsId = intent.getStringExtra(KEY_GOODS_ID) as String
        data = intent.getSerializableExtra(KEY_DATA) as GoodsDetailBean.Data
        specName = intent.getStringExtra(KEY_SPEC_NAME) as String
        specId = intent.getStringExtra(KEY_SPEC_ID) as String
        goodsCount = intent.getStringExtra(KEY_GOODS_COUNT) as String
        specPrice =  intent.getStringExtra(KEY_SPEC_PRICE) as String
        specType = intent.getStringExtra(KEY_SPEC_TYPE) as String
        orderNo = intent.getStringExtra(KEY_DDBH) as String
        isThreshold= intent.getStringExtra(KEY_IS_THRESHOLD) as String
        isConsultProduct = intent.getStringExtra(KEY_IS_CONSULT_PRODUCT) as String
        isLawProduct = intent.getStringExtra(KEY_IS_LAW_PRODUCT) as String
        isPlatFormPay= intent.getStringExtra(KEY_IS_PLAT_FORM_PAY) as String
        // The title bar's extra text action posts to the IM user-info endpoint and passes the
        // response to a MoreTextOnClick callback built with this activity.
        binding.titleMerchantChooseList.setMoreTextAction(object : View.OnClickListener {
            override fun onClick(v: View?) {
                OkHttpUtils.postParams(ApiUrls.imUserInfoUrl).tag(this).build(object :MoreTextOnClick(this@MerchantChooseListNewActivity){
                })
            }
        })

        // Reset reloads the unfiltered list with the same sentinel values as the first load, then
        // clears the filter label back to its hint.
        ViewClickUtils.singleClick(binding.tvCZ) {
            getData("", chooseCity = "0", chooseDistrict = "0")
            binding.tvFilter.text = ""
            binding.tvFilter.hint = "请选择地区"
        }
        //多层级筛选条件
        fun showFilterDialog(rlFilter: RelativeLayout) {
            val options = ArrayList<String>().apply {
                add("按省筛选")
                add("按市筛选")
                add("按区/县筛选")
            }

            // The first-level picker offers three filter depths; options1 is the index of the
            // chosen label, and the matching branch opens an AddressPicker that parses
            // assets/city.json to that depth.
            val filterPicker = OptionsPickerBuilder(this) { options1, option2, options3, v ->
                when (options[options1]) {
                    "按省筛选" -> {
                        //添加省市区选择器
                        val areaPicker = AddressPicker(this)
                        // Province-only branch: the parser config maps only province id and name
                        // fields, so the wheel lists provinces alone.
                        areaPicker.setAddressMode(1)
                        val jsonFilePath = "city.json" // 使用assets文件
                        val index2 = 1
                        val config = AddressJsonParser.Builder()
                            .provinceCodeField("id")
                            .provinceNameField("name")
                            .build()
                        areaPicker.setAddressMode(jsonFilePath, index2, config)

                        areaPicker.setTitle("北京市")
                       // Opening this dialog overwrites the stored filter with defaults before
                       // anything is picked. City and district are set to "0" so that the request
                       // below filters by province only.
                       selectedProvince = "北京市"
                        selectedCity = "0"
                        selectedDistrict ="0"
                        areaPicker.setDefaultValue(selectedProvince,selectedCity,selectedDistrict)
                        // The label is copied from the title view, which the linkage listener
                        // keeps in step with the wheel. Only selectedProvince is updated, and the
                        // "0" city and district seeded above reach getData as no filter.
                        areaPicker.setOnAddressPickedListener { province, city, county ->
                            binding.tvFilter.text = areaPicker.titleView.text.toString()

                            selectedProvince = province.name.toString()
                            getData(selectedProvince, selectedCity, selectedDistrict)
                        }
                        areaPicker.wheelLayout.setTextSize(35f)
                        areaPicker.wheelLayout.setSelectedTextSize(45f)
                        areaPicker.wheelLayout.setSelectedTextBold(true)
                        areaPicker.wheelLayout.setIndicatorEnabled(false)
                        areaPicker.wheelLayout.setCurtainEnabled(true)
                        // 设置自定义颜色的圆角 curtain
                        areaPicker.wheelLayout.setCurtainColor(APP.context.resources.getColor(R.color.colorPrimary))
                        areaPicker.wheelLayout.setCurtainRadius(10f)
                        areaPicker.wheelLayout.setPadding(10, 0, 10, 0)
                        // Keeps the title showing the current province while the wheel scrolls, so
                        // the label copied on pick matches the selection.
                        areaPicker.wheelLayout.setOnLinkageSelectedListener { first, _, _ ->
                            areaPicker.titleView.text = String.format(
                                "%s", areaPicker.provinceWheelView.formatItem(first)
                            )
                        }
                        areaPicker.provinceWheelView.setCurtainCorner(4)
                        areaPicker.cityWheelView.setCurtainCorner(5)
                        areaPicker.show()
                    }
                    "按市筛选" -> {
                        // City-level branch: the config adds the nested "city" children with their
                        // id and name fields, giving a two-level wheel.
                        val areaPicker = AddressPicker(this)
                        areaPicker.setAddressMode(1)
                        val jsonFilePath = "city.json" // 使用assets文件
                        val index2 = 1
                        val config = AddressJsonParser.Builder()
                            .provinceCodeField("id")
                            .provinceNameField("name")
                            .provinceChildField("city")
                            .cityCodeField("id")
                            .cityNameField("name")
                            .build()
                        areaPicker.setAddressMode(jsonFilePath, index2, config)

                        areaPicker.setTitle("北京市北京市")
                        selectedProvince = "北京市"
                        selectedCity = "北京市"
                        selectedDistrict="0"
                        areaPicker.setDefaultValue(selectedProvince, selectedCity,selectedDistrict)
                        // Province and city come from the pick, and district stays at the seeded
                        // "0", so the request filters by city. city!! assumes this mode always
                        // reports a city; a null would throw.
                        areaPicker.setOnAddressPickedListener { province, city, county ->
                            binding.tvFilter.text = areaPicker.titleView.text.toString()

                            selectedProvince = province.name.toString()
                            selectedCity = city!!.name.toString()
                            getData(selectedProvince, selectedCity, selectedDistrict)
                        }
                        areaPicker.wheelLayout.setTextSize(35f)
                        areaPicker.wheelLayout.setSelectedTextSize(45f)
                        areaPicker.wheelLayout.setSelectedTextBold(true)
                        areaPicker.wheelLayout.setIndicatorEnabled(false)
                        areaPicker.wheelLayout.setCurtainEnabled(true)
                        // 设置自定义颜色的圆角 curtain
                        areaPicker.wheelLayout.setCurtainColor(APP.context.resources.getColor(R.color.colorPrimary))
                        areaPicker.wheelLayout.setCurtainRadius(10f)
                        areaPicker.wheelLayout.setPadding(10, 0, 10, 0)
                        // The title joins province and city with no separator; for example,
                        // choosing the seeded defaults gives the two names run together, the same
                        // text set by setTitle above.
                        areaPicker.wheelLayout.setOnLinkageSelectedListener { first, second, _ ->
                            areaPicker.titleView.text = String.format(
                                "%s%s", areaPicker.provinceWheelView.formatItem(first),
                                areaPicker.cityWheelView.formatItem(second)
                            )
                        }
                        areaPicker.provinceWheelView.setCurtainCorner(4)
                        areaPicker.cityWheelView.setCurtainCorner(5)
                        areaPicker.show()

                    }
                    "按区/县筛选" -> {
                        // District-level branch: the config adds a third level, "area" under each
                        // city, with county id and name fields.
                        val areaPicker = AddressPicker(this)
                        areaPicker.setAddressMode(0)
                        val jsonFilePath = "city.json" // 使用assets文件
                        val index2 = 0
                        val config = AddressJsonParser.Builder()
                            .provinceCodeField("id")
                            .provinceNameField("name")
                            .provinceChildField("city")
                            .cityCodeField("id")
                            .cityNameField("name")
                            .cityChildField("area")
                            .countyCodeField("id")
                            .countyNameField("name")
                            .build()
                        areaPicker.setAddressMode(jsonFilePath, index2, config)
                        areaPicker.setTitle("北京市北京市东城区")
                        selectedProvince = "北京市"
                        selectedCity = "北京市"
                        selectedDistrict = "东城区"
                        areaPicker.setDefaultValue(selectedProvince, selectedCity,selectedDistrict)
                        // All three levels are taken from the pick, so every filter parameter is
                        // sent. city!! and county!! assume the picker reports both in this mode.
                        areaPicker.setOnAddressPickedListener { province, city, county ->
                            binding.tvFilter.text = areaPicker.titleView.text.toString()

                            selectedProvince = province.name.toString()
                            selectedCity = city!!.name.toString()
                           selectedDistrict = county!!.name.toString()
                            getData(selectedProvince, selectedCity, selectedDistrict)
                        }
                        areaPicker.wheelLayout.setTextSize(35f)
                        areaPicker.wheelLayout.setSelectedTextSize(45f)
                        areaPicker.wheelLayout.setSelectedTextBold(true)
                        areaPicker.wheelLayout.setIndicatorEnabled(false)
                        areaPicker.wheelLayout.setCurtainEnabled(true)
                        // 设置自定义颜色的圆角 curtain
                        areaPicker.wheelLayout.setCurtainColor(APP.context.resources.getColor(R.color.colorPrimary))
                        areaPicker.wheelLayout.setCurtainRadius(10f)
                        areaPicker.wheelLayout.setPadding(10, 0, 10, 0)
                        // The title concatenates province, city and county names, and the tvFilter
                        // label shows that combined text after a pick.
                        areaPicker.wheelLayout.setOnLinkageSelectedListener { first, second, third ->
                            areaPicker.titleView.text = String.format(
                                "%s%s%s", areaPicker.provinceWheelView.formatItem(first),
                                areaPicker.cityWheelView.formatItem(second),
                                areaPicker.countyWheelView.formatItem(third)
                            )
                        }
                        areaPicker.provinceWheelView.setCurtainCorner(4)
                        areaPicker.cityWheelView.setCurtainCorner(5)
                        areaPicker.show()

                    }
                }
            }
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择筛选条件")
                .setSubCalSize(18)
                .setTitleSize(18)
                .setLineSpacingMultiplier(2f)
                .setSubmitColor(resources.getColor(R.color.colorPrimary))
                .setTitleColor(resources.getColor(R.color.home_title))
                .setCancelColor(resources.getColor(R.color.black))
                .setTextColorCenter(resources.getColor(R.color.colorPrimary))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setBgColor(Color.parseColor("#F0F2F5"))
                .setContentTextSize(18)
                .setOutSideCancelable(false)
                .build<String>()

            // The three labels form a single-level list, so only options1 is meaningful in the
            // callback above.
            filterPicker.setPicker(options)
            filterPicker.show()
        }

        ViewClickUtils.singleClick(binding.rlFilter) {
            showFilterDialog(binding.rlFilter)
        }

        // merchantId is set only by a list tap and cleared when a reload drops that merchant. An
        // empty value stops here with a toast instead of opening a confirm screen that has no
        // merchant.
        ViewClickUtils.singleClick(binding.btnPul) {
            if (merchantId == ""){
                ToastUtil.showShortText("请选择一个商户！")
                return@singleClick
            }else{
                startActivity(Intent().apply {
                    setClass(this@MerchantChooseListNewActivity, ConfirmOrderActivity::class.java)
                    putExtra(KEY_DATA, this@MerchantChooseListNewActivity.data)
                    putExtra(KEY_SPEC_NAME, specName)
                    putExtra(KEY_SPEC_ID,specId)
                    putExtra(KEY_SPEC_PRICE, specPrice)
                    putExtra(KEY_GOODS_COUNT, goodsCount)
                    putExtra(KEY_DDBH, orderNo)
                    putExtra(KEY_SPEC_TYPE, specType)
                    putExtra(KEY_IS_CONSULT_PRODUCT, isConsultProduct)
                    putExtra(KEY_IS_LAW_PRODUCT, isLawProduct)
                    putExtra(KEY_MERCHANT_ID, merchantId)
                    // These two keys are literal strings rather than companion constants, so
                    // ConfirmOrderActivity must read these exact strings.
                    putExtra("intent_key_merchant_name", merchantName)
                    putExtra("intent_key_merchant_is_open_easepay", merchantIsOpenEasepay)
                    putExtra(KEY_IS_PLAT_FORM_PAY, isPlatFormPay)
                    putExtra(KEY_IS_THRESHOLD, isThreshold)
                    putExtra(KEY_IS_ENTERPRISE_SERVICE_PRODUCT,isEnterpriseServiceProduct)
                    putExtra(KEY_GOODS_ID, goodsId)
                })
                // Finishing means that going back from the confirm screen does not return to this
                // list.
                finish()
            }

        }

        // The first load is unfiltered: an empty province and "0" city and district become null
        // parameters in getData.
        getData("", chooseCity = "0", chooseDistrict = "0")

    }


    /**
     * Posts the region filter and productId to the merchant-list endpoint and rebuilds the list
     * from the response. Callers pass "" for no province and "0" for no city or district, and each
     * sentinel is sent as a null parameter. For example, getData("X", "0", "0") sends province X
     * with null city and district.
     */
    fun getData(chooseProvince: String, chooseCity: String, chooseDistrict: String) {
        OkHttpUtils.postParams(ApiUrls.productMerchantListUrl).tag(this)
            .addParam("province", if (chooseProvince == "") null else chooseProvince)
            .addParam("city", if (chooseCity == "0") null else chooseCity)
            .addParam("district", if (chooseDistrict == "0") null else chooseDistrict)
            .addParam("productId", productId)
            .build(object : HttpCallback<AppProductMerchantListBean> {
                override fun onSuccess(bean: AppProductMerchantListBean) {
                    // The response can arrive after the activity has finished, for example after
                    // confirming, so the callback stops before touching binding or showing a
                    // toast.
                    if (isDestroyed) {
                        return
                    }
                    val list = bean.data
                    // A pick survives a reload only if its id is still listed. If chooseId was
                    // "12" and the filtered list has no id "12", all four selection fields are
                    // cleared and the confirm button then asks for a merchant again.
                    if (list.none { it.id == chooseId }) {
                        chooseId = ""
                        merchantId = ""
                        merchantName = ""
                        merchantIsOpenEasepay = ""
                    }
                    // Sets isChoose on each item so that at most the one item matching chooseId is
                    // marked; after a clear, chooseId is empty and no item is marked unless an
                    // item's id is also empty.
                    for (item in list) {
                        if (item.id == chooseId) {
                            item.isChoose = true
                        }else {
                            item.isChoose = false
                        }
                    }
                    // The layout manager and adapter are replaced on every load, so the list and
                    // its click listener always reflect the latest response and the current
                    // chooseId.
                    binding.recyclerView.layoutManager=LinearLayoutManager(this@MerchantChooseListNewActivity)
                    listAdapter = MerchantChooseAdapter(this@MerchantChooseListNewActivity, list, chooseId)
                    listAdapter.setOnItemClickListener(object : MerchantChooseAdapter.ItemSelectListener {
                            override fun onSelect(name: String, id: String, type: String) {}
                            override fun onSelectWithEasePay(name: String, id: String, type: String, openEasePay: String) {
                                // A tap only records the merchant here. merchantId, merchantName
                                // and merchantIsOpenEasepay are what the confirm button forwards,
                                // and a later reload clears them if the merchant is no longer listed.
                                chooseId = id
                                merchantId = id
                                merchantName = name
                                merchantIsOpenEasepay=openEasePay
                            }
                        })
                    binding.recyclerView.adapter=listAdapter
                }

                // Server-side errors show the message returned with the error code.
                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) {
                        return
                    }
                    ToastUtil.showShortText(msg)
                }

                // Transport failures show a fixed connection-failure text instead of the
                // exception.
                override fun onFailure(e: Exception) {
                    if (isDestroyed) {
                        return
                    }
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }
}
