/*
 * Shows a server-fetched list of merchants of one type, filtered by region, with pull-to-refresh
 * and a reset action. onCreate reads the type from the intent, sets the title, wires the views and
 * starts an unfiltered load. Each of the three region pickers stores its result in the chosen*
 * fields and calls loadMerchants. loadMerchants posts that filter to the list endpoint and refills
 * the shared merchants list that dpAdapter displays. An empty province, or a city or district of
 * "0", means no filter and is sent as null; the activity also drives a location permission request
 * and stays registered with EventBus from onCreate to onDestroy.
 */
package com.mivadex.tgsf.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.APP
import com.mivadex.tgsf.adapter.ProductListDPAdapter
import com.mivadex.tgsf.bean.MerchantListBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityMerchantListTypeBinding

import app.api.ApiUrls

import app.ext.singleClick

import http.HttpCallback

import org.greenrobot.eventbus.EventBus

import app.util2.StatusBarHelper

import app.util.ToastUtil

import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser

import com.bigkoo.pickerview.builder.OptionsPickerBuilder

import okhttp3.Request

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MerchantListTypeActivity: BaseActivity<ActivityMerchantListTypeBinding>() {

    /**
     * The launcher is registered in a property initializer because registerForActivityResult must
     * be called before the activity is started. Its result callback sends a grant to
     * onLocationPermissionGranted and a denial to showPermissionDenied.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Permission is granted
                onLocationPermissionGranted()
            } else {
                // Permission is denied
                showPermissionDenied()
            }
        }

    /**
     * 检查并请求定位权限。
     * - 如果权限已授予，直接调用onLocationPermissionGranted()方法。
     * - 如果需要显示权限说明，调用showLocationRationale()方法。
     * - 否则，请求权限。
     */
    @SuppressLint("ObsoleteSdkInt")
    @RequiresApi(Build.VERSION_CODES.M)
    fun checkLocationPermission() {
        // There are three outcomes: already granted goes straight to onLocationPermissionGranted,
        // a denial that needs explaining shows the rationale dialog, and anything else launches
        // the system request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            // Permission is granted
            onLocationPermissionGranted()
        } else {
            // This returns true only after the user has denied the permission once without
            // choosing not to be asked again, so a first request goes straight to the launcher.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Explain to the user why they need to grant this permission
                showLocationRationale()
            } else {
                // Directly request the permission
                requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    /**
     * 展示权限说明的对话框。
     * 当用户尝试使用某功能时若已拒绝过权限，则展示该对话框，提示用户授予权限。
     * 用户选择确定后，再次请求定位权限。
     * 用户选择取消则无操作。
     */
    @SuppressLint("ObsoleteSdkInt")
    @RequiresApi(Build.VERSION_CODES.M)
    fun showLocationRationale() {
        // Only the positive button requests the permission again through the same launcher; the
        // negative button has no listener and just dismisses the dialog.
        AlertDialog.Builder(this)
            .setTitle("需要定位权限")
            .setMessage("此功能需要访问您的位置以提供相关服务。")
            .setPositiveButton("确定") { _, _ ->
                // Re-request the permission
                requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /** 当权限被永久拒绝时，提示用户前往设置中启用权限。 */
    @SuppressLint("ObsoleteSdkInt")
    @RequiresApi(Build.VERSION_CODES.M)
    fun showPermissionDenied() {
        // Permission denied, inform the user or disable features that require it
        if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // User has permanently denied the permission
            AlertDialog.Builder(this)
                .setTitle("权限被永久拒绝")
                .setMessage("请在设置中启用定位权限。")
                .setNegativeButton("取消", null)
                .show()
        } else {
            // Reached when a rationale may still be shown, meaning a plain denial that can be
            // asked for again later.
            Toast.makeText(this, "权限被拒绝", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Set up in onCreate over the merchants list, and notified by loadMerchants after it changes
     * that list in place.
     */
    lateinit var dpAdapter: ProductListDPAdapter

    @SuppressLint("ObsoleteSdkInt", "UseKtx")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false,
            true, true)

        // The check avoids registering twice, because EventBus throws if the same subscriber is
        // registered again; onEvent is the subscriber method it finds.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Builds a POST request for the IM user info URL and sends it with the callback chosen by
        // requestType. Since the type here is always "POST", only the first branch runs.
        binding.titleMerchantList.setMoreImgAction {
            val params = OkHttpUtils
                .RequestParams(ApiUrls.imUserInfoUrl, "POST")
                .tag(this)
            val callback = MoreTextOnClick(this)
            val request = Request.Builder()
            with(request) {
                url(params.url)
                // This when has no else branch, so any requestType other than the four listed
                // enqueues nothing.
                when (params.requestType) {
                    "POST" -> params.buildPost(request).enqueue(ImUserPostCallback(callback, params))
                    "GET" -> params.buildGet(request).enqueue(
                        ImUserGetCallback(
                            callback,
                            params
                        )
                    )

                    "PUT" -> params.buildPut(
                        request
                    ).enqueue(ImUserPutCallback(callback, params))

                    "DELETE" -> params.buildDelete(
                        request
                    ).enqueue(ImUserDeleteCallback(callback, params))
                }
            }
        }
        // The spinner is shown before the first load; onSuccess, onError and onFailure each turn
        // it off again.
        binding.swipeRefreshLayoutDP.isRefreshing = true
        binding.swipeRefreshLayoutDP.setOnRefreshListener {
            // Pull-to-refresh reloads with the current region filter from the chosen* fields.
            loadMerchants(chosenProvince, chosenCity, chosenDistrict)
        }
        // A missing extra gives 0, and the value is later sent as the "type" parameter of every
        // list request.
        type = intent.getIntExtra(intentTypeKey, 0)
        // Only types 2 and 3 change the title; any other value keeps the title from the layout.
        when (type) {
            2 -> {
                binding.titleMerchantList.setTitleText("律师工作室")
            }
            3 -> {
                binding.titleMerchantList.setTitleText("律师事务所")
            }
        }
        // The first load uses the no-filter sentinels, which match the initial values of the
        // chosen* fields.
        loadMerchants("", "0", "0")

        binding.tvCZ.singleClick {
            // Reset clears the shown filter and reloads with the "no filter" sentinels. The
            // chosen* fields are reset to the same sentinels.
            binding.tvFilter.text = ""
            binding.tvFilter.hint = "请选择地区"
            chosenProvince = ""
            chosenCity = "0"
            chosenDistrict = "0"
            loadMerchants("", "0", "0")
        }

        // Offers three filter levels in a one-column picker; the chosen label decides which
        // address picker opens.
        binding.rlFilter.singleClick {
            val filterOptions = ArrayList<String>()
            filterOptions.add("按省筛选")
            filterOptions.add("按市筛选")
            filterOptions.add("按区/县筛选")
            // 根据所选筛选条件打开对应层级的地址选择器
            val optionPicker = OptionsPickerBuilder(this) { options1, _, _, _ ->
                when (filterOptions[options1]) {
                    "按省筛选" -> openLocationPicker1()
                    "按市筛选" -> openLocationPicker2()
                    "按区/县筛选" -> openLocationPicker3()
                }
            }.setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择筛选条件")
                .setSubCalSize(18)
                .setTitleSize(18)
                .setLineSpacingMultiplier(2.0F)
                .setTextColorCenter(resources.getColor(R.color.colorPrimary))
                .setTitleColor(resources.getColor(R.color.home_title))
                .setCancelColor(resources.getColor(R.color.black))
                .setSubmitColor(resources.getColor(R.color.colorPrimary))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setBgColor(Color.parseColor("#F0F2F5"))
                .setContentTextSize(18)
                .setOutSideCancelable(false)
                .build<String>()
            // A single list gives one wheel, so only options1 is used, as an index into
            // filterOptions.
            optionPicker.setPicker(filterOptions)
            optionPicker.show()
        }
        // A span count of 1 makes the grid a single-column list.
        gridLayoutManager = GridLayoutManager(this, 1)
        binding.productRecyclerViewDp.layoutManager = gridLayoutManager
        binding.productRecyclerViewDp.itemAnimator = DefaultItemAnimator()
        // loadMerchants changes this same merchants list in place and then notifies dpAdapter, so
        // the list must not be replaced by a new one.
        dpAdapter = ProductListDPAdapter(R.layout.item_dp, merchants)
        // Only views registered here trigger the child click listener below.
        dpAdapter.addChildClickViewIds(R.id.tvInto)
        // 设置点击监听器
        dpAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MerchantListBean.Data.Item0
            when (view.id) {
                R.id.tvInto -> {
                    val intent = Intent()
                    intent.setClass(this, SettledDetailsActivity::class.java)
                    // The detail screen receives the merchant's id under "intent_key_is_id".
                    intent.putExtra("intent_key_is_id", item.id)
                    startActivity(intent)
                }
            }
        }

        // 绑定适配器到 RecyclerView
        binding.productRecyclerViewDp.adapter = dpAdapter
    }

    /**
     * Read from the intent in onCreate and sent with every list request.
     */
    var type: Int = 0
    var merchants = arrayListOf<MerchantListBean.Data.Item0>()

    /**
     * The current region filter, read by pull-to-refresh. The values "" for province and "0" for
     * city and district mean no filter, and loadMerchants turns them into null.
     */
    var chosenProvince: String = ""
    var chosenCity: String = "0"
    var chosenDistrict: String = "0"
    /**
     * Opens a province-only picker built from city.json, whose parser maps only the province id
     * and name fields. The titleView text is kept in step with the wheel and copied to tvFilter
     * when a pick is confirmed.
     */
    fun openLocationPicker1() {
        val addressPicker = AddressPicker(this@MerchantListTypeActivity)
        addressPicker.setAddressMode(1)
        addressPicker.setAddressMode("city.json", 1, AddressJsonParser.Builder().provinceCodeField("id").provinceNameField("name")
            .build())
        addressPicker.setTitle("北京市")
        // The chosen* fields are set only when a pick is confirmed. City and district are set to
        // "0", so this picker filters by province only.
        addressPicker.setDefaultValue("北京市", "0", "0")
        // For example, confirming a province P sets chosenProvince to P's name and city and
        // district to "0", so only province is sent.
        addressPicker.setOnAddressPickedListener { p, c, d ->
            val text = addressPicker.titleView.text
            binding.tvFilter.text = text.toString()
            chosenProvince = p.name.toString()
            chosenCity = "0"
            chosenDistrict = "0"
            loadMerchants(chosenProvince, chosenCity, chosenDistrict)
        }
        val wheelLayout: LinkageWheelLayout = addressPicker.wheelLayout
        wheelLayout.setTextSize(35F)
        wheelLayout.setSelectedTextSize(45F)
        wheelLayout.setSelectedTextBold(true)
        wheelLayout.setIndicatorEnabled(false)
        wheelLayout.setCurtainEnabled(true)
        wheelLayout.setCurtainColor(APP.app
            .resources.getColor(com.mivadex.common.R.color.colorPrimary))
        wheelLayout.setCurtainRadius(10F)
        wheelLayout.setPadding(10, 0, 10, 0)
        // Rewrites the title on every wheel change so it always shows the current selection; only
        // the first level is used here.
        wheelLayout.setOnLinkageSelectedListener { first, second, third ->
            addressPicker.titleView.text =
                String.format(
                    "%s",
                    addressPicker.provinceWheelView.formatItem(first)
                )
        }
        addressPicker.provinceWheelView.setCurtainCorner(4)
        addressPicker.cityWheelView.setCurtainCorner(5)
        addressPicker.show()
    }
    /**
     * Same as openLocationPicker1, but the parser also maps each province's "city" children, so
     * the picker offers two levels.
     */
    fun openLocationPicker2() {
        val addressPicker = AddressPicker(this@MerchantListTypeActivity)
        addressPicker.setAddressMode(1)
        addressPicker.setAddressMode(
            "city.json", 1, AddressJsonParser.Builder().provinceCodeField("id").provinceNameField("name")
                .provinceChildField("city").cityCodeField("id").cityNameField("name").build()
        )
        // The title starts as province plus city, which is the format the linkage listener below
        // writes.
        addressPicker.setTitle("北京市北京市")
        // District is set to "0", so this picker filters by province and city only.
        addressPicker.setDefaultValue("北京市", "北京市", "0")
        // District is forced to "0", so the request filters by province and city only.
        addressPicker.setOnAddressPickedListener { p, c, d ->
            binding.tvFilter.text = addressPicker.titleView.text.toString()
            chosenProvince = p.name.toString()
            chosenCity = c.name.toString()
            chosenDistrict = "0"
            loadMerchants(chosenProvince, chosenCity, chosenDistrict)
        }
        val wheelLayout: LinkageWheelLayout = addressPicker.wheelLayout
        wheelLayout.setTextSize(35F)
        wheelLayout.setSelectedTextSize(45F)
        wheelLayout.setSelectedTextBold(true)
        wheelLayout.setIndicatorEnabled(false)
        wheelLayout.setCurtainEnabled(true)
        wheelLayout.setCurtainColor(APP.app
            .resources.getColor(com.mivadex.common.R.color.colorPrimary))
        wheelLayout.setCurtainRadius(10F)
        wheelLayout.setPadding(10, 0, 10, 0)
        // The title concatenates the province and city names, and that text becomes the tvFilter
        // label when a pick is confirmed.
        wheelLayout.setOnLinkageSelectedListener { first, second, third ->
            addressPicker.titleView.text =
                String.format(
                    "%s%s",
                    addressPicker.provinceWheelView.formatItem(first),
                    addressPicker.cityWheelView.formatItem(second)
                )
        }
        addressPicker.provinceWheelView.setCurtainCorner(4)
        addressPicker.cityWheelView.setCurtainCorner(5)
        addressPicker.show()
    }

    companion object {
        const val intentTypeKey = "intent_key_type"
    }

    /**
     * Three-level picker: the parser also maps each city's "area" children as counties, and a
     * confirmed pick fills all three chosen* fields.
     */
    fun openLocationPicker3() {
        val addressPicker = AddressPicker(this@MerchantListTypeActivity)
        addressPicker.setAddressMode(0)
        addressPicker.setAddressMode(
            "city.json", 0, AddressJsonParser.Builder().provinceCodeField("id").provinceNameField("name")
                .provinceChildField("city").cityCodeField("id").cityNameField("name").cityChildField("area")
                .countyCodeField("id").countyNameField("name").build()
        )
        // The initial title is the three default names joined, matching the default value set on
        // the next line.
        addressPicker.setTitle("北京市北京市东城区")
        addressPicker.setDefaultValue("北京市", "北京市", "东城区")
        addressPicker.setOnAddressPickedListener { p, c, d ->
            binding.tvFilter.text = addressPicker.titleView.text.toString()
            chosenProvince = p.name.toString()
            chosenCity = c.name.toString()
            chosenDistrict = d.name.toString()
            loadMerchants(chosenProvince, chosenCity, chosenDistrict)
        }
        val wheelLayout: LinkageWheelLayout = addressPicker.wheelLayout
        wheelLayout.setTextSize(35F)
        wheelLayout.setSelectedTextSize(45F)
        wheelLayout.setSelectedTextBold(true)
        wheelLayout.setIndicatorEnabled(false)
        wheelLayout.setCurtainEnabled(true)
        wheelLayout.setCurtainColor(APP.app
            .resources.getColor(com.mivadex.common.R.color.colorPrimary))
        wheelLayout.setCurtainRadius(10F)
        wheelLayout.setPadding(10, 0, 10, 0)
        // The title joins the province, city and county names, keeping tvFilter consistent with
        // the three chosen values.
        wheelLayout.setOnLinkageSelectedListener { first, second, third ->
            addressPicker.titleView.text =
                String.format(
                    "%s%s%s",
                    addressPicker.provinceWheelView.formatItem(first),
                    addressPicker.cityWheelView.formatItem(second),
                    addressPicker.countyWheelView.formatItem(third)
                )
        }
        addressPicker.provinceWheelView.setCurtainCorner(4)
        addressPicker.cityWheelView.setCurtainCorner(5)
        addressPicker.show()
    }

    // 商户信息
    fun loadMerchants(chooseProvince: String, chooseCity: String, chooseDistrict: String) {
        // Requests page 1 with a page size of 999 and no paging. The sentinels become null, so
        // ("P", "0", "0") sends a province but a null city and district.
        val params = OkHttpUtils.RequestParams(ApiUrls.merchantListUrl, "POST")
            .tag(this)
            .addParam("type", type)
            .addParam("pageNo", 1)
            .addParam("pageSize", 999)
            .addParam("province", if (chooseProvince == "") null else chooseProvince)
            .addParam("city", if (chooseCity == "0") null else chooseCity)
            .addParam("district", if (chooseDistrict == "0") null else chooseDistrict)
        val callback = object : HttpCallback<MerchantListBean> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(bean: MerchantListBean) {
                // Returns without touching views once the activity is destroyed.
                if (isDestroyed) {
                    return
                }
                binding.swipeRefreshLayoutDP.isRefreshing = false
                val list = bean.data.list
                // The branch is chosen by total, not by list size. When total is nonzero, the list
                // is replaced with the new page.
                if (bean.data.total != 0) {
                    binding.swipeRefreshLayoutDP.visibility = View.VISIBLE
                    merchants.clear()
                    merchants.addAll(list)
                    dpAdapter.notifyDataSetChanged()
                } else {
                    // When total is 0, the old rows are cleared so that a filter with no matches
                    // shows an empty list and a toast.
                    merchants.clear()
                    dpAdapter.notifyDataSetChanged()
                    ToastUtil.showShortText("暂无商户")
                }
            }

            // Shows the server's message as given; merchants is left as it was.
            override fun onError(err: Int, msg: String) {
                binding.swipeRefreshLayoutDP.isRefreshing = false
                ToastUtil.showShortText(msg)
            }

            // A transport failure leaves the list unchanged and only shows a generic network
            // failure toast.
            override fun onFailure(ex: Exception) {
                binding.swipeRefreshLayoutDP.isRefreshing = false
                ToastUtil.showShortText("网络连接失败")
            }
        }
        // The request is sent with the callback above.
        params.build(callback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters to match the registration in onCreate, so EventBus keeps no reference to a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * 当定位权限被授予时调用。
     */
    fun onLocationPermissionGranted() {
    }

    /**
     * 事件接收
     *
     * @param messageEvent : 对应实体参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent<Any>) {
        when (messageEvent.code) {
        }
    }
}
