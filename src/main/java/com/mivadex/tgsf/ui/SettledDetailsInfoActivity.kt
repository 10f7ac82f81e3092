/*
 * Shows one merchant's profile, its product categories as a horizontal tab strip and its products
 * in a paged two-column grid, and lets the merchant change a contact phone. onCreate reads the
 * merchant id and then requests the profile, builds the product adapter and the tabs, and requests
 * the categories, whose response loads the first unfiltered product page through loadGoodsPage.
 * Tab clicks, pull-to-refresh and load-more all go through loadGoods with the current categoryId.
 * All of these share curPage, categoryId, mData and adapter, so each request sets curPage before
 * it is sent and each response reads it again.
 */
package com.mivadex.tgsf.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.api.ApiUrls
import com.bumptech.glide.Glide
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.ClassTabAdapter
import com.mivadex.tgsf.adapter.ShopAdapter
import com.mivadex.tgsf.bean.GoodListBean
import com.mivadex.tgsf.bean.MerchantInfoBean
import com.mivadex.tgsf.bean.MerchantOneProductCategoryListBean
import com.mivadex.tgsf.widgets.DialogTagShow
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivitySettledDetailsInfoBinding
import com.lxj.xpopup.XPopup
import app.ext.singleClick
import http.HttpCallback
import app.util2.StatusBarHelper
import app.util.ToastUtil

class SettledDetailsInfoActivity : BaseActivity<ActivitySettledDetailsInfoBinding>() {

    private var merchantName = ""
    /**
     * Read from the launching intent in onCreate; every request on this screen is scoped to it.
     */
    var merchantId = ""
    var categoryList: ArrayList<MerchantOneProductCategoryListBean.Data> = ArrayList()
    /**
     * One-based page number of the last product request; it is reset to 1 for a refresh or a tab
     * change and incremented for load-more.
     */
    var curPage = 1
    /**
     * Page size sent as pageSize, also used to tell a short, final page from a full one.
     */
    var limit = 10
    /**
     * Category id of the selected tab; it stays "" until a tab is clicked, and loadGoods then
     * sends it as is.
     */
    var categoryId = ""
    lateinit var adapter: ShopAdapter
    var description = ""
    /**
     * Copied from the merchant profile and forwarded to the product details screen; it is "0"
     * until the profile arrives.
     */
    var openEasePay = "0"
    lateinit var tabAdapter: ClassTabAdapter
    /**
     * Holds only the most recent page returned, not the whole list shown by the adapter.
     */
    var mData = java.util.ArrayList<GoodListBean.Data.Item0>()
    lateinit var settledData: MerchantInfoBean.Data

    companion object {
        const val INTENT_KEY_MERCHANT_ID = "intent_key_merchant_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this@SettledDetailsInfoActivity, false, true, true)
        // The extra must be present, because the cast to String throws when getStringExtra returns
        // null.
        merchantId = intent.getStringExtra(INTENT_KEY_MERCHANT_ID) as String
        // A pull-to-refresh reloads page 1 of the selected category.
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadGoods(false, categoryId)
        }
        loadMerchantInfo(merchantId)
        // The adapter has to exist before its loadMoreModule is configured on the next lines.
        initAdapter()
        adapter.loadMoreModule.isAutoLoadMore = false //是否自动加载下一页

        // Load-more asks for the next page of the same category that is already shown.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadGoods(true, categoryId)
        }

        binding.apply {
            // Snaps the tab strip so that scrolling settles on a single tab.
            val pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper.attachToRecyclerView(binding.tabRecyclerView)
            tabRecyclerView.layoutManager = LinearLayoutManager(this@SettledDetailsInfoActivity, LinearLayoutManager.HORIZONTAL, false)
            // The tab adapter shares categoryList, so the category response only refills that list
            // and notifies it.
            tabAdapter = ClassTabAdapter(this@SettledDetailsInfoActivity, categoryList)
            tabAdapter.setOnItemClickListener(object : ClassTabAdapter.TabClickListener {
                override fun onItemClick(view: View?, position: Int, id: String) {
                    // A tab change restarts paging at page 1 for the new category id; loadGoods
                    // sets curPage.
                    mData.clear()
                    categoryId = id
                    loadGoods(false, categoryId)
                    tabAdapter.notifyDataSetChanged()
                }
            })
            // Sent after tabAdapter is assigned, so the response can always notify it.
            loadCategories() //加载分类
            tabRecyclerView.adapter = tabAdapter

            rlTelTag.singleClick {
                val dialogTag = DialogTagShow(this@SettledDetailsInfoActivity)
                dialogTag.withContent(
                    "温馨提示",
                    "该电话为您申请入驻时填写的联系电话(若申请入驻时未填写则使用您本账号的绑定电话),您可以随时修改手机号用于特定商品（如电话咨询类商品）的电话服务,本平台会使用虚拟号转拨技术手段保障您的隐私安全,您无需担心手机号泄露问题!",
                )
                XPopup.Builder(this@SettledDetailsInfoActivity)
                    .asCustom(dialogTag)
                    .show()
            }

            tvChange.singleClick {
                // An empty field and a length other than 11 each get their own message; only the
                // length is checked, so "1380013800" (10 characters) is rejected and any 11
                // characters are sent.
                if (edtTel.text.isEmpty()) {
                    ToastUtil.showShortText("请输入您需要修改的手机号")
                } else if (binding.edtTel.text.toString().length != 11) {
                    ToastUtil.showShortText("请检查您需要修改的11位手机号是否正确")
                } else {
                    changePhone()
                }
            }
        }

    }


    private fun loadCategories() {
        // Requests the merchant's first-level product categories; the request is tagged with this
        // activity.
        val params = OkHttpUtils.RequestParams(
            ApiUrls.merchantOneProductCategoryListUrl,
            "POST"
        )
            .tag(this)
            .addParam("merchantId", merchantId)
        val callback = object : HttpCallback<MerchantOneProductCategoryListBean> {
            override fun onSuccess(bean: MerchantOneProductCategoryListBean) {
                val isData = bean.data
                ArrayList<MerchantOneProductCategoryListBean.Data>().clear()
                // Rebuilds the shared tab list in place rather than replacing it, because
                // tabAdapter holds a reference to categoryList.
                categoryList.clear()

                // A leading tab labelled 全部 is built already checked, while every fetched category
                // is unchecked below, so the first tab starts out as the selected one.
                val bean = MerchantOneProductCategoryListBean.Data(
                    "",
                    "0",
                    "全部",
                    "0",
                    "0",
                    true
                )

                categoryList.add(bean)
                for (i in isData) {
                    i.isCheck = false
                }
                categoryList.addAll(isData)
                tabAdapter.notifyDataSetChanged()
                // After the tabs are filled, page 1 is loaded without a category filter;
                // categoryId is left unchanged.
                loadGoodsPage(false)

            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShortText(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShortText("网络连接失败")
            }
        }
        OkHttpUtils.build(params, callback)

    }

    fun changePhone() {
        binding.apply {
            // Sends only the new contact phone; a success only shows a toast and changes nothing
            // on screen.
            val params = OkHttpUtils.RequestParams(
                ApiUrls.updateMerchantContactPhoneUrl,
                "POST"
            )
                .tag(this@SettledDetailsInfoActivity)
                .addParam("contactPhone", edtTel.text.toString())
            val callback = object : HttpCallback<MerchantInfoBean> {
                override fun onSuccess(bean: MerchantInfoBean) {
                    ToastUtil.showShortText("修改成功")
                }

                override fun onError(code: Int, msg: String) {
                    // Errors that arrive after the activity is destroyed are dropped without a
                    // toast.
                    if (this@SettledDetailsInfoActivity.isDestroyed) return
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    if (this@SettledDetailsInfoActivity.isDestroyed) return
                    ToastUtil.showShortText("网络连接失败")
                }
            }
            OkHttpUtils.build(params, callback)
        }
    }

    /**
     *@param id 商户id
     * 商户信息
     */
    fun loadMerchantInfo(id: String) {

        binding.apply {
            val params = OkHttpUtils.RequestParams(
                ApiUrls.merchantInfoByIdUrl,
                "POST"
            )
                .tag(this@SettledDetailsInfoActivity)
                .addParam("id", id)
            val callback = object : HttpCallback<MerchantInfoBean> {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(bean: MerchantInfoBean) {
                    // settledData is first assigned here, which is why the two detail-link
                    // listeners below are registered only inside this callback.
                    settledData = bean.data

                    merchantName = bean.data.name
                    openEasePay = bean.data.isOpenEasePay
                    // tvMore and tvDes both open the description screen with the merchant's
                    // details text, and they do nothing until the profile has loaded.
                    binding.tvMore.singleClick {
                        val intent = Intent()
                        intent.setClass(
                            this@SettledDetailsInfoActivity,
                            SettledDetailsDesActivity::class.java
                        )
                        intent.putExtra(
                            "intent_key_data_details",
                            settledData.details
                        )
                        startActivity(intent)
                    }
                    binding.tvDes.singleClick {
                        val intent = Intent()
                        intent.setClass(
                            this@SettledDetailsInfoActivity,
                            SettledDetailsDesActivity::class.java
                        )
                        intent.putExtra(
                            "intent_key_data_details",
                            settledData.details
                        )
                        startActivity(intent)
                    }
                    // An empty logo URL hides the image; otherwise Glide loads it and shows
                    // icon_logo if the load fails.
                    if (settledData.logo == "") {
                        imgMM.visibility = View.GONE
                    } else {
                        imgMM.visibility = View.VISIBLE
                        //图片
                        Glide.with(this@SettledDetailsInfoActivity).load(settledData.logo).error(R.mipmap.icon_logo).into(imgMM)
                    }
                    description = settledData.description
                    tvName.text = settledData.name
                    tvDes.text = settledData.description
                    // The address is shown as province and city joined by one space.
                    tvAddress.text = settledData.province + " " + settledData.city

                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            }
            OkHttpUtils.build(params, callback)
        }
    }

    /**
     * @param isUp 是否上拉加载
     * 商品商品列表
     */
    fun loadGoods(isUp: Boolean, oneProductCategoryId: String, ) {
        // A call that arrives after the activity is destroyed sends no request.
        if (this.isDestroyed) return
        // If the adapter is not built yet it is built now; otherwise load-more is switched off so
        // that a second page request cannot start while this one is pending.
        if (!this::adapter.isInitialized) {
            initAdapter()
        } else {
            // Load-more stays off while this request is in flight and is switched back on in
            // onSuccess or when a load-more fails.
            adapter.loadMoreModule.isEnableLoadMore = false
        }
        // For example, load-more from page 2 requests page 3, while a refresh or a tab change
        // requests page 1.
        if (isUp) {
            curPage++
        } else {
            curPage = 1
        }

        val params = OkHttpUtils.RequestParams(
            ApiUrls.productListUrl,
            "POST"
        )
            .tag(this)
            .addParam("name", "")
            .addParam("pageNo", curPage)
            .addParam("pageSize", limit)
            .addParam("merchantId", merchantId)
            .addParam("oneProductCategoryId", oneProductCategoryId)
        // The page and the category id are captured so the callback can compare them with the
        // current curPage and categoryId.
        val page = curPage
        val callback = object : HttpCallback<GoodListBean> {
            override fun onSuccess(bean: GoodListBean) {
                // 如果是被销毁了，Adapter有可能是未初始化的，那么就不需要处理了
                if (!this@SettledDetailsInfoActivity::adapter.isInitialized ||
                    this@SettledDetailsInfoActivity.isDestroyed
                ) return

                // A response for a tab or page that is no longer current is dropped.
                if (oneProductCategoryId != categoryId || page != curPage) return

                // Only a refresh or a page-1 request stops the pull-to-refresh spinner; a
                // load-more leaves it alone.
                if (!isUp)
                    binding.swipeRefreshLayout.isRefreshing = false
                // 本次数据正常返回了，需要打开上拉加载的开关
                adapter.loadMoreModule.isEnableLoadMore = true

                mData = bean.data.list

                // Page 1 replaces the list, and any later page is appended after the rows already
                // shown.
                if (curPage == 1) {
                    adapter.setList(mData)
                } else {
                    adapter.addData(mData)
                }

                // A page shorter than limit ends paging; the flag passed is true only when the
                // whole list holds fewer than limit items, for example 7 items with limit 10.
                if (mData.size < limit) {
                    //没有更多数据后调用：loadMoreEnd()
                    adapter.loadMoreModule
                        .loadMoreEnd(adapter.data.size < limit)

                    //不是没有更多数据调用:loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }


            }

            // The spinner stops, and a failed load-more steps the page back for its retry.
            fun failed() {
                // A failed page-1 request stops the spinner only while the activity is still
                // alive.
                if (!isUp && !this@SettledDetailsInfoActivity.isDestroyed)
                    binding.swipeRefreshLayout.isRefreshing = false
                // The page is rolled back only if no newer request has changed curPage since; for
                // example, a failed page 3 sets curPage back to 2, so the next load-more asks for
                // page 3 again.
                if (isUp && page == curPage) {
                    curPage--
                    adapter.loadMoreModule.isEnableLoadMore = true
                    adapter.loadMoreModule.loadMoreFail()
                }
            }

            override fun onError(code: Int, msg: String) {
                failed()
                ToastUtil.showShortText(msg)
            }

            override fun onFailure(e: Exception) {
                failed()
                ToastUtil.showShortText("网络连接失败")
            }
        }
        OkHttpUtils.build(params, callback)
    }


    /**
     * @param isUp 是否上拉加载
     * 商品商品列表
     */
    fun loadGoodsPage(isUp: Boolean) {
        // Same paging flow as loadGoods, but it sends no name or category id, so it returns the
        // merchant's products unfiltered; the categories callback uses it for the first page.
        if (this.isDestroyed) return
        if (!this::adapter.isInitialized) {
            initAdapter()
        } else {
            adapter.loadMoreModule.isEnableLoadMore = false
        }
        if (isUp) {
            curPage++
        } else {
            curPage = 1
        }

        val params = OkHttpUtils.RequestParams(
            ApiUrls.productListUrl,
            "POST"
        )
            .tag(this)
            .addParam("pageNo", curPage)
            .addParam("pageSize", limit)
            .addParam("merchantId", merchantId)
        val callback = object : HttpCallback<GoodListBean> {
            override fun onSuccess(bean: GoodListBean) {
                // 如果是被销毁了，Adapter有可能是未初始化的，那么就不需要处理了
                if (!this@SettledDetailsInfoActivity::adapter.isInitialized ||
                    this@SettledDetailsInfoActivity.isDestroyed
                ) return

                // Without the stale-response check in loadGoods, this result is applied against
                // whatever curPage holds when it arrives.
                if (!isUp)
                    binding.swipeRefreshLayout.isRefreshing = false
                // 本次数据正常返回了，需要打开上拉加载的开关
                adapter.loadMoreModule.isEnableLoadMore = true

                mData = bean.data.list

                if (curPage == 1) {
                    adapter.setList(mData)
                } else {
                    adapter.addData(mData)
                }

                if (mData.size < limit) {
                    //没有更多数据后调用：loadMoreEnd()
                    adapter.loadMoreModule
                        .loadMoreEnd(adapter.data.size < limit)

                    //不是没有更多数据调用:loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }


            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShortText(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShortText("网络连接失败")
            }
        }
        OkHttpUtils.build(params, callback)
    }

    fun initAdapter() {

        // Products are laid out in two columns, and the adapter starts out with an empty list.
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = ShopAdapter(R.layout.item_shop, ArrayList(), this)

        // A tapped product opens its details screen with the product id and the merchant's id,
        // name and openEasePay; name and openEasePay hold "" and "0" until the profile response
        // has set them.
        adapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as GoodListBean.Data.Item0).let { goodListBean ->
                val intent = Intent()
                intent.setClass(this, ProductDetailsActivity::class.java)
                intent.putExtra("intent_key_into_id", goodListBean.id)
                intent.putExtra("intent_key_into_merchant_id", merchantId)
                intent.putExtra("intent_key_into_merchant_name", merchantName)
                intent.putExtra("intent_key_into_merchant_tag", openEasePay)
                startActivity(intent)
            }
        }
        binding.recyclerView.adapter = adapter
    }
}
