/*
 * Shows a paged, single-column list of merchants (requested with type 2) that can be filtered by
 * region and by a name search. loadData sends a POST for one page. Its callback either replaces or
 * extends the adapter's list, and tells the load-more module whether another page can follow. The
 * fields selectedProvince, selectedCity, selectedDistrict and searchContent hold the filter state.
 * Pull-to-refresh, load-more, search, reset and the picker handlers all read or write that state.
 * A region filter is chosen in two steps: an options picker picks province, city or district
 * depth, then an AddressPicker set up for that depth writes the fields and reloads.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.APP
import com.mivadex.tgsf.adapter.LawyerListAdapter
import com.mivadex.tgsf.bean.MerchantListBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityLawyerListBinding
import app.api.ApiUrls
import app.ext.singleClick
import app.util.ToastUtil
import http.HttpCallback
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser

/**
 * 律师列表
 * */
class LawyerListActivity : BaseActivity<ActivityLawyerListBinding>() {

    /**
     * Uses a span count of 1, so the grid lays items out as a plain vertical list.
     */
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Created by initAdapter. loadData checks isInitialized before touching it, and onCreate
     * relies on initAdapter having run first.
     */
    lateinit var adapter: LawyerListAdapter
    /**
     * Is reassigned to each response's page in onSuccess, so after the first load it holds only
     * the latest page. The full displayed list is adapter.data.
     */
    var items = arrayListOf<MerchantListBean.Data.Item0>()
    /**
     * An empty string means no province filter; loadData sends null in that case.
     */
    var selectedProvince = ""
    /**
     * "0" means no city filter; loadData turns it into null.
     */
    var selectedCity = "0"
    /**
     * "0" means no district filter; loadData turns it into null.
     */
    var selectedDistrict = "0"
    var searchContent = ""
    /**
     * This is the 1-based page number sent as pageNo. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    var curPage:Int = 1
    /**
     * Sent as pageSize. A page with fewer rows than this is treated as the last one.
     */
    var limit = 30

    /**
     * The filter arguments use sentinels: "" for province and "0" for city and district mean "no
     * filter". name is sent as given, even when it is empty.
     */
    fun loadData(isLoadMore:Boolean, chooseProvince:String, chooseCity:String, chooseDistrict:String, name:String) {
        // Requests are not started once the activity is destroyed.
        if(isDestroyed) return
        if (::adapter.isInitialized) {
            // Load-more stays off while a request is in flight. Each callback turns it back on.
            adapter.loadMoreModule.isEnableLoadMore = false
        } else {
            // When the adapter is first created here, load-more is not switched off, because no
            // request can be pending yet.
            initAdapter()
        }
        // For example, the first load sets page 1, two load-mores ask for pages 2 and 3, and a
        // refresh goes back to 1.
        if(isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Each sentinel becomes null. For example, chooseCity "0" sends city as null, while a real
        // city name is sent unchanged.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.merchantListUrl, "POST").tag(this).addParam("type", 2)
                .addParam("pageNo", curPage).addParam("pageSize", limit).addParam("name", name)
                .addParam("province", if (chooseProvince == "") null else chooseProvince)
                .addParam("city", if (chooseCity == "0") null else chooseCity)
                .addParam("district", if (chooseDistrict == "0") null else chooseDistrict),
            object : HttpCallback<MerchantListBean> {
            override fun onSuccess(bean: MerchantListBean) {
                // The response is dropped if the adapter is missing or the screen has been
                // destroyed.
                if (::adapter.isInitialized && !isDestroyed) {
                    if(!isLoadMore) {
                        // Only a refresh stops the swipe spinner; a load-more shows its progress
                        // in the adapter's footer.
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    items = bean.data.list
                    if(!isLoadMore) {
                        // A refresh replaces the whole list with page 1.
                        adapter.setList(items)
                    } else {
                        // A load-more appends the new page after the rows already shown.
                        adapter.addData(items)
                    }
                    if (items.size < limit) {
                        // The argument is true only when the whole list has fewer than limit rows.
                        // For example, 12 rows on page 1 gives true, while 30 + 12 = 42 rows gives
                        // false.
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else {
                        // A full page means more rows may exist, so load-more stays available.
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                // Called when the server answers with an error. The spinner is stopped for both
                // refresh and load-more.
                binding.swipeRefreshLayout.isRefreshing = false
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // The page counter is rolled back so that a retry asks for the same page. For
                    // example, page 3 fails, curPage goes back to 2, and the next load-more asks
                    // for 3 again. The guard keeps curPage at 1 or above.
                    if (curPage > 1) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                }
                // The server's own message is shown to the user.
                ToastUtil.showShortText(msg)
            }

            override fun onFailure(e: Exception) {
                // Called on a transport failure. It does the same rollback as onError but shows a
                // fixed message instead of server text.
                binding.swipeRefreshLayout.isRefreshing = false
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    if (curPage > 1) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                }
                ToastUtil.showShortText("网络连接失败")
            }
        })
    }

    /**
     * Builds a new layout manager and adapter each time it runs. onCreate calls it, and so does
     * loadData when no adapter exists yet.
     */
    fun initAdapter() {
        gridLayoutManager = GridLayoutManager(this, 1)
        binding.recyclerView.setLayoutManager(gridLayoutManager)
        binding.recyclerView.setItemAnimator(DefaultItemAnimator())
        // The adapter starts out with the items list that exists at this point.
        adapter = LawyerListAdapter(R.layout.item_lawyer, items)
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MerchantListBean.Data.Item0
            val intent = Intent()
            intent.setClass(this, SettledDetailsSingleActivity::class.java)
            // The detail screen receives the clicked row's id under the "intent_key_merchant_id"
            // extra.
            intent.putExtra("intent_key_merchant_id", item.id)
            startActivity(intent)
        }
        binding.recyclerView.setAdapter(adapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the loadMoreModule lines below, which dereference the lateinit
        // adapter.
        initAdapter()
        // The spinner is turned on before the first load; that load's callbacks turn it off.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh queries with the selected region filter and the current search text.
            loadData(false, selectedProvince, selectedCity, selectedDistrict, searchContent)
        }
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The next page is fetched with the selected region filter and the current search text.
            loadData(true, selectedProvince, selectedCity, selectedDistrict, searchContent)
        }
        // An empty field shows a toast and leaves searchContent unchanged. Any other text,
        // including only spaces, is stored so that later refreshes and load-mores keep the same
        // search.
        binding.tvSearch.singleClick {
            val s = binding.edtSearchNews.text.toString()
            if (TextUtils.isEmpty(binding.edtSearchNews.text)) {
                ToastUtil.showShortText("请输入搜索内容")
            } else {
                searchContent = s
                // The search sends the region chosen in the picker.
                loadData(false, selectedProvince, selectedCity, selectedDistrict, searchContent)
            }
        }

        // Clears both the stored term and the field without reloading. The next refresh, load-more
        // or filter change then sends an empty name.
        binding.imgSearchDelet.singleClick {
            searchContent = ""
            binding.edtSearchNews.setText("")
        }

        // The first load uses the no-filter sentinels, which match the initial values of the
        // selected fields.
        loadData(false, "", "0", "0", searchContent)

        // Resets the region filter to its sentinels and the label to its hint, then reloads. The
        // current search term is kept.
        binding.tvCZ.singleClick {
            binding.tvFilter.setText("")
            binding.tvFilter.hint = "请选择地区"
            selectedProvince = ""
            selectedCity = "0"
            selectedDistrict = "0"
            loadData(false, "", "0", "0", searchContent)
        }

        // Opens a one-column options picker. The chosen label then decides which AddressPicker
        // depth is shown.
        binding.rlFilter.singleClick {
            val list:ArrayList<String> = ArrayList()
            list.add("按省筛选")
            list.add("按市筛选")
            list.add("按区/县筛选")
            // Only the first index is used. The branch is picked by comparing the chosen label
            // with the literals added to list above, so a label must be changed in both places
            // together.
            val builder = OptionsPickerBuilder(
                    this,
                    { optionOnePosition, optionTwoPosition, optionThreePosition, optionFourPosition ->
                        // 返回的分别是选择项索引
                        if(list[optionOnePosition] == "按省筛选") {
                            val picker = AddressPicker(this)
                            picker.setAddressMode(1)
                            // The parser maps only the province id and name fields of city.json.
                            picker.setAddressMode("city.json", 1, AddressJsonParser.Builder().provinceCodeField("id").provinceNameField("name").build())
                            // The title is preset to match the default selection, so the header is
                            // right before any wheel moves.
                            picker.setTitle("北京市")
                            // The filter fields are set only when an address is confirmed.
                            picker.setDefaultValue("北京市", "0", "0")
                            // The filter label is copied from the picker's title, which
                            // ProvincePickListener keeps in step with the wheels.
                            picker.setOnAddressPickedListener { province, city, county ->
                                binding.tvFilter.text = picker.titleView.text.toString()
                                // Only the province is taken from the pick. City and district are
                                // set to "0", so the query filters by province alone.
                                selectedProvince = province.name.toString()
                                selectedCity = "0"
                                selectedDistrict = "0"
                                loadData(false, selectedProvince, selectedCity, selectedDistrict, searchContent)
                            }
                            // Wheel styling is the same in all three branches.
                            val wheelLayout: LinkageWheelLayout = picker.wheelLayout
                            wheelLayout.setTextSize(35f)
                            wheelLayout.setSelectedTextSize(45f)
                            wheelLayout.setSelectedTextBold(true)
                            wheelLayout.setIndicatorEnabled(false)
                            wheelLayout.setCurtainEnabled(true)
                            wheelLayout.setCurtainColor(APP.app.getResources().getColor(com.mivadex.common.R.color.colorPrimary))
                            wheelLayout.setCurtainRadius(10f)
                            wheelLayout.setPadding(10, 0, 10, 0)
                            // 单独滚轮监听
                            wheelLayout.setOnLinkageSelectedListener(ProvincePickListener(picker))
                            picker.provinceWheelView.setCurtainCorner(4)
                            picker.cityWheelView.setCurtainCorner(5)
                            picker.show()
                        } else if(list[optionOnePosition] == "按市筛选") {
                            val picker = AddressPicker(this)
                            picker.setAddressMode(1)
                            // Compared with the province branch, this parser also reads the "city"
                            // children and their id and name fields.
                            picker.setAddressMode("city.json", 1, AddressJsonParser.Builder().provinceCodeField("id").provinceNameField("name").provinceChildField("city").cityCodeField("id").cityNameField("name").build())
                            picker.setTitle("北京市北京市")
                            // The district default is "0" because this picker only collects
                            // province and city.
                            picker.setDefaultValue("北京市", "北京市", "0")
                            picker.setOnAddressPickedListener { province, city, county ->
                                binding.tvFilter.text = picker.titleView.text.toString()
                                selectedProvince = province.name.toString()
                                // District is set to "0", so the query filters by province and city
                                // only.
                                selectedCity = city.name.toString()
                                selectedDistrict = "0"
                                loadData(false, selectedProvince, selectedCity, selectedDistrict, searchContent)
                            }
                            val wheelLayout: LinkageWheelLayout = picker.wheelLayout
                            wheelLayout.setTextSize(35f)
                            wheelLayout.setSelectedTextSize(45f)
                            wheelLayout.setSelectedTextBold(true)
                            wheelLayout.setIndicatorEnabled(false)
                            wheelLayout.setCurtainEnabled(true)
                            wheelLayout.setCurtainColor(APP.app.getResources().getColor(com.mivadex.common.R.color.colorPrimary))
                            wheelLayout.setCurtainRadius(10f)
                            wheelLayout.setPadding(10, 0, 10, 0)
                            // 单独滚轮监听
                            wheelLayout.setOnLinkageSelectedListener(CityPickListener(picker))
                            picker.provinceWheelView.setCurtainCorner(4)
                            picker.cityWheelView.setCurtainCorner(5)
                            picker.show()
                        } else if(list[optionOnePosition] == "按区/县筛选") {
                            val picker = AddressPicker(this)
                            // Unlike the other branches, this one uses mode 0, and its parser also
                            // reads each city's "area" children.
                            picker.setAddressMode(0)
                            picker.setAddressMode("city.json", 0, AddressJsonParser.Builder().provinceCodeField("id").provinceNameField("name").provinceChildField("city").cityCodeField("id").cityNameField("name").cityChildField("area").countyCodeField("id").countyNameField("name").build())
                            picker.setTitle("北京市北京市东城区")
                            // The title set just above is the concatenation of these three
                            // defaults.
                            picker.setDefaultValue("北京市", "北京市", "东城区")
                            picker.setOnAddressPickedListener { province, city, county ->
                                binding.tvFilter.text = picker.titleView.text.toString()
                                selectedProvince = province.name.toString()
                                selectedCity = city.name.toString()
                                // All three levels come from the pick, so the query filters down
                                // to the district.
                                selectedDistrict = county.name.toString()
                                loadData(false, selectedProvince, selectedCity, selectedDistrict, searchContent)
                            }
                            val wheelLayout: LinkageWheelLayout = picker.wheelLayout
                            wheelLayout.setTextSize(35f)
                            wheelLayout.setSelectedTextSize(45f)
                            wheelLayout.setSelectedTextBold(true)
                            wheelLayout.setIndicatorEnabled(false)
                            wheelLayout.setCurtainEnabled(true)
                            wheelLayout.setCurtainColor(APP.app.getResources().getColor(com.mivadex.common.R.color.colorPrimary))
                            wheelLayout.setCurtainRadius(10f)
                            wheelLayout.setPadding(10, 0, 10, 0)
                            // 单独滚轮监听
                            wheelLayout.setOnLinkageSelectedListener(DistrictPickListener(picker))
                            picker.provinceWheelView.setCurtainCorner(4)
                            picker.cityWheelView.setCurtainCorner(5)
                            picker.show()
                        }
                    }
            )
            // The builder only sets texts, sizes and colours; selection handling is in the lambda
            // above.
            val pickerBuilder = builder.setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择筛选条件")
                .setSubCalSize(18)
                .setTitleSize(18)
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2f)
            val optionPicker: OptionsPickerView<String> =
                pickerBuilder.setSubmitColor(resources.getColor(R.color.colorPrimary))
                    .setTitleColor(resources.getColor(R.color.home_title))
                    .setCancelColor(resources.getColor(R.color.black))
                    .setTextColorCenter(resources.getColor(R.color.colorPrimary))
                    .setTitleBgColor(Color.parseColor("#FFFFFF"))
                    .setBgColor(Color.parseColor("#F0F2F5"))
                    .setContentTextSize(16).isDialog(false)
                    .build()
            // The picker shows the three depth labels as one wheel.
            optionPicker.setPicker(list)
            optionPicker.show()

        }

    }

    /**
     * Sets the title to the province name only; the second and third wheel values are ignored.
     */
    private class ProvincePickListener(private val picker: AddressPicker) :
        OnLinkageSelectedListener {
            override fun onLinkageSelected(first: Any?, second: Any?, third: Any?) {
                picker.titleView.text = String.format(
                    "%s",
                    picker.provinceWheelView.formatItem(first)
                )
            }
    }


    /**
     * Joins the province and city with no separator. For example, "北京市" and "北京市" give "北京市北京市",
     * which matches the preset title.
     */
    private class CityPickListener(private val picker: AddressPicker) : OnLinkageSelectedListener {
            override fun onLinkageSelected(first: Any?, second: Any?, third: Any?) {
                picker.titleView.text = String.format(
                    "%s%s",
                    picker.provinceWheelView.formatItem(first),
                    picker.cityWheelView.formatItem(second)
                )
            }
        }

    /**
     * Joins all three wheel values with no separator, in the same form as the district branch's
     * preset title.
     */
    private class DistrictPickListener(private val picker: AddressPicker) : OnLinkageSelectedListener {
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
