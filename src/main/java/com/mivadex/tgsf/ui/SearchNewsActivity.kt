/*
 * Runs a product and merchant search screen: the user types or taps a keyword, the activity
 * appends it to a local history file, posts it to the product list endpoint and shows the results
 * in a grid. Sort buttons rerun the same query, either by sales volume or by a price order that
 * flips on each tap. When the screen opens, the history panel is rebuilt from that file by
 * splitting on "|", and the hot-word panel is filled from a separate endpoint. Results live in
 * lists owned by the activity, which the network callbacks clear and refill before notifying the
 * matching adapter, so an adapter must exist before its callback arrives. A merchant button swaps
 * the goods list for a merchant list fetched with the same keyword, and a tap on either list opens
 * a detail screen chosen from the item's merchant id or type.
 */
package com.mivadex.tgsf.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.ProductListAdapter
import com.mivadex.tgsf.adapter.ProductListDPAdapter
import com.mivadex.tgsf.adapter.SearchHistoryAdapter
import com.mivadex.tgsf.adapter.SearchHotAdapter
import com.mivadex.tgsf.bean.GoodListBean
import com.mivadex.tgsf.bean.HotSearchBean
import com.mivadex.tgsf.bean.MerchantListBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivitySearchNewsBinding
import app.api.ApiUrls
import app.ext.ViewClickUtils
import app.util.StorageUtils
import app.util.ToastUtil
import http.HttpCallback
import com.lxj.xpopup.XPopup
import app.util2.StatusBarHelper

/**
 * binding is the generated ActivitySearchNewsBinding supplied through BaseActivity; every view
 * read and visibility switch below goes through it.
 */
class SearchNewsActivity : BaseActivity<ActivitySearchNewsBinding>() {
    private lateinit var hotAdapter: SearchHotAdapter
    private lateinit var historyAdapter: SearchHistoryAdapter
    private var hotLayoutManager: GridLayoutManager? = null
    /**
     * Replaced with a fresh GridLayoutManager on every search. The keyboard search set up in
     * onCreate uses 1 column, the other product entry points use 2, and the merchant view uses 1.
     */
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * lateinit: assigned only when a keyword search starts. The success callback of searchGoods
     * dereferences it, so it must be set before any searchGoods response returns.
     */
    lateinit var adapter: ProductListAdapter
    /**
     * lateinit like adapter; it is assigned only by the merchant button, just before
     * searchMerchants runs.
     */
    lateinit var dpAdapter: ProductListDPAdapter
    /**
     * Hot-word names, refilled in place by loadHotWords and shown by hotAdapter.
     */
    var mData = ArrayList<String>()
    /**
     * Past keywords parsed from the history file. initHistoryView replaces this reference with a
     * de-duplicated, reversed copy.
     */
    var historyList = ArrayList<String>()
    /**
     * Sent as the isAsc parameter when sorting by price. It is held as the text "false" or "true"
     * and flipped on each price tap.
     */
    var priceAsc = "false"
    /**
     * Last keyword taken from the keyboard search action; the button and list-tap paths read the
     * text field directly instead.
     */
    var keyword: String = ""
    /**
     * Product results. searchGoods clears and refills this same list instead of assigning a new
     * one, and each new ProductListAdapter is built over it.
     */
    var goodsList = arrayListOf<GoodListBean.Data.Item0>()
    /**
     * Merchant results, refilled in place by searchMerchants and passed to dpAdapter.
     */
    var merchantList = arrayListOf<MerchantListBean.Data.Item0>()

    //请求搜索商品接口
    fun searchGoods(columnName: String, columnType: String, keyWords: String) {
        // Always asks for page 1 with pageSize 999, so one request is meant to return the whole
        // result set and there is no paging; isRecommended is fixed at 0. columnName and
        // columnType go straight into orderByColumn and isAsc. For example, the price button sends
        // ("price", "true") on its first tap.
        val requestParams = OkHttpUtils.RequestParams(
            ApiUrls.productListUrl,
            "POST"
        )
            .tag(this)
            .addParam("name", keyWords)
            .addParam("pageNo", 1)
            .addParam("pageSize", 999)
            .addParam("orderByColumn", columnName)
            .addParam("isAsc", columnType)
            .addParam("isRecommended", 0)
        OkHttpUtils.build(requestParams, object : HttpCallback<GoodListBean> {
            override fun onSuccess(bean: GoodListBean) {
                // A response that arrives after the activity is destroyed is dropped here, before
                // it touches binding or the adapter.
                if (isDestroyed) {
                    return
                }

                binding.swipeRefreshLayout.isRefreshing = false
                val list = bean.data.list
                // A null list leaves the previous results and the adapter untouched. A non-null
                // list, even an empty one, replaces them.
                if (list != null) {
                    goodsList.clear()
                    goodsList.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            }

            // Server-reported errors show the returned message, while transport failures below
            // show a fixed network-failure text. Both stop the refresh spinner and leave goodsList
            // as it was.
            override fun onError(code: Int, msg: String) {

                //关闭组件刷新状态
                binding.swipeRefreshLayout.isRefreshing = false

                ToastUtil.showShortText(msg)
            }

            override fun onFailure(e: Exception) {

                //关闭组件刷新状态
                binding.swipeRefreshLayout.isRefreshing = false

                ToastUtil.showShortText("网络连接失败")
            }
        })

    }

    fun saveSearchInfo(string: String?) {
        // MODE_APPEND adds to the end of info.text on each call. Callers pass the keyword followed
        // by "|", which builds text such as "a|b|" that initHistoryView later splits apart.
        StorageUtils.writeInternalFile(this, "info.text", string, Context.MODE_APPEND)
    }


    /**
     * Shows an explanatory dialog pinned to the top of the window while XXPermissions asks for
     * MANAGE_EXTERNAL_STORAGE. The method returns before the result arrives, so callers go on to
     * write the history file without waiting for the grant.
     */
    fun requestStoragePermission(){
        StatusBarHelper.hideSoftKeyboard(this)
        val builder = AlertDialog.Builder(this)
        builder.setTitle("权限说明")
        builder.setMessage("存储权限：需要获取本地存储权限创建本地搜索记录文件!")
        // The dialog cannot be dismissed by the user. It closes when the permission request
        // returns a result.
        builder.setCancelable(false)
        val dialog = builder.create()
        val window = dialog.window
        window!!.setGravity(Gravity.TOP)
        dialog.show()
        // Each callback branch below dismisses the dialog, and with setCancelable(false) that is
        // the only way it closes.
        XXPermissions.with(this)
            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    //关闭对话框
                    dialog.dismiss()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never is the XXPermissions flag for a permanent denial, and only that case
                    // leaves this screen. A plain denial shows a toast and stays here.
                    if (never) {
                        ToastUtil.showShortText("被永久拒绝授权，请手动授予存储权限")
                        dialog.dismiss()
                        //如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(
                            this@SearchNewsActivity,
                            permissions
                        )
                    } else {
                        ToastUtil.showShortText("获取存储权限失败")
                        dialog.dismiss()
                    }
                }
            })
    }

    /**
     * Tells lint that onCreate is meant for API level R (30) and above; the listeners it installs
     * call requestStoragePermission with MANAGE_EXTERNAL_STORAGE.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)

        // Lays history entries out left to right as tags and wraps them onto a new line when a row
        // fills.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexWrap = FlexWrap.WRAP
        //方向 主轴为水平方向，起点在左端
        layoutManager.flexDirection = FlexDirection.ROW
        //左对齐
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.FLEX_START
        binding.rvSearchHistory.layoutManager = layoutManager
        binding.rvSearchHistory.itemAnimator = DefaultItemAnimator()
        // Built over historyList while it is still empty. initHistoryView later builds another
        // adapter over the parsed history and attaches that one to rvSearchHistory.
        historyAdapter = SearchHistoryAdapter(this, historyList)


        // Clears only the input text; the result lists and panels keep their current state.
        ViewClickUtils.singleClick(binding.imgSearchDelet) { binding.edtSearchNews.setText("") }

        // Handles editor actions on the search field; only IME_ACTION_SEARCH starts a search.
        binding.edtSearchNews.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, _ ->
            //点击软键盘搜索按钮时触发
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = v.text.toString()
                // isEmpty rejects only zero-length text, so a keyword made of spaces passes and is
                // both saved and searched.
                if (TextUtils.isEmpty(keyword)){
                    ToastUtil.showShortText("请输入搜索内容")
                }else{
                    //申请存储权限
                    requestStoragePermission()
                    // The "|" terminator ends this entry in the history file. The write is issued
                    // right after the permission request starts, not after its result.
                    saveSearchInfo(keyword + "|")

                    // Switches from the history and hot panels to the results state, showing the
                    // tab bar and the product refresh layout.
                    binding.lytSearchHistory.visibility = View.GONE
                    binding.lytSearchHot.visibility = View.GONE
                    binding.lytab.visibility = View.VISIBLE
                    binding.swipeRefreshLayout.visibility = View.VISIBLE
                    binding.rvSearchHistory.visibility = View.VISIBLE

                    //设置商品的展示方式
                    gridLayoutManager = GridLayoutManager(this, 1)
                    // This path uses one column, while the button, history-tap and hot-tap paths
                    // use two.
                    binding.productRecyclerView.layoutManager = gridLayoutManager
                    binding.productRecyclerView.itemAnimator = DefaultItemAnimator()

                    //设置adapter
                    adapter = ProductListAdapter(R.layout.item_shop, goodsList)
                    // Each search makes a new adapter over the shared goodsList and attaches its
                    // click listener before searchGoods runs, so the success callback finds an
                    // initialized adapter.
                    binding.productRecyclerView.adapter = adapter
                    //item点击事件
                    adapter.setOnItemClickListener { adapter, _, position ->
                        val item: GoodListBean.Data.Item0 =
                            adapter.data[position] as GoodListBean.Data.Item0
                        // The platform merchant "1" opens the self-operated detail screen. Any other
                        // merchant opens the settled detail screen. Both receive the id under
                        // intent_key_is_id.
                        if (item.merchantId == "1") {
                            val intent =
                                Intent(this@SearchNewsActivity, ShopDetailsSelfActivity::class.java)
                            //存储商品跳转id
                            intent.putExtra("intent_key_is_id", item.id)
                            startActivity(intent)
                        } else {
                            val intent =
                                Intent(this@SearchNewsActivity, ShopDetailsSettleActivity::class.java)
                            //存储商品跳转id
                            intent.putExtra("intent_key_is_id", item.id)
                            startActivity(intent)
                        }
                    }
                    //搜索商品
                    searchGoods(
                        "salesVolume",
                        "false",
                        binding.edtSearchNews.text.toString())
                }
            }
            // Returning false leaves the action unconsumed, so the framework may still apply its
            // default handling for it.
            false
        })

        // Tapping a history entry copies it into the field and runs the same sales-volume search
        // in two columns. It writes nothing to the history file and shows no permission dialog.
        historyAdapter.setOnItemClickListener(object : SearchHistoryAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, name: String) {
                binding.edtSearchNews.setText(name)
                binding.lytSearchHistory.visibility = View.GONE
                binding.lytSearchHot.visibility = View.GONE
                binding.lytab.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.VISIBLE

                //设置商品的展示方式
                gridLayoutManager = GridLayoutManager(this@SearchNewsActivity, 2)
                binding.productRecyclerView.layoutManager = gridLayoutManager
                binding.productRecyclerView.itemAnimator = DefaultItemAnimator()

                //设置adapter
                adapter = ProductListAdapter(R.layout.item_shop, goodsList)
                binding.productRecyclerView.adapter = adapter
                //item点击事件
                adapter.setOnItemClickListener { adapter, _, position ->
                    val item: GoodListBean.Data.Item0 =
                        adapter.data[position] as GoodListBean.Data.Item0
                    // Same routing as the keyboard path: merchant "1" opens the self-operated
                    // details, any other merchant the settled details, each with the product id
                    // under intent_key_is_id.
                    if (item.merchantId == "1") {
                        val intent =
                            Intent(this@SearchNewsActivity, ShopDetailsSelfActivity::class.java)
                        //存储商品跳转id
                        intent.putExtra("intent_key_is_id", item.id)
                        startActivity(intent)
                    } else {
                        val intent =
                            Intent(this@SearchNewsActivity, ShopDetailsSettleActivity::class.java)
                        //存储商品跳转id
                        intent.putExtra("intent_key_is_id", item.id)
                        startActivity(intent)
                    }
                }
                //搜索商品
                searchGoods(
                    "salesVolume",
                    "false",
                    binding.edtSearchNews.text.toString())
            }
        })

        // Attaches the adapter that was built over the still-empty history list; initHistoryView
        // swaps in the filled one a few steps later.
        binding.rvSearchHistory.setAdapter(historyAdapter)
        /*删除历史搜索记录*/
        ViewClickUtils.singleClick(binding.imgSearchAllDelete){
            // Asks for confirmation first; only the confirm action calls hideSearchHistory.
            XPopup.Builder(this)
                .asConfirm("删除", "确认删除全部搜索历史吗？") { hideSearchHistory() }
                .show()
        }

        //定义GridLayoutManager的布局
        binding.rvSearchHot.layoutManager = GridLayoutManager(this, 2)
        // Hot words are shown two per row.
        binding.rvSearchHot.itemAnimator = DefaultItemAnimator()
        //创建适配器
        hotAdapter = SearchHotAdapter(this, mData)
        // Works like a history tap: fills the field and searches by sales volume in a two-column
        // grid, with no history write and no permission request.
        hotAdapter.setOnItemClickListener(object : SearchHotAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, name: String) {
                binding.edtSearchNews.setText(name)
                binding.lytSearchHistory.visibility = View.GONE
                binding.lytSearchHot.visibility = View.GONE
                binding.lytab.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.VISIBLE
                //设置商品的展示方式
                gridLayoutManager = GridLayoutManager(this@SearchNewsActivity, 2)
                binding.productRecyclerView.layoutManager = gridLayoutManager
                binding.productRecyclerView.itemAnimator = DefaultItemAnimator()
                //设置adapter
                adapter = ProductListAdapter(R.layout.item_shop, goodsList)
                binding.productRecyclerView.adapter = adapter
                //item点击事件
                adapter.setOnItemClickListener { adapter, _, position ->
                    val item: GoodListBean.Data.Item0 =
                        adapter.data[position] as GoodListBean.Data.Item0
                    if (item.merchantId == "1") {
                        val intent = Intent(this@SearchNewsActivity, ShopDetailsSelfActivity::class.java)
                        //存储商品跳转id
                        intent.putExtra("intent_key_is_id", item.id)
                        startActivity(intent)
                    } else {
                        val intent =
                            Intent(this@SearchNewsActivity, ShopDetailsSettleActivity::class.java)
                        //存储商品跳转id
                        intent.putExtra("intent_key_is_id", item.id)
                        startActivity(intent)
                    }
                }
                //搜索商品
                searchGoods(
                    "salesVolume",
                    "false",
                    binding.edtSearchNews.text.toString())
            }
        })
        // The adapter is attached before loadHotWords starts, so the refill in its callback
        // reaches an adapter that is already on screen.
        binding.rvSearchHot.setAdapter(hotAdapter)
        //请求热门搜索数据
        loadHotWords()
        // Reads the history file and rebuilds the history list, its adapter and the keyboard
        // search listener.
        initHistoryView()

        ViewClickUtils.singleClick(binding.imgBack){ finish()}


        /*搜索*/
        ViewClickUtils.singleClick(binding.tvSearch){
            // The search button repeats the keyboard flow. It reads the field directly rather than
            // through keyword, leaves keyword unchanged, and shows results in two columns.
            if (TextUtils.isEmpty(binding.edtSearchNews.text)){
                ToastUtil.showShortText("请输入搜索内容")
            }else{
                //申请存储权限
                requestStoragePermission()
                // Same "|"-terminated append as the keyboard path, issued without waiting for the
                // permission result.
                saveSearchInfo(binding.edtSearchNews.text.toString() + "|")
                binding.lytSearchHistory.visibility = View.GONE
                binding.lytSearchHot.visibility = View.GONE
                binding.lytab.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.VISIBLE
                binding.rvSearchHistory.visibility = View.VISIBLE

                //设置商品的展示方式
                gridLayoutManager = GridLayoutManager(this, 2)
                binding.productRecyclerView.layoutManager = gridLayoutManager
                binding.productRecyclerView.itemAnimator = DefaultItemAnimator()

                //设置adapter
                adapter = ProductListAdapter(R.layout.item_shop, goodsList)
                binding.productRecyclerView.adapter = adapter
                //item点击事件
                adapter.setOnItemClickListener { adapter, _, position ->
                    val item = adapter.data[position] as GoodListBean.Data.Item0
                    if (item.merchantId == "1") {
                        val intent =
                            Intent(this@SearchNewsActivity, ShopDetailsSelfActivity::class.java)
                        //存储商品跳转id
                        intent.putExtra("intent_key_is_id", item.id)
                        startActivity(intent)
                    } else {
                        val intent =
                            Intent(this@SearchNewsActivity, ShopDetailsSettleActivity::class.java)
                        //存储商品跳转id
                        intent.putExtra("intent_key_is_id", item.id)
                        startActivity(intent)
                    }
                }
                //搜索商品
                searchGoods(
                    "salesVolume",
                    "false",
                    binding.edtSearchNews.text.toString())
            }
        }


        /*销售量排序*/
        ViewClickUtils.singleClick(binding.rlXSL){
            // Resets the other tab labels and the price arrow, highlights the sales label, and
            // then reruns the current field text sorted by salesVolume with isAsc "false".
            // priceAsc is left as it was, so the next price tap keeps toggling from its last
            // value.
            binding.tvAll.setTextColor(resources.getColor(R.color.black))
            binding.tvPrice.setTextColor(resources.getColor(R.color.black))
            binding.imgPrice.setImageResource(R.mipmap.down_arrow)
            binding.tvXSL.setTextColor(resources.getColor(com.mivadex.common.R.color.colorPrimary))

            //搜索商品
            searchGoods(
                "salesVolume",
                "false",
                binding.edtSearchNews.text.toString())
        }

        /*按价格排序*/
        ViewClickUtils.singleClick(binding.rlPrice){
            // Resets the other labels and the sales arrow, flips priceAsc, highlights the price
            // label, and then reruns the search ordered by price.
            binding.tvAll.setTextColor(resources.getColor(R.color.black))
            binding.tvXSL.setTextColor(resources.getColor(R.color.black))
            binding.imgXSL.setImageResource(R.mipmap.ic_jiagpx3)
            // Starting from "false", the first tap sets "true" with ic_jiagpx2 and sends isAsc
            // "true"; the next tap sets "false" with ic_jiagpx3. Any other value matches neither
            // branch and is sent unchanged.
            if (priceAsc == "false") {
                binding.imgPrice.setImageResource(R.mipmap.ic_jiagpx2)
                priceAsc = "true"
            } else if (priceAsc == "true") {
                binding.imgPrice.setImageResource(R.mipmap.ic_jiagpx3)
                priceAsc = "false"
            }
            binding.tvPrice.setTextColor(resources.getColor(com.mivadex.common.R.color.colorPrimary))

            //搜索商品
            searchGoods("price", priceAsc, binding.edtSearchNews.text.toString())
        }

        /*展示商户列表*/
        ViewClickUtils.singleClick(binding.tvDP){
            //设置商户的展示方式
            gridLayoutManager = GridLayoutManager(this, 1)
            // The merchant list gets its own one-column RecyclerView and adapter, and reuses the
            // gridLayoutManager field for it.
            binding.productRecyclerViewDp.layoutManager = gridLayoutManager
            binding.productRecyclerViewDp.itemAnimator = DefaultItemAnimator()
            //设置adapter
            dpAdapter = ProductListDPAdapter(R.layout.item_dp, merchantList)
            // Only taps on the tvInto child view reach the listener below.
            dpAdapter.addChildClickViewIds(R.id.tvInto)
            dpAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as MerchantListBean.Data.Item0
                //判断点击的是哪个按钮
                when (view.id) {
                    // Type "2" opens SettledDetailsSingleActivity with the id under
                    // intent_key_merchant_id. Any other type opens SettledDetailsActivity with the
                    // id under intent_key_is_id, so the two screens read different keys.
                    R.id.tvInto -> if (item.type == "2") {
                        val intent = Intent()
                        intent.setClass(this@SearchNewsActivity, SettledDetailsSingleActivity::class.java)
                        intent.putExtra("intent_key_merchant_id", item.id)
                        startActivity(intent)
                    } else {
                        val intent = Intent()
                        intent.setClass(this@SearchNewsActivity, SettledDetailsActivity::class.java)
                        intent.putExtra("intent_key_is_id", item.id)
                        startActivity(intent)
                    }
                }
            }
            // Attached before searchMerchants runs, so dpAdapter is initialized when the success
            // callback notifies it.
            binding.productRecyclerViewDp.adapter = dpAdapter
            //搜索商户
            searchMerchants(binding.edtSearchNews.text.toString())
        }
    }

    private fun hideSearchHistory() {
        // Removes the whole history file in one step and then hides the history list.
        StorageUtils.deleteInternalFile(this, "info.text")
        binding.rvSearchHistory.visibility = View.GONE
    }


    /**
     * Posts the keyword twice, as name and as prdouctName, with type 0, page 1 and pageSize 999,
     * so one call is meant to fetch all matches.
     */
    fun searchMerchants(name: String) {
        val requestParams: OkHttpUtils.RequestParams = OkHttpUtils.RequestParams(
            ApiUrls.merchantListUrl,
            "POST"
        )
            .tag(this)
            .addParam("type", 0)
            .addParam("name", name)
            .addParam("prdouctName", name)
            .addParam("pageNo", 1)
            .addParam("pageSize", 999)
        OkHttpUtils.build(requestParams, object : HttpCallback<MerchantListBean> {
            override fun onSuccess(bean: MerchantListBean) {
                // Drops a response that arrives after the activity is destroyed, the same way
                // searchGoods does.
                if (isDestroyed) {
                    return
                }

                binding.swipeRefreshLayoutDP.isRefreshing = false
                val list = bean.data.list
                // Decides on total rather than on the list size. A non-zero total hides the tab
                // bar, the goods list and the history and hot lists and shows the merchant refresh
                // layout. A zero total leaves the current view as it is and only shows a toast.
                if (bean.data.total != 0) {
                    //设置商户搜索页面的显示
                    binding.lytab.visibility = View.GONE
                    binding.swipeRefreshLayoutDP.visibility = View.VISIBLE
                    binding.swipeRefreshLayout.visibility = View.GONE
                    binding.rvSearchHistory.visibility = View.GONE
                    binding.rvSearchHot.visibility = View.GONE
                    // Refills merchantList in place so dpAdapter, built over it, sees the new
                    // entries after the notify.
                    merchantList.clear()
                    merchantList.addAll(list)
                    dpAdapter.notifyDataSetChanged()
                } else {
                    ToastUtil.showShortText("暂无商户")
                }
            }

            // Errors stop the merchant spinner and toast, either the server message or the
            // network-failure text, leaving merchantList unchanged.
            override fun onError(code: Int, msg: String) {

                //关闭组件刷新状态
                binding.swipeRefreshLayoutDP.isRefreshing = false
                ToastUtil.showShortText(msg)
            }

            override fun onFailure(e: Exception) {

                //关闭组件刷新状态
                binding.swipeRefreshLayoutDP.isRefreshing = false

                ToastUtil.showShortText("网络连接失败")
            }
        })
    }

    /**
     * Called once from onCreate. It repeats the Flexbox setup, parses the stored history into
     * historyList, and then installs the history adapter and the keyboard search listener.
     */
    fun initHistoryView() {
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexWrap = FlexWrap.WRAP
        //方向 主轴为水平方向，起点在左端
        layoutManager.flexDirection = FlexDirection.ROW
        //左对齐
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.FLEX_START
        binding.rvSearchHistory.layoutManager = layoutManager
        binding.rvSearchHistory.itemAnimator = DefaultItemAnimator()
        /*搜索记录展示*/
        val search_info: String = StorageUtils.readInternalText(this, "info")
        // For stored text "a|b|a|", split gives ["a", "b", "a", ""].
        val temp = search_info.split("|")
        // 最后一段是分隔符之后的空内容，跳过
        for (s in temp.indices) {
            // In that example the loop keeps indices 0 to 2 and appends "a", "b", "a" to
            // historyList.
            if (s != temp.size - 1) {
                historyList.add(temp[s])
            }
        }
        // distinct keeps the first occurrence of each keyword, giving ["a", "b"], and asReversed
        // then gives ["b", "a"]. The result is a new ArrayList, so historyList no longer refers to
        // the list given to the adapter built in onCreate.
        historyList = java.util.ArrayList(historyList.distinct().asReversed())
        //创建适配器，将数据传递给适配器
        historyAdapter = SearchHistoryAdapter(this, historyList)
        /*
            软件盘搜索按钮
         */
        binding.edtSearchNews.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            @RequiresApi(api = Build.VERSION_CODES.R)
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Same search flow as the search button, but with the text stored in keyword
                // first; results use two columns.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = (v as TextView).text.toString()
                    if (TextUtils.isEmpty(keyword)){
                        ToastUtil.showShortText("请输入搜索内容")
                    }else{
                        //申请存储权限
                        requestStoragePermission()
                        // Appends the "|"-terminated keyword right after the permission request
                        // starts.
                        saveSearchInfo(keyword + "|")
                        binding.lytSearchHistory.visibility = View.GONE
                        binding.lytSearchHot.visibility = View.GONE
                        binding.lytab.visibility = View.VISIBLE
                        binding.swipeRefreshLayout.visibility = View.VISIBLE
                        binding.rvSearchHistory.visibility = View.VISIBLE
                        //设置商品的展示方式
                        gridLayoutManager = GridLayoutManager(this@SearchNewsActivity, 2)
                        binding.productRecyclerView.layoutManager = gridLayoutManager
                        binding.productRecyclerView.itemAnimator = DefaultItemAnimator()
                        //设置adapter
                        adapter = ProductListAdapter(R.layout.item_shop, goodsList)
                        binding.productRecyclerView.adapter = adapter
                        //item点击事件
                        adapter.setOnItemClickListener { adapter, _, position ->
                            val item = adapter.data[position] as GoodListBean.Data.Item0
                            if (item.merchantId == "1") {
                                val intent = Intent(this@SearchNewsActivity, ShopDetailsSelfActivity::class.java)
                                //存储商品跳转id
                                intent.putExtra("intent_key_is_id", item.id)
                                startActivity(intent)
                            } else {
                                val intent =
                                    Intent(this@SearchNewsActivity, ShopDetailsSettleActivity::class.java)
                                //存储商品跳转id
                                intent.putExtra("intent_key_is_id", item.id)
                                startActivity(intent)
                            }
                        }
                        //搜索商品
                        searchGoods(
                            "salesVolume",
                            "false",
                            binding.edtSearchNews.text.toString())
                    }

                }
                // false leaves the editor action unconsumed, as in the onCreate listener.
                return false
            }
        })

        // History taps on this adapter fill the field and run the sales-volume search in two
        // columns, with no history write.
        historyAdapter.setOnItemClickListener(object : SearchHistoryAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, name: String) {
                binding.edtSearchNews.setText(name)
                binding.lytSearchHistory.visibility = View.GONE
                binding.lytSearchHot.visibility = View.GONE
                binding.lytab.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.VISIBLE

                //设置商品的展示方式
                gridLayoutManager = GridLayoutManager(this@SearchNewsActivity, 2)
                binding.productRecyclerView.layoutManager = gridLayoutManager
                binding.productRecyclerView.itemAnimator = DefaultItemAnimator()

                //设置adapter
                adapter = ProductListAdapter(R.layout.item_shop, goodsList)
                binding.productRecyclerView.adapter = adapter
                //item点击事件
                adapter.setOnItemClickListener { adapter, _, position ->
                    val item: GoodListBean.Data.Item0 =
                        adapter.data[position] as GoodListBean.Data.Item0
                    // Merchant "1" opens the self-operated details and any other merchant the
                    // settled details; both get the product id under intent_key_is_id.
                    if (item.merchantId == "1") {
                        val intent =
                            Intent(this@SearchNewsActivity, ShopDetailsSelfActivity::class.java)
                        //存储商品跳转id
                        intent.putExtra("intent_key_is_id", item.id)
                        startActivity(intent)
                    } else {
                        val intent =
                            Intent(this@SearchNewsActivity, ShopDetailsSettleActivity::class.java)
                        //存储商品跳转id
                        intent.putExtra("intent_key_is_id", item.id)
                        startActivity(intent)
                    }
                }
                //搜索商品
                searchGoods(
                    "salesVolume",
                    "false",
                    binding.edtSearchNews.text.toString())
            }
        })
        //设置适配器
        binding.rvSearchHistory.adapter = historyAdapter
    }

    /*热门词汇请求*/
    fun loadHotWords() {
        // Posts with no parameters besides the tag; the data list in the response supplies the hot
        // words.
        val requestParams: OkHttpUtils.RequestParams = OkHttpUtils.RequestParams(
            ApiUrls.hotProductListUrl,
            "POST"
        )
            .tag(this)
        OkHttpUtils.build(requestParams, object : HttpCallback<HotSearchBean> {
            override fun onSuccess(bean: HotSearchBean) {
                // A late response after destruction is ignored, so mData and hotAdapter are left
                // alone.
                if (isDestroyed) {
                    return
                }

                // A null data list ends the callback with mData and the adapter unchanged.
                // Otherwise mData is cleared and refilled with each entry's name, in response
                // order.
                val list: List<HotSearchBean.Data> = bean.data ?: return
                mData.clear()
                for (data in list) {
                    mData.add(data.name)
                }
                hotAdapter.notifyDataSetChanged()
            }

            // Failures only show a toast, and the hot panel keeps what it showed before, which is
            // empty on the first load.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShortText(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShortText("网络连接失败")
            }
        })
    }
}
