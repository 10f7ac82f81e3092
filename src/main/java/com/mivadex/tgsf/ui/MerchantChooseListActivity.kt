/*
 * Lets the user pick one merchant for a product and returns it to the caller as an activity
 * result. onCreate reads the product id and any earlier chosen merchant id, then loads the list
 * through getData, which posts the region filter and product id and rebuilds the adapter on each
 * successful reply. Region filtering goes through showFilterTypeDialog: a list picker chooses
 * province, city or district depth, then an address wheel picker fills the selected* fields and
 * calls getData again. The adapter reports taps back into merchantName, merchantId and
 * merchantIsOpenEasepay, which the confirm button reads before finishing.
 */
package com.mivadex.tgsf.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import app.ext.singleClick
import app.util.ToastUtil
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.APP
import com.mivadex.tgsf.adapter.MerchantChooseAdapter
import com.mivadex.tgsf.bean.AppProductMerchantListBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityMerchantChooseListBinding
import com.bigkoo.pickerview.view.OptionsPickerView
import http.HttpCallback
import app.util2.StatusBarHelper
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

/**
 * 选择商户
 */
class MerchantChooseListActivity : BaseActivity<ActivityMerchantChooseListBinding>() {
    /**
     * Product id from the launching intent, sent as productId on every list request.
     */
    private var goodsId: String = ""
    /**
     * Province name for the current filter; empty means no province, and getData turns that into a
     * null param.
     */
    private var selectedProvince: String = ""
    /**
     * City and district use "0" rather than empty as their no-filter value, because getData
     * compares them with "0"; the province and city modes of the dialog leave the deeper levels at
     * "0".
     */
    private var selectedCity: String = "0"
    private var selectedDistrict: String = "0"
    lateinit var listAdapter: MerchantChooseAdapter
    /**
     * Id to pre-check in the list. It starts as the caller's earlier choice and is overwritten by
     * each pick through onSelectWithEasePay, so a reload after a filter keeps the current pick
     * checked.
     */
    var chooseMerchantId: String = ""
    /**
     * 选中商户名称和ID
     */
    var merchantName: String = ""
    var merchantId: String = ""
    /**
     * Stays "0" until a merchant is picked; the adapter supplies the real value.
     */
    var merchantIsOpenEasepay: String = "0"

    @SuppressLint("UseKtx")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        // Both extras are cast to String with no fallback, so the caller must put both keys; the
        // companion object holds their names.
        goodsId = intent.getStringExtra(INTENT_KEY_GOODS_ID) as String
        chooseMerchantId = intent.getStringExtra(INTENT_KEY_CHOOSE_MERCHANT_ID) as String

        binding.btnPul.singleClick {
            // An empty merchantId means nothing is picked yet, so the user gets a toast and the
            // screen stays open.
            if (merchantId == "") {
                ToastUtil.showShortText("请选择一个商户！")
            } else {
                val intent = Intent(this@MerchantChooseListActivity, ConfirmOrderActivity::class.java)
                intent.putExtra("intent_key_merchant_name", merchantName)
                intent.putExtra("intent_key_merchant_id", merchantId)
                intent.putExtra("intent_key_merchant_is_open_easepay", merchantIsOpenEasepay)
                // The caller reads name, id and easepay flag from this result intent; these keys
                // are literals, not the companion constants.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        // Reset clears the region filter: with "", "0", "0" getData passes null for province, city
        // and district, so only productId narrows the list, and the label falls back to its hint.
        binding.tvCZ.singleClick {
            getData("", "0", "0")
            binding.tvFilter.text = ""
            binding.tvFilter.hint = "请选择地区"
        }

        binding.rlFilter.singleClick {
            showFilterTypeDialog()
        }

        // The first load has no region filter.
        getData("", "0", "0")
    }

    /**
     * Posts the filter to the merchant list endpoint, tagging the request with this activity. Each
     * sentinel maps to null: province "" and city or district "0". A district pick therefore sends
     * all three names, while a province pick sends the province with null city and district.
     */
    fun getData(
        chooseProvince: String,
        chooseCity: String,
        chooseDistrict: String,
    ) {
        // http请求
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.productMerchantListUrl, "POST")
                .tag(this)
                .addParam("province", if (chooseProvince == "") null else chooseProvince)
                .addParam("city", if (chooseCity == "0") null else chooseCity)
                .addParam("district", if (chooseDistrict == "0") null else chooseDistrict)
                .addParam("productId", goodsId),
            object : HttpCallback<AppProductMerchantListBean> {
                override fun onSuccess(bean: AppProductMerchantListBean) {
                    // The reply can arrive after the screen has closed; touching binding then
                    // would reach a destroyed activity, so each callback returns early.
                    if (isDestroyed) return
                    // Only the merchant whose id matches the current chooseMerchantId starts
                    // checked. If none match, nothing is checked.
                    if (merchantId != "" && bean.data.none { it.id == merchantId }) {
                        // A picked merchant missing from the new, filtered list is dropped
                        // entirely, including chooseMerchantId, so confirm cannot return a
                        // merchant the user no longer sees.
                        merchantName = ""
                        merchantId = ""
                        merchantIsOpenEasepay = "0"
                        chooseMerchantId = ""
                    }
                    // Every item gets its flag from this comparison, so a row is checked only when
                    // its id equals chooseMerchantId and any stale flag from the bean is
                    // overwritten.
                    bean.data.forEach {
                        if (it.id == chooseMerchantId) {
                            it.isChoose = true
                        } else {
                            it.isChoose = false
                        }
                    }
                    // The layout manager and adapter are replaced on each reply, so a filter
                    // change yields a fresh list rather than an update of the old one.
                    binding.recyclerView.layoutManager = LinearLayoutManager(this@MerchantChooseListActivity)
                    listAdapter = MerchantChooseAdapter(this@MerchantChooseListActivity, bean.data, chooseMerchantId)
                    // Two callbacks: onSelect opens a detail screen, onSelectWithEasePay records
                    // the pick.
                    listAdapter.setOnItemClickListener(object : MerchantChooseAdapter.ItemSelectListener {
                        override fun onSelect(name: String, id: String, type: String) {
                            // Types "3", "4" and "1" open SettledDetailsActivity with the id under
                            // intent_key_is_id; any other type opens SettledDetailsSingleActivity
                            // with it under intent_key_merchant_id.
                            if (type == "3" || type == "4" || type == "1") {
                                Intent().apply {
                                    setClass(this@MerchantChooseListActivity, SettledDetailsActivity::class.java)
                                    putExtra("intent_key_is_id", id)
                                }.also { startActivity(it) }
                            } else {
                                Intent().apply {
                                    setClass(this@MerchantChooseListActivity, SettledDetailsSingleActivity::class.java)
                                    putExtra("intent_key_merchant_id", id)
                                }.also { startActivity(it) }
                            }
                        }

                        // Storing the id in chooseMerchantId as well lets the next getData reply
                        // re-check this merchant.
                        override fun onSelectWithEasePay(name: String, id: String, type: String, openEasepay: String) {
                            merchantName = name
                            merchantId = id
                            merchantIsOpenEasepay = openEasepay
                            chooseMerchantId = id
                        }
                    })
                    binding.recyclerView.adapter = listAdapter
                }

                // Server-side error: shows the message as given.
                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    ToastUtil.showShortText(msg)
                }

                // Transport failure: shows a fixed network message instead of the exception text.
                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    ToastUtil.showShortText("网络连接失败")
                }
            }
        )
    }

    /**
     * Two-stage filter: a list picker with three depth options, then an address picker set up for
     * that depth. Each branch seeds the selected* fields and the picker with the same default
     * region before showing it.
     */
    private fun showFilterTypeDialog() {
        val list = ArrayList<String>()

        list.add("按省筛选")
        list.add("按市筛选")
        list.add("按区/县筛选")

        // 条件选择器
        val optionPicker: OptionsPickerView<String> =
            OptionsPickerBuilder(this) { options1, _, _, _ ->
                run {
                    // options1 is the index chosen in the list picker and is matched by label
                    // text, so renaming a label in list without its branch makes that choice do
                    // nothing.
                    if (list[options1] == "按省筛选") {
                        val addressPick = AddressPicker(this)
                        addressPick.setAddressMode(1)
                        // The parser config names only province fields, so the JSON is read to
                        // province depth.
                        val config = AddressJsonParser.Builder()
                            .provinceCodeField("id")
                            .provinceNameField("name")
                            .build()
                        addressPick.setAddressMode("city.json", 1, config)
                        addressPick.setTitle("北京市")
                        // City and district are set to "0" so the request after picking carries
                        // the province alone.
                        selectedProvince = "北京市"
                        selectedCity = "0"
                        selectedDistrict = "0"
                        addressPick.setDefaultValue("北京市", "0", "0")
                        // Only the province is copied from the pick; city and district stay "0".
                        // The filter label takes the picker title, which the linkage listener
                        // keeps in sync.
                        addressPick.setOnAddressPickedListener { province, city, county ->
                            binding.tvFilter.text = addressPick.titleView.text.toString()
                            selectedProvince = province.name.toString()
                            getData(selectedProvince, selectedCity, selectedDistrict)
                        }
                        val wheelLayout = addressPick.wheelLayout
                        wheelLayout.setTextSize(35f)
                        wheelLayout.setSelectedTextSize(45f)
                        wheelLayout.setSelectedTextBold(true)
                        wheelLayout.setIndicatorEnabled(false)
                        wheelLayout.setCurtainEnabled(true)
                        wheelLayout.setCurtainColor(APP.context.resources.getColor(R.color.colorPrimary))
                        wheelLayout.setCurtainRadius(10f)
                        wheelLayout.setPadding(10, 0, 10, 0)
                        // Rebuilds the title from the current wheel positions each time the wheels
                        // move, so the title matches what the label will show after confirming.
                        wheelLayout.setOnLinkageSelectedListener { p0, p1, p2 ->
                            run {
                                addressPick.titleView.text = String.format(
                                    "%s",
                                    addressPick.provinceWheelView.formatItem(p0)
                                )
                            }
                        }
                        addressPick.provinceWheelView.setCurtainCorner(4)
                        addressPick.cityWheelView.setCurtainCorner(5)
                        addressPick.show()
                    } else if (list[options1] == "按市筛选") {
                        val addressPick = AddressPicker(this)
                        addressPick.setAddressMode(1)
                        // Adds city as the province child field, so the parser reads two levels.
                        val config = AddressJsonParser.Builder()
                            .provinceCodeField("id")
                            .provinceNameField("name")
                            .provinceChildField("city")
                            .cityCodeField("id")
                            .cityNameField("name")
                            .build()
                        addressPick.setAddressMode("city.json", 1, config)
                        addressPick.setTitle("北京市北京市")
                        selectedProvince = "北京市"
                        selectedCity = "北京市"
                        // District stays "0", so the city pick sends province and city only.
                        selectedDistrict = "0"
                        addressPick.setDefaultValue("北京市", "北京市", "0")
                        // Copies province and city names; the district filter stays unset.
                        addressPick.setOnAddressPickedListener { province, city, county ->
                            binding.tvFilter.text = addressPick.titleView.text.toString()
                            selectedProvince = province.name.toString()
                            selectedCity = city.name.toString()
                            getData(selectedProvince, selectedCity, selectedDistrict)
                        }
                        val wheelLayout = addressPick.wheelLayout
                        wheelLayout.setTextSize(35f)
                        wheelLayout.setSelectedTextSize(45f)
                        wheelLayout.setSelectedTextBold(true)
                        wheelLayout.setIndicatorEnabled(false)
                        wheelLayout.setCurtainEnabled(true)
                        wheelLayout.setCurtainColor(APP.context.resources.getColor(R.color.colorPrimary))
                        wheelLayout.setCurtainRadius(10f)
                        wheelLayout.setPadding(10, 0, 10, 0)
                        wheelLayout.setOnLinkageSelectedListener { p0, p1, p2 ->
                            run {
                                // The title joins province and city with no separator.
                                addressPick.titleView.text = String.format(
                                    "%s%s",
                                    addressPick.provinceWheelView.formatItem(p0),
                                    addressPick.cityWheelView.formatItem(p1)
                                )
                            }
                        }
                        addressPick.provinceWheelView.setCurtainCorner(4)
                        addressPick.cityWheelView.setCurtainCorner(5)
                        addressPick.show()
                    } else if (list[options1] == "按区/县筛选") {
                        val addressPick = AddressPicker(this)
                        addressPick.setAddressMode(0)
                        // Three-level config: provinces hold city, cities hold area, each with id
                        // and name.
                        val config1 = AddressJsonParser.Builder()
                            .provinceCodeField("id")
                            .provinceNameField("name")
                            .provinceChildField("city")
                            .cityCodeField("id")
                            .cityNameField("name")
                            .cityChildField("area")
                            .countyCodeField("id")
                            .countyNameField("name")
                            .build()
                        addressPick.setAddressMode("city.json", 0, config1)
                        // The title is seeded with the same three names as the default value, so
                        // before any scroll it matches the default selection.
                        addressPick.setTitle("北京市北京市东城区")
                        selectedProvince = "北京市"
                        selectedCity = "北京市"
                        selectedDistrict = "东城区"
                        addressPick.setDefaultValue("北京市", "北京市", "东城区")
                        // All three names are copied, so this request filters at district level.
                        addressPick.setOnAddressPickedListener { province: ProvinceEntity, city: CityEntity, county: CountyEntity ->
                            binding.tvFilter.text = addressPick.titleView.text.toString()
                            selectedProvince = province.name.toString()
                            selectedCity = city.name.toString()
                            selectedDistrict = county.name.toString()
                            getData(selectedProvince, selectedCity, selectedDistrict)
                        }
                        val wheelLayout = addressPick.wheelLayout
                        wheelLayout.setTextSize(35f)
                        wheelLayout.setSelectedTextSize(45f)
                        wheelLayout.setSelectedTextBold(true)
                        wheelLayout.setIndicatorEnabled(false)
                        wheelLayout.setCurtainEnabled(true)
                        wheelLayout.setCurtainColor(APP.context.resources.getColor(R.color.colorPrimary))
                        wheelLayout.setCurtainRadius(10f)
                        wheelLayout.setPadding(10, 0, 10, 0)
                        wheelLayout.setOnLinkageSelectedListener { p0, p1, p2 ->
                            run {
                                addressPick.titleView.text = String.format(
                                    "%s%s%s",
                                    addressPick.provinceWheelView.formatItem(p0),
                                    addressPick.cityWheelView.formatItem(p1),
                                    addressPick.countyWheelView.formatItem(p2)
                                )
                            }
                        }
                        addressPick.provinceWheelView.setCurtainCorner(4)
                        addressPick.cityWheelView.setCurtainCorner(5)
                        addressPick.show()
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
                .isDialog(false)
                .build()
        // The three labels fill the single wheel; options1 in the callback indexes into this same
        // list.
        optionPicker.setPicker(list)
        optionPicker.show()
    }

    /**
     * Extra keys the caller must use when starting this activity.
     */
    companion object {
        const val INTENT_KEY_GOODS_ID = "intent_key_into_goods_id"
        const val INTENT_KEY_CHOOSE_MERCHANT_ID = "intent_key_into_choose_merchant_id"
    }
}
