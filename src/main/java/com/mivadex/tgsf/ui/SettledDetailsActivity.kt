/*
 * Shows one merchant's page: logo, name and description, a composite star rating with the first
 * review, a horizontal row of product category tabs, and a two-column paged product grid. onCreate
 * reads the merchant id from the launching Intent and starts separate POST requests through
 * OkHttpUtils for merchant info, the score and the category list; the category response adds a
 * leading tab and then requests the first product page. Tab taps, pull-to-refresh and load-more
 * all go through loadGoodList, which shares curPage, limit and oneProductCategoryId with its
 * callbacks. Responses may come back in any order, so most callbacks check isDestroyed or lateinit
 * state before touching views. Taps on imgKF, a product or the description open ChatActivity,
 * ProductDetailsActivity or SettledDetailsDesActivity, passing merchant fields as Intent extras.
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
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiUrls
import app.ext.singleClick
import app.util.ToastUtil
import com.bumptech.glide.Glide
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.ClassTabAdapter
import com.mivadex.tgsf.adapter.ShopAdapter
import com.mivadex.common.bean.BaseBean
import com.mivadex.tgsf.bean.GoodListBean
import com.mivadex.tgsf.bean.ImUserInfoBean
import com.mivadex.tgsf.bean.MerchantCompositeScoreInfoByIdBean
import com.mivadex.tgsf.bean.MerchantInfoBean
import com.mivadex.tgsf.bean.MerchantOneProductCategoryListBean
import com.mivadex.tgsf.widgets.DialogKFLoading
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivitySettledDetailsBinding
import http.HttpCallback
import com.lxj.xpopup.XPopup
import app.util2.StatusBarHelper

/**
 * The fields below are filled by asynchronous callbacks, so their values depend on which responses
 * have arrived; merchantName, merchantTag and the logo stay "" until the merchant info response
 * comes back.
 */
class SettledDetailsActivity : BaseActivity<ActivitySettledDetailsBinding>() {
    /**
     * Assigned in onCreate before loadCategories is called, so the category callback can always
     * notify it.
     */
    lateinit var tabAdapter: ClassTabAdapter
    /**
     * Assigned only in initAdapter; onCreate, loadGoodsPage and loadGoodList each make sure
     * initAdapter has run before the adapter is used.
     */
    lateinit var adapter: ShopAdapter
    /**
     * Set only by loadMerchantInfo's success callback; code that runs before that response must
     * check isInitialized, as the chat extras do.
     */
    lateinit var settledData: MerchantInfoBean.Data
    /**
     * Required key for every request on this page; set once in onCreate from the Intent extra
     * named by intentKeyId.
     */
    var merchantId: String = ""
    /**
     * Copied into the chat and product detail extras; "" if the user taps before the merchant info
     * has loaded.
     */
    var merchantName = ""
    /**
     * The same list instance is handed to ClassTabAdapter, so it must be changed in place (clear
     * and add) and never reassigned, or the tab row would keep showing the old list.
     */
    var categories = arrayListOf<MerchantOneProductCategoryListBean.Data>()
    /**
     * 1-based page number sent as pageNo; set to 1 for a fresh load and incremented for load-more
     * before the request is built.
     */
    var curPage = 1
    /**
     * Used both as pageSize and as the threshold that decides whether a returned page was the last
     * one.
     */
    var limit = 10
    /**
     * Category filter sent by loadGoodList; starts empty, so a pull-to-refresh before any tab tap
     * sends an empty category id.
     */
    var oneProductCategoryId = ""
    var Description: String = ""
    /**
     * Taken from the merchant's isOpenEasePay field and forwarded as the merchant tag extra to
     * chat and product details.
     */
    var merchantTag = ""
    /**
     * Order matters: initAdapter must run before the loadMoreModule lines below, and tabAdapter
     * must exist before loadCategories, whose success callback notifies it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        // The launching Intent must carry a String under intentKeyId; if it is missing, the !!
        // throws and the activity fails in onCreate.
        merchantId = intent.getStringExtra(intentKeyId)!!
        // Pull-to-refresh reloads page 1 of the selected category and the rating block; merchant
        // info and the category tabs are not reloaded.
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadGoodList(false, oneProductCategoryId)
            loadCompositeScore()
        }
        // Runs in parallel with the score and category requests; nothing here waits for it, which
        // is why settledData and the name fields can still be empty when other handlers run.
        loadMerchantInfo(merchantId)
        initAdapter()
        loadCompositeScore()
        // Load-more is not started automatically here; the listener below decides what a load-more
        // does, using the category chosen at that moment.
        adapter.loadMoreModule.isAutoLoadMore = false
        // Each load-more asks for the next page of the currently selected category; loadGoodList
        // turns load-more off until that page answers, so two pages are not requested at once.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadGoodList(true, oneProductCategoryId)
        }

        // PagerSnapHelper makes the horizontal tab row settle on a single item after a fling
        // instead of stopping midway.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.tabRecyclerView)
        binding.tabRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        tabAdapter = ClassTabAdapter(this, categories)
        // A tap clears the last received page, stores the tapped category id and reloads from page
        // 1; the grid content is replaced when that page arrives.
        tabAdapter.setOnItemClickListener(object : ClassTabAdapter.TabClickListener {
            override fun onItemClick(view: View?, position: Int, id: String) {
                mData.clear()
                oneProductCategoryId = id
                loadGoodList(false, oneProductCategoryId)
                // Redraws every tab so the tap is reflected in the row; the categories list itself
                // is not changed here.
                tabAdapter.notifyDataSetChanged()
            }
        })
        binding.tabRecyclerView.adapter = tabAdapter
        // Shows a loading popup, then fires two independent POST requests at once: one reports the
        // consultation for this merchant, the other fetches the chat user that the chat screen
        // needs.
        binding.imgKF.singleClick {
            val dialog= DialogKFLoading(this)
            dialog.withTitle("律所接入中，请稍等......")
            XPopup.Builder(this).dismissOnTouchOutside(true).asCustom(dialog).show()
            // Only the outcome of this request's errors is shown to the user; it never touches the
            // loading dialog, so the chat request below alone decides when the dialog closes.
            OkHttpUtils
                .build(
                    OkHttpUtils.RequestParams(ApiUrls.updateMerchantConsVolumeUrl, "POST")
                        .tag(this)
                        .addParam(
                            "id",
                            merchantId
                        ), object : HttpCallback<BaseBean> {
                        // A successful response needs no action; the chat screen is opened by the
                        // other request regardless of this one.
                        override fun onSuccess(bean: BaseBean) {
                        }
                        override fun onError(code: Int, msg: String) {
                            ToastUtil.showShortText(msg)
                        }
                        override fun onFailure(e: Exception) {
                            ToastUtil.showShortText("网络连接失败")
                        }
                    })
            // The loading dialog is dismissed in this request's onSuccess, onError and onFailure.
            OkHttpUtils.build(
                OkHttpUtils.RequestParams(
                    ApiUrls.imUserInfoUrl, "POST")
                    .tag(this),
                object : HttpCallback<ImUserInfoBean> {
                    // The dialog is dismissed and the server message shown before the destroyed
                    // check, so the chat screen is only skipped, not the cleanup, if the page was
                    // closed meanwhile.
                    override fun onSuccess(bean: ImUserInfoBean) {
                        dialog.dismiss()
                        app.util.ToastUtil.showShortText(bean.msg)
                        if (isDestroyed) return
                        val intent = Intent()
                        intent.setClass(this@SettledDetailsActivity,ChatActivity::class.java)
                        // The chat screen gets the contact's id, IM id, name and avatar from this
                        // response plus the merchant id, name, logo and tag held by this activity.
                        intent.putExtra(ChatActivity.FlagId,bean.data.id)
                        intent.putExtra(ChatActivity.FlagImId,bean.data.imUserId)
                        intent.putExtra(ChatActivity.FlagUserName,bean.data.userName)
                        intent.putExtra(ChatActivity.FlagAvatar,bean.data.avatar)
                        intent.putExtra(ChatActivity.MerchantId,merchantId)
                        intent.putExtra(ChatActivity.MerchantName,merchantName)
                        // settledData is lateinit and is assigned only in loadMerchantInfo's
                        // success callback. Before that response has arrived the logo is sent as "".
                        intent.putExtra(ChatActivity.MerchantLogo,if (this@SettledDetailsActivity::settledData.isInitialized) settledData.logo else "")
                        intent.putExtra(ChatActivity.MerchantTag,merchantTag)
                        // Fixed class name and an empty category id mark this chat as a general
                        // merchant consultation rather than one about a product category.
                        intent.putExtra(ChatActivity.ClassName,"律所咨询")
                        intent.putExtra(ChatActivity.OneProductCategoryId,"")
                        startActivity(intent)
                    }
                    override fun onError(code: Int, msg: String) {
                        dialog.dismiss()
                        ToastUtil.showShortText(msg)
                    }
                    override fun onFailure(e: Exception) {
                        dialog.dismiss()
                        ToastUtil.showShortText("网络连接失败")
                    }
                })
        }
        // Started last, after tabAdapter is created, because its callback calls
        // tabAdapter.notifyDataSetChanged and then loads the first product page.
        loadCategories()
    }

    /**
     * Fetches the merchant's top-level product categories; on success rebuilds the shared
     * categories list with one extra leading entry and then loads page 1 of all products.
     */
    private fun loadCategories() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.merchantOneProductCategoryListUrl, "POST")
                .tag(this)
                .addParam("merchantId", merchantId),
            object : HttpCallback<MerchantOneProductCategoryListBean> {
                // Unlike the other callbacks this one has no isDestroyed check before notifying
                // the adapter and starting the product request.
                override fun onSuccess(bean: MerchantOneProductCategoryListBean) {
                    val data = bean.data
                    ArrayList<MerchantOneProductCategoryListBean.Data>().clear()
                    // Cleared first so repeated calls rebuild the list instead of appending a
                    // second copy of every tab.
                    categories.clear()
                    // The leading entry is built locally with an empty first field and its last
                    // argument true, so it is the only entry marked checked once the loop below
                    // unchecks every server item.
                    categories.add(
                        MerchantOneProductCategoryListBean.Data(
                            "",
                            "0",
                            "全部",
                            "0",
                            "0",
                            true
                        )
                    )
                    // Every server category starts unchecked, leaving exactly one checked tab, the
                    // leading one, after the addAll below.
                    for (item in data)
                        item.isCheck = false

                    categories.addAll(data)
                    tabAdapter.notifyDataSetChanged()
                    // The first product page is requested only after the categories arrive, and
                    // without a category filter, matching the leading tab that starts checked.
                    loadGoodsPage(false)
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
     * Fetches the merchant profile, stores it for the chat and description screens, and fills the
     * header; a failure only shows a toast and leaves those fields at "".
     */
    @SuppressLint("SetTextI18n")
    fun loadMerchantInfo(id : String) {
        OkHttpUtils
            .build(
                OkHttpUtils.RequestParams(ApiUrls.merchantInfoByIdUrl, "POST")
                    .tag(this)
                    .addParam("id", id),
                object : HttpCallback<MerchantInfoBean> {
                    override fun onSuccess(bean: MerchantInfoBean) {
                        // The response may arrive after the page is closed; returning here keeps
                        // the callback from binding views of a destroyed activity.
                        if (isDestroyed) return
                        settledData=bean.data
                        merchantName = bean.data.name
                        // merchantTag comes from isOpenEasePay and is forwarded unchanged to chat
                        // and product detail screens.
                        merchantTag = bean.data.isOpenEasePay
                        // These two click handlers are attached only here, after settledData is
                        // set, so they can read settledData.details without an isInitialized
                        // check.
                        binding.tvMore.singleClick {
                            val intent = Intent()
                            intent.setClass(this@SettledDetailsActivity,SettledDetailsDesActivity::class.java)
                            intent.putExtra("intent_key_data_details", settledData.details)
                            startActivity(intent)
                        }
                        binding.tvDes.singleClick {
                            val intent = Intent()
                            intent.setClass(this@SettledDetailsActivity,SettledDetailsDesActivity::class.java)
                            intent.putExtra("intent_key_data_details", settledData.details)
                            startActivity(intent)
                        }
                        // An empty logo hides the image view entirely; any other value is loaded
                        // by Glide, falling back to R.mipmap.logo if loading fails.
                        if (settledData.logo == "" ) {
                            binding.img.visibility = View.GONE
                        } else {
                            binding.img.visibility = View.VISIBLE
                            Glide.with(this@SettledDetailsActivity).load(settledData.logo).error(R.mipmap.logo).into(binding.img)
                        }
                        // Description keeps a plain copy of the text, while tvDes shows it with a
                        // fixed prefix.
                        Description = settledData.description
                        binding.tvName.text = settledData.name
                        binding.tvDes.text = "简介："+settledData.description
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
     * Fetches the merchant's composite score and shows it as five star images, plus the first
     * review with its own five stars, or an empty state when the score text is exactly "0.0".
     */
    @SuppressLint("SetTextI18n")
    fun loadCompositeScore() {
        OkHttpUtils
            .build(
                OkHttpUtils.RequestParams(ApiUrls.merchantCompositeScoreInfoUrl, "POST")
                    .tag(this)
                    .addParam("merchantId", merchantId),
                object : HttpCallback<MerchantCompositeScoreInfoByIdBean> {
                    // Returns early if the page was closed, so none of the views below are touched
                    // after destroy.
                    override fun onSuccess(bean: MerchantCompositeScoreInfoByIdBean) {
                        if (isDestroyed) {
                            return
                        }
                        val data = bean.data

                        // The exact string "0.0" is the only value that hides the score and review
                        // rows and shows the empty label; other zero spellings continue to the
                        // star branches below.
                        if (data.compositeScore == "0.0") {
                            binding.tvYHPJMoreEmpy.visibility = View.VISIBLE
                            binding.tvYHPJMore.visibility = View.GONE
                            binding.rlPF.visibility = View.GONE
                            binding.rlPLST.visibility = View.GONE
                            return
                        }

                        // Every view that the "0.0" branch hid is made visible again, so a refresh
                        // after a score appears restores the full layout.
                        binding.tvYHPJMoreEmpy.visibility = View.GONE
                        binding.tvYHPJMore.visibility = View.VISIBLE
                        binding.rlPF.visibility = View.VISIBLE
                        binding.tvRating.text=data.compositeScore
                        binding.rlPLST.visibility = View.VISIBLE

                        if (data.compositeScore.toDouble()<=0.5){
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full_half)
                                .into(binding.img1)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.img2)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.img3)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.img4)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.img5)
                        }else if (data.compositeScore.toDouble()>0.5&&data.compositeScore.toDouble()<=1.0){
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img1)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.img2)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.img3)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.img4)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.img5)
                        }else if (data.compositeScore.toDouble()>1.0&&data.compositeScore.toDouble()<=1.5){
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img1)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full_half)
                                .into(binding.img2)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.img3)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.img4)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.img5)
                        }else if (data.compositeScore.toDouble()>1.5&&data.compositeScore.toDouble()<=2.0){
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img1)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img2)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.img3)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.img4)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.img5)
                        }else if (data.compositeScore.toDouble()>2.0&&data.compositeScore.toDouble()<=2.5){
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img1)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img2)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full_half)
                                .into(binding.img3)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.img4)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.img5)
                        }else if (data.compositeScore.toDouble()>2.5&&data.compositeScore.toDouble()<=3.0){
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img1)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img2)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img3)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.img4)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.img5)
                        }else if (data.compositeScore.toDouble()>3.0&&data.compositeScore.toDouble()<=3.5){
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img1)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img2)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img3)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full_half)
                                .into(binding.img4)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.img5)
                        }else if (data.compositeScore.toDouble()>3.5&&data.compositeScore.toDouble()<=4.0){
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img1)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img2)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img3)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img4)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.img5)
                        }else if (data.compositeScore.toDouble()>4.0&&data.compositeScore.toDouble()<=4.5){
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img1)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img2)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img3)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img4)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full_half)
                                .into(binding.img5)
                        }else if (data.compositeScore.toDouble()>4.5){
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img1)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img2)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img3)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img4)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.img5)
                        }
                        // With no reviews the method stops after the stars; the review row stays
                        // visible but its avatar, name, time, stars and text are not filled.
                        if (data.productCompositeScores.isEmpty())
                            return

                        // Only the first review is shown; its avatar is loaded from the reviewer's
                        // URL with no error fallback.
                        Glide
                            .with(this@SettledDetailsActivity)
                            .load(data.productCompositeScores[0].evaluateBobUserAvatar)
                            .into(binding.imgCov)

                        binding.tvPLSTName.text = data.productCompositeScores[0].evaluateBobUserNickName
                        binding.tvPLSTTime.text = data.productCompositeScores[0].createTime

                        // Same mapping as the composite stars applied to the first review's
                        // evaluateScore; e.g. 4.7 is > 4.5, so all five imgST stars are full. The
                        // value must parse as a Double.
                        if (data.productCompositeScores[0].evaluateScore.toDouble() <= 0.5) {
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full_half)
                                .into(binding.imgST1)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.imgST2)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.imgST3)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.imgST4)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.imgST5)
                        } else if (data.productCompositeScores[0].evaluateScore.toDouble() > 0.5 && data.productCompositeScores[0].evaluateScore.toDouble() <= 1.0) {
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST1)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.imgST2)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.imgST3)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.imgST4)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.imgST5)
                        } else if (data.productCompositeScores[0].evaluateScore.toDouble() > 1.0 && data.productCompositeScores[0].evaluateScore.toDouble() <= 1.5) {
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST1)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full_half)
                                .into(binding.imgST2)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.imgST3)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.imgST4)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.imgST5)
                        } else if (data.productCompositeScores[0].evaluateScore.toDouble() > 1.5 && data.productCompositeScores[0].evaluateScore.toDouble() <= 2.0) {
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST1)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST2)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.imgST3)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.imgST4)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.imgST5)
                        } else if (data.productCompositeScores[0].evaluateScore.toDouble() > 2.0 && data.productCompositeScores[0].evaluateScore.toDouble() <= 2.5) {
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST1)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST2)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full_half)
                                .into(binding.imgST3)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.imgST4)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.imgST5)
                        } else if (data.productCompositeScores[0].evaluateScore.toDouble() > 2.5 && data.productCompositeScores[0].evaluateScore.toDouble() <= 3.0) {
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST1)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST2)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST3)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.imgST4)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.imgST5)
                        } else if (data.productCompositeScores[0].evaluateScore.toDouble() > 3.0 && data.productCompositeScores[0].evaluateScore.toDouble() <= 3.5) {
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST1)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST2)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST3)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full_half)
                                .into(binding.imgST4)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.imgST5)
                        } else if (data.productCompositeScores[0].evaluateScore.toDouble() > 3.5 && data.productCompositeScores[0].evaluateScore.toDouble() <= 4.0) {
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST1)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST2)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST3)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST4)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_un)
                                .into(binding.imgST5)
                        } else if (data.productCompositeScores[0].evaluateScore.toDouble() > 4.0 && data.productCompositeScores[0].evaluateScore.toDouble() <= 4.5) {
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST1)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST2)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST3)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST4)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full_half)
                                .into(binding.imgST5)
                        } else if (data.productCompositeScores[0].evaluateScore.toDouble() > 4.5) {
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST1)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST2)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST3)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST4)
                            Glide.with(this@SettledDetailsActivity)
                                .load(R.mipmap.icon_rating_full)
                                .into(binding.imgST5)
                        }

                        // The review text is set last, only on the path where a first review
                        // exists.
                        binding.tvYHPJNR.text = data.productCompositeScores[0].evaluateContent
                    }

                    // Both failure paths skip the toast once the activity is destroyed.
                    override fun onError(code: Int, msg: String) {
                        if (isDestroyed) {
                            return
                        }
                        ToastUtil.showShortText(msg)
                    }

                    override fun onFailure(e: Exception) {
                        if (isDestroyed) {
                            return
                        }
                        ToastUtil.showShortText("网络连接失败")
                    }
                })
    }

    /**
     * Loads a product page for the whole merchant without a category filter; called on the first
     * load from loadCategories, so isLoadMore is false there and curPage becomes 1.
     */
    fun loadGoodsPage(isLoadMore: Boolean) {
        if (isDestroyed) return
        // Turning load-more off until this response arrives stops the load-more listener from
        // starting another page meanwhile; if no adapter exists yet, initAdapter creates one.
        if (this::adapter.isInitialized) adapter.loadMoreModule.isEnableLoadMore = false
        else initAdapter()
        // Example: after pages 1 and 2 a load-more sets curPage to 3, while any fresh load resets
        // it to 1 before the request is built.
        if (isLoadMore) curPage++ else curPage = 1
        OkHttpUtils
            .build(
                OkHttpUtils.RequestParams(ApiUrls.productListUrl, "POST")
                    .tag(this)
                    .addParam("pageNo", curPage)
                    .addParam("pageSize", limit)
                    .addParam(
                        "merchantId",
                        merchantId
                    ), object : HttpCallback<GoodListBean> {
                    override fun onSuccess(bean: GoodListBean) {
                        // Ignores a late response once the page is destroyed; the adapter check
                        // guards the lateinit field before use.
                        if (!this@SettledDetailsActivity::adapter.isInitialized || isDestroyed) return
                        // Only a fresh load can have been started by pull-to-refresh, so only then
                        // is the spinner stopped.
                        if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                        adapter.loadMoreModule.isEnableLoadMore = true
                        // mData holds just the page that arrived; the adapter keeps the
                        // accumulated list.
                        mData = bean.data.list
                        // Page 1 replaces the grid contents; any later page is appended to what is
                        // already shown.
                        if (curPage == 1) adapter.setList(mData) else adapter.addData(mData)
                        // A page shorter than limit means there is no next page. The flag passed
                        // to loadMoreEnd is true only when the whole list is under limit, e.g. 7
                        // items on page 1 gives true, while 23 items after a third page of 3 gives
                        // false.
                        if (mData.size < limit) {
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                        } else
                            adapter.loadMoreModule.loadMoreComplete()
                    }

                    // Errors here only show a toast; load-more stays disabled and curPage keeps
                    // its incremented value.
                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShortText(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShortText("网络连接失败")
                    }
                })
    }

    /**
     * Loads one page of products for the given category; used for tab taps, pull-to-refresh and
     * load-more. The requested page number is captured so late or failed responses can be matched
     * against curPage.
     */
    fun loadGoodList(isLoadMore: Boolean, oneProductCategoryId: String) {
        if (isDestroyed) return
        // Disabling load-more while the request runs prevents a second page request; initAdapter
        // also guarantees the adapter exists for the error callbacks below, which use it without a
        // check.
        if (this::adapter.isInitialized) adapter.loadMoreModule.isEnableLoadMore = false
        else initAdapter()
        // Fresh loads restart at page 1; load-more moves to the next page before the request is
        // built, so the captured page below is the one being requested.
        if (isLoadMore) curPage++ else curPage = 1
        // Snapshot of the page this request asks for, compared with curPage when the answer
        // arrives.
        val page = curPage
        OkHttpUtils
            .build(
                OkHttpUtils.RequestParams(ApiUrls.productListUrl, "POST")
                    .tag(this)
                    .addParam("name", "")
                    .addParam("pageNo", curPage)
                    .addParam("pageSize", limit)
                    .addParam("merchantId", merchantId)
                    .addParam("oneProductCategoryId", oneProductCategoryId),
                object : HttpCallback<GoodListBean> {
                    // Applies the page to the grid only if it is still current; otherwise the
                    // shared paging state belongs to a newer request.
                    override fun onSuccess(bean: GoodListBean) {
                        if (!this@SettledDetailsActivity::adapter.isInitialized || isDestroyed) return
                        // A response for a page other than the current one is outdated and dropped.
                        if (page != curPage) return
                        // Example: load-more for page 2 is in flight when the user taps a tab,
                        // resetting curPage to 1; the page 2 answer then fails the check above and
                        // is discarded instead of being appended to the new category.
                        if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                        adapter.loadMoreModule.isEnableLoadMore = true
                        mData = bean.data.list
                        if (curPage == 1) adapter.setList(mData) else adapter.addData(mData)
                        if (mData.size < limit) {
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                        } else
                            adapter.loadMoreModule.loadMoreComplete()
                    }

                    // Spinner and load-more are reset on every error so the user can refresh or
                    // retry.
                    override fun onError(code: Int, msg: String) {
                        // Example: a failed load-more for page 3 sets curPage back to 2, so the
                        // next load-more asks for page 3 again; a failed fresh load keeps curPage
                        // at 1.
                        binding.swipeRefreshLayout.isRefreshing = false
                        adapter.loadMoreModule.isEnableLoadMore = true
                        // The failed page is asked for again on retry.
                        if (isLoadMore && page == curPage) { curPage--; adapter.loadMoreModule.loadMoreFail() }
                        ToastUtil.showShortText(msg)
                    }

                    override fun onFailure(e: Exception) {
                        binding.swipeRefreshLayout.isRefreshing = false
                        adapter.loadMoreModule.isEnableLoadMore = true
                        // The failed page is asked for again on retry.
                        if (isLoadMore && page == curPage) { curPage--; adapter.loadMoreModule.loadMoreFail() }
                        ToastUtil.showShortText("网络连接失败")
                    }
                })
    }

    /**
     * Last page received from a product request; reassigned on each success, and cleared when a
     * category tab is tapped.
     */
    var mData = arrayListOf<GoodListBean.Data.Item0>()

    /**
     * Builds the two-column product grid with an empty ShopAdapter; may run more than once, since
     * the paging methods call it when the adapter is not yet initialized.
     */
    fun initAdapter() {
        // Two columns per row.
        val layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter =
            ShopAdapter(R.layout.item_shop, arrayListOf(), this)
        // The clicked item is cast to GoodListBean.Data.Item0, the type the paging methods put
        // into the adapter.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as GoodListBean.Data.Item0
            val intent = Intent()
            intent.setClass(this, ProductDetailsActivity::class.java)
            // Besides the product id, the merchant id, name and tag are forwarded; name and tag
            // are "" if merchant info has not loaded yet.
            intent.putExtra("intent_key_into_id", item.id)
            intent.putExtra("intent_key_into_merchant_id", merchantId)
            intent.putExtra("intent_key_into_merchant_name", merchantName)
            intent.putExtra("intent_key_into_merchant_tag", merchantTag)
            startActivity(intent)
        }
        // The adapter is attached last, after its click listener is set.
        binding.recyclerView.adapter = adapter
    }

    /**
     * Key under which callers must put the merchant id String when starting this activity;
     * onCreate fails if it is absent.
     */
    companion object{
        const val intentKeyId="intent_key_is_id"
    }
}
