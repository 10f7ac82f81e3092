/*
 * Shows a single-column list of merchants of type 3 and lets the user narrow it by keyword and by
 * a province, city or district region. Four fields hold the current filter; an empty province or a
 * "0" city or district means that level is not filtered, and loadMerchants sends null for it. The
 * first load, pull-to-refresh, search, reset and every region pick all call loadMerchants, which
 * enqueues an OkHttp request. createRequestCallback moves the result onto the main thread and
 * parses it with Gson, and an HttpCallback refills the shared merchantList and notifies the
 * adapter. A first picker chooses the filter level, and an AddressPicker set up for that level
 * then supplies the region names.
 */
package com.mivadex.tgsf.ui

import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiUrls
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.google.gson.Gson
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.APP
import com.mivadex.tgsf.adapter.LawFirmListAdapter
import com.mivadex.tgsf.bean.MerchantListBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityLawFirmListBinding
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener
import app.ext.singleClick
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import http.HttpCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import app.util.ToastUtil

/**
 * 入驻人员（律所）
 */
class LawFirmListActivity : BaseActivity<ActivityLawFirmListBinding>() {

    private lateinit var gridLayoutManager: GridLayoutManager
    lateinit var adapter: LawFirmListAdapter
    /**
     * The adapter is built on this list in onCreate, and onSuccess refills it in place with clear
     * and addAll before notifying the adapter.
     */
    var merchantList: ArrayList<MerchantListBean.Data.Item0> = ArrayList()

    /**
     * An empty string means no province filter, and loadMerchants then sends null for province.
     */
    var selectedProvince = "" // 地域（省）

    /**
     * "0" means no city filter; district uses the same sentinel, and the reset button and
     * province-level picks restore it.
     */
    var selectedCity = "0"// 地域（市）

    var selectedDistrict = "0" // 地域（区县）

    /**
     * Only the search button sets this and only the clear icon empties it, so refresh and region
     * picks reuse the last submitted keyword rather than whatever is currently typed in the box.
     */
    var searchKeyword: String = "" // 搜索关键字

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 刷新
        binding.swipeRefreshLayout.isRefreshing = true
        // Pull-to-refresh requests with the selected region filter and the current keyword. Every
        // callback path clears the spinner that was turned on just above.
        binding.swipeRefreshLayout.setOnRefreshListener { loadMerchants(selectedProvince, selectedCity, selectedDistrict, searchKeyword) }

        binding.tvSearch.singleClick {
            // Blank input only shows a toast, and the previous keyword stays in effect.
            if (TextUtils.isEmpty(binding.edtSearchNews.text)) {
                ToastUtil.showShortText("请输入搜索内容")
            } else {
                searchKeyword = binding.edtSearchNews.text.toString()
                loadMerchants(
                    chooseProvince = selectedProvince,
                    chooseCity = selectedCity,
                    chooseDistrict = selectedDistrict, searchKeyword
                )
            }
        }

        // Clearing empties the keyword and the text box but does not reload, so the rows stay as
        // they are until the next search, refresh or filter change.
        binding.imgSearchDelet.singleClick {
            searchKeyword = ""
            binding.edtSearchNews.setText("")
        }

        // A span count of 1 makes the grid a plain single-column list.
        gridLayoutManager = GridLayoutManager(this, 1)
        binding.recyclerView!!.layoutManager = gridLayoutManager
        binding.recyclerView!!.itemAnimator = DefaultItemAnimator()
        adapter = LawFirmListAdapter(R.layout.item_law_firm, merchantList)
        adapter.setOnItemClickListener(object : LawFirmListAdapter.OnItemClickListener {
            // The id passed by the adapter is forwarded to SettledDetailsActivity under the
            // "intent_key_is_id" extra.
            override fun onItemClick(view: View?, pos: Int, id: String) {
                val intent = Intent()
                intent.setClass(this@LawFirmListActivity, SettledDetailsActivity::class.java)
                intent.putExtra("intent_key_is_id", id)
                startActivity(intent)
            }
        })
        binding.recyclerView!!.adapter = adapter
        // The first load uses the same sentinels the region fields start with. The spinner turned
        // on at the top of onCreate stays visible until this request's callback clears it.
        loadMerchants("", "0", "0", searchKeyword)

        // 重置筛选条件
        binding.tvCZ.singleClick {
            // The label, its hint and all three region fields are reset, but searchKeyword is
            // kept, so the reload below still filters by the last keyword.
            binding.tvFilter.text = ""
            binding.tvFilter.hint = "请选择地区"
            selectedProvince = ""
            selectedCity = "0"
            selectedDistrict = "0"
            loadMerchants("", "0", "0", searchKeyword)
        }

        // Opens a one-column options picker listing the three filter levels, and the chosen index
        // decides which AddressPicker setup is built.
        binding.rlFilter.singleClick {
            // 在选择器中选择：当前的选择是省级，市级还是县区级
            val cards = ArrayList<String>().also {
                it.add("按省筛选")
                it.add("按市筛选")
                it.add("按区/县筛选")
            }
            // Only options1 is read because cards is the single column; the when below matches on
            // the label text, so the strings in cards and in the branches must stay identical.
            val picker = OptionsPickerBuilder(this@LawFirmListActivity) { options1: Int, options2: Int, options3: Int, v: View? ->
                // 选择不同筛选条件时
                when (cards[options1]) {

                    // 按省筛选
                    "按省筛选" -> {
                        val picker = AddressPicker(this@LawFirmListActivity)
                        picker.setAddressMode(1)
                        // This parser maps only the province id and name fields of city.json, so
                        // this branch has no city or county data to offer.
                        picker.setAddressMode(
                            "city.json",
                            1,
                            AddressJsonParser.Builder()
                                .provinceCodeField("id")
                                .provinceNameField("name")
                                .build()
                        )

                        // 设置默认选中的省份、城市、区县
                        picker.setTitle("北京市")
                        // The title is set by hand to the same value as the default selection, so
                        // the header matches the wheel before the user scrolls.
                        picker.setDefaultValue("北京市", "0", "0")
                        // Only the province is copied from the pick. City and district are set to
                        // "0", so the request filters by province alone.
                        picker.setOnAddressPickedListener { province, city, county ->
                            binding.tvFilter.text = picker.titleView.text.toString()
                            // 赋值筛选条件值
                            selectedProvince = province.name.toString()
                            selectedCity = "0"
                            selectedDistrict = "0"

                            // 刷新数据
                            loadMerchants(selectedProvince, selectedCity, selectedDistrict, searchKeyword)
                        }
                        // 设置选择器属性值
                        val wheelLayout = picker.wheelLayout
                        wheelLayout.setTextSize(35F) // 文本尺寸
                        wheelLayout.setSelectedTextSize(45F) // 选中项文本尺寸
                        wheelLayout.setSelectedTextBold(true) // 选中项文本加粗
                        wheelLayout.setIndicatorEnabled(false) // 去除指示器

                        // 设置选中项样式
                        wheelLayout.setCurtainEnabled(true) // 设置选中项样式
                        wheelLayout.setCurtainColor(
                            APP.app.getResources().getColor(com.mivadex.common.R.color.colorPrimary)
                        )
                        wheelLayout.setCurtainRadius(10F) // 选中项圆角

                        // 水平间距
                        wheelLayout.setPadding(10, 0, 10, 0)

                        // 选中时更新标题文本
                        wheelLayout.setOnLinkageSelectedListener(ProvinceTextFormatter(picker))
                        picker.provinceWheelView.setCurtainCorner(4)
                        picker.cityWheelView.setCurtainCorner(5)
                        picker.show()
                    }

                    // 按市筛选
                    "按市筛选" -> {
                        val picker = AddressPicker(this@LawFirmListActivity)
                        picker.setAddressMode(1)
                        // This parser adds the city child field and the city id and name fields,
                        // so the picker shows province and city wheels from city.json.
                        picker.setAddressMode(
                            "city.json",
                            1,
                            AddressJsonParser.Builder()
                                .provinceCodeField("id")
                                .provinceNameField("name")
                                .provinceChildField("city")
                                .cityCodeField("id")
                                .cityNameField("name")
                                .build()
                        )

                        // 设置默认选中的省份、城市、区县
                        picker.setTitle("北京市北京市")
                        // The province and city defaults are both 北京市, and their concatenation
                        // gives the hand-set title 北京市北京市.
                        picker.setDefaultValue("北京市", "北京市", "0")
                        // The district is set to "0", so this request filters by province and city
                        // only.
                        picker.setOnAddressPickedListener { province, city, county ->
                            binding.tvFilter.text = picker.titleView.text.toString()
                            // 赋值筛选条件值
                            selectedProvince = province.name.toString()
                            selectedCity = city.name.toString()
                            selectedDistrict = "0"

                            // 刷新数据
                            loadMerchants(selectedProvince, selectedCity, selectedDistrict, searchKeyword)
                        }
                        // 设置选择器属性值
                        val wheelLayout = picker.wheelLayout
                        wheelLayout.setTextSize(35F) // 文本尺寸
                        wheelLayout.setSelectedTextSize(45F) // 选中项文本尺寸
                        wheelLayout.setSelectedTextBold(true) // 选中项文本加粗
                        wheelLayout.setIndicatorEnabled(false) // 去除指示器

                        // 设置选中项样式
                        wheelLayout.setCurtainEnabled(true) // 设置选中项样式
                        wheelLayout.setCurtainColor(
                            APP.app.getResources().getColor(com.mivadex.common.R.color.colorPrimary)
                        )
                        wheelLayout.setCurtainRadius(10F) // 选中项圆角

                        // 水平间距
                        wheelLayout.setPadding(10, 0, 10, 0)

                        // 选中时更新标题文本
                        wheelLayout.setOnLinkageSelectedListener(CityTextFormatter(picker))
                        picker.provinceWheelView.setCurtainCorner(4)
                        picker.cityWheelView.setCurtainCorner(5)
                        picker.show()
                    }

                    // 按区/县筛选
                    "按区/县筛选" -> {
                        val picker = AddressPicker(this@LawFirmListActivity)
                        picker.setAddressMode(0)
                        // This parser maps all three levels, province to city to area, so county
                        // names are available in this branch.
                        picker.setAddressMode(
                            "city.json",
                            0,
                            AddressJsonParser.Builder()
                                .provinceCodeField("id")
                                .provinceNameField("name")
                                .provinceChildField("city")
                                .cityCodeField("id")
                                .cityNameField("name")
                                .cityChildField("area")
                                .countyCodeField("id")
                                .countyNameField("name")
                                .build()
                        )

                        // 设置默认选中的省份、城市、区县
                        picker.setTitle("北京市北京市东城区")
                        // The default covers all three levels, and the title above is their
                        // concatenation.
                        picker.setDefaultValue("北京市", "北京市", "东城区")
                        // All three names are copied here, so the request filters on province,
                        // city and district together.
                        picker.setOnAddressPickedListener { province, city, county ->
                            binding.tvFilter.text = picker.titleView.text.toString()
                            // 赋值筛选条件值
                            selectedProvince = province.name.toString()
                            selectedCity = city.name.toString()
                            selectedDistrict = county.name.toString()

                            // 刷新数据
                            loadMerchants(selectedProvince, selectedCity, selectedDistrict, searchKeyword)
                        }
                        // 设置选择器属性
                        val wheelLayout = picker.wheelLayout
                        wheelLayout.setTextSize(35F) // 文本尺寸
                        wheelLayout.setSelectedTextSize(45F) // 选中项文本尺寸
                        wheelLayout.setSelectedTextBold(true) // 选中项文本加粗
                        wheelLayout.setIndicatorEnabled(false) // 去除指示器

                        // 设置选中项样式
                        wheelLayout.setCurtainEnabled(true) // 设置选中项样式
                        wheelLayout.setCurtainColor(
                            APP.app.getResources().getColor(com.mivadex.common.R.color.colorPrimary)
                        )
                        wheelLayout.setCurtainRadius(10F) //  选中项圆角

                        // 水平间距
                        wheelLayout.setPadding(10, 0, 10, 0)

                        // 选中时更新标题文本
                        wheelLayout.setOnLinkageSelectedListener(DistrictTextFormatter(picker))
                        picker.provinceWheelView.setCurtainCorner(4)
                        picker.cityWheelView.setCurtainCorner(5)
                        picker.show()
                    }
                }
            }
                .setSubmitText("确定") //确认按钮文字
                .setCancelText("取消") //取消按钮文字
                .setTitleText("选择筛选条件") //标题文字
                .setSubCalSize(18) //确定和取消文字大小
                .setTitleSize(18) //标题文字大小
                .setLineSpacingMultiplier(2.0F) //行间距倍数
                .setTitleColor(resources.getColor(R.color.colorPrimary)) //设置标题文字颜色
                .setSubmitColor(resources.getColor(R.color.home_title)) //确定按钮文字颜色
                .setCancelColor(resources.getColor(R.color.black)) //取消按钮文字颜色
                .setTitleBgColor(resources.getColor(R.color.colorPrimary)) //标题背景颜色
                .setBgColor(Color.parseColor("#FFFFFF")) //滚轮背景颜色
                // 设置选中项文本颜色
                .setTextColorCenter(Color.parseColor("#F0F2F5")).setContentTextSize(18)
                .isDialog(false).build<String>()
            // A single list gives the options picker one wheel, which is why options2 and options3
            // are never read.
            picker.setPicker(cards)
            picker.show()
        }
    }

    /**
     * Always asks for page 1 with pageSize 999, so the whole result comes back in one page and
     * there is no paging. The keyword is sent as is, even when it is empty. For example, with
     * province "广东省", city "0" and district "0", province is sent as "广东省" while city and district
     * are sent as null.
     */
    private fun loadMerchants(chooseProvince: String, chooseCity: String, chooseDistrict: String, name: String) {

        val params = OkHttpUtils.RequestParams(ApiUrls.merchantListUrl, "POST").tag(this)
            .addParam("type", 3)
            .addParam("pageNo", 1)
            .addParam("pageSize", 999)
            .addParam("name", name)
            .addParam("province", if (chooseProvince == "") null else chooseProvince)
            .addParam("city", if (chooseCity == "0") null else chooseCity)
            .addParam("district", if (chooseDistrict == "0") null else chooseDistrict)
        val callback = object : HttpCallback<MerchantListBean> {
            override fun onSuccess(t: MerchantListBean) {
                // Returns before touching any views once the activity is destroyed, because a
                // response can arrive after the screen has closed.
                if (isDestroyed) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                // 加载列表数据
                val merchantListBean = t.data.list
                // The branch depends on the server's total, not on the size of the list. A nonzero
                // total replaces the rows with t.data.list.
                if (t.data.total != 0) {
                    binding.swipeRefreshLayout.visibility = View.VISIBLE
                    merchantList.clear(); merchantList.addAll(merchantListBean)
                    adapter.notifyDataSetChanged()
                } else {

                    // An empty result still clears the old rows, so results from the previous
                    // filter do not stay on screen under the new one.
                    merchantList.clear()
                    adapter.notifyDataSetChanged()
                    ToastUtil.showShortText( "暂无律师")
                }
            }

            // Reached when the HTTP status is not successful or the body is null, with the status
            // code and reason phrase from the response.
            override fun onError(code: Int, msg: String) {
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShortText(msg)
            }

            // Receives both network IOExceptions and exceptions raised while parsing or handling
            // the body, so a malformed reply also shows the network-failure toast.
            override fun onFailure(e: Exception) {
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShortText( "网络连接失败")
            }
        }
        val builder = Request.Builder().url(params.url)
        // Dispatches on the method given to RequestParams; this method always passes "POST", so
        // buildPost is the branch taken.
        when {
            params.requestType == "POST" -> {
                params.buildPost(builder).enqueue(createRequestCallback(callback))
            }
            params.requestType == "GET" -> {
                params.buildGet(builder).enqueue(createRequestCallback(callback))
            }
            params.requestType == "PUT" -> {
                params.buildPut(builder).enqueue(createRequestCallback(callback))
            }
            params.requestType == "DELETE" -> {
                params.buildDelete(builder).enqueue(createRequestCallback(callback))
            }
        }
    }

    // 将请求结果切回主线程交给业务回调
    private fun createRequestCallback(callback: HttpCallback<MerchantListBean>?): Callback {
        // OkHttp calls these methods off the main thread, so each one hops to Dispatchers.Main
        // before running the HttpCallback, which touches views.
        return object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                CoroutineScope(Dispatchers.Main).launch {
                    callback?.onFailure(e)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read on the OkHttp thread before the switch, so the blocking read
                // does not run on the main thread.
                val body = response.body?.string()
                CoroutineScope(Dispatchers.Main).launch {
                    // A non-successful status or a missing body is reported through onError, and
                    // parsing is skipped.
                    if (!response.isSuccessful || body == null) {
                        callback?.onError(response.code, response.message)
                        return@launch
                    }
                    // Gson parsing and the onSuccess handler both run inside this try, so an
                    // exception from either one is sent to onFailure.
                    try {
                        callback?.onSuccess(Gson().fromJson(body, MerchantListBean::class.java))
                    } catch (e: Exception) {
                        callback?.onFailure(e)
                    }
                }
            }
        }
    }

    // 省级选择文本格式化器
    class ProvinceTextFormatter(val picker: AddressPicker) : OnLinkageSelectedListener {
        /**
         * Rewrites the picker title with the province wheel's formatted item and ignores the other
         * two levels. As the linkage listener it runs when the selection changes, and the
         * picked-address listener later copies this title into tvFilter.
         */
        override fun onLinkageSelected(first: Any?, second: Any?, third: Any?) {
            picker.titleView.text = String.format("%s", picker.provinceWheelView.formatItem(first))
        }
    }

    // 市级选择文本格式化器
    class CityTextFormatter(val picker: AddressPicker) : OnLinkageSelectedListener {
        /**
         * Joins the province and city items with no separator. For example, 北京市 plus 北京市 gives
         * 北京市北京市, the same string as the hand-set default title.
         */
        override fun onLinkageSelected(first: Any?, second: Any?, third: Any?) {
            picker.titleView.text = String.format(
                "%s%s", picker.provinceWheelView.formatItem(first), picker.cityWheelView.formatItem(second)
            )
        }
    }

    // 县区级选择文本格式化器
    class DistrictTextFormatter(val picker: AddressPicker) : OnLinkageSelectedListener {
        /**
         * Joins all three levels with no separator. For example, 北京市, 北京市 and 东城区 give 北京市北京市东城区,
         * which becomes the tvFilter label once the user confirms the pick.
         */
        override fun onLinkageSelected(first: Any?, second: Any?, third: Any?) {
            picker.titleView.text = String.format(
                "%s%s%s",
                picker.provinceWheelView.formatItem(first),
                picker.cityWheelView.formatItem(second),
                picker.countyWheelView.formatItem(third)
            )
        }
    }
}
