/*
 * Shows one merchant's profile page: profile details, a composite rating drawn as five star images
 * with the newest review, a row of category tabs, and a two-column product grid that loads ten
 * items per page. onCreate reads the merchant id from the intent, wires pull-to-refresh, the tab
 * list, the reviews link and the chat button, then sends the profile, score and category requests;
 * the category response in turn requests the first product page. Every request is tagged with the
 * activity, and its callback writes straight into binding views. curPage, oneProductCategoryId and
 * the adapter's load-more flag are shared by the two product loaders, the load-more listener and
 * failLoadMore, and a page number captured per request keeps late responses from changing the
 * list.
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
import com.lxj.xpopup.XPopup
import app.ext.singleClick
import http.HttpCallback
import app.util2.StatusBarHelper
import app.util.ToastUtil
import com.bumptech.glide.Glide
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.ClassTabAdapter
import com.mivadex.tgsf.adapter.SettledDetailsInfoSingleAdapter
import com.mivadex.tgsf.adapter.ShopAdapter
import com.mivadex.tgsf.bean.GoodListBean
import com.mivadex.tgsf.bean.ImUserInfoBean
import com.mivadex.tgsf.bean.MerchantCompositeScoreInfoByIdBean
import com.mivadex.tgsf.bean.MerchantInfoBean
import com.mivadex.tgsf.bean.MerchantOneProductCategoryListBean
import com.mivadex.tgsf.widgets.DialogKFLoading
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivitySettledDetailsSingleBinding

/**
 * BaseActivity supplies `binding` for ActivitySettledDetailsSingleBinding; the lateinit adapters
 * below are assigned in onCreate, loadMerchantInfo and initAdapter, and reading one before its
 * assignment throws.
 */
class SettledDetailsSingleActivity : BaseActivity<ActivitySettledDetailsSingleBinding>() {
    /**
     * Replaced on every successful profile response by a new adapter over that response's
     * expertise areas.
     */
    lateinit var sclyAdapter: SettledDetailsInfoSingleAdapter
    /**
     * Set once from the intent in onCreate and sent as "id" or "merchantId" with every request
     * this screen makes.
     */
    var merchantId: String = ""
    /**
     * Stays empty until the profile response arrives; product clicks before that forward an empty
     * name to the details screen.
     */
    var merchantName: String = ""
    /**
     * Starts as "0" and is overwritten with isOpenEasePay from the profile; forwarded unchanged to
     * the product details screen.
     */
    var merchantTag: String = "0"

    // Tab 数据
    var categories = arrayListOf<MerchantOneProductCategoryListBean.Data>()
    /**
     * The adapter is built over the `categories` list itself, so loadCategories edits that list in
     * place and only has to call notifyDataSetChanged.
     */
    lateinit var tabAdapter: ClassTabAdapter

    // 商品列表
    var oneProductCategoryId: String = ""
    /**
     * One-based page shared by both product loaders: raised before a load-more request, reset to 1
     * by a fresh load, and lowered again by failLoadMore when a load-more fails.
     */
    var curPage: Int = 1
    /**
     * Used both as pageSize and as the end-of-list test: a response with fewer than 10 items ends
     * paging.
     */
    var limit: Int = 10
    /**
     * Holds only the most recent page, since each success reassigns it; the full list on screen is
     * adapter.data.
     */
    var mData = arrayListOf<GoodListBean.Data.Item0>()
    /**
     * Created by initAdapter on the first call to either product loader; both loaders and their
     * callbacks check isInitialized before using it.
     */
    lateinit var adapter: ShopAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        // The cast to non-null String throws when the extra is missing, so every caller must put
        // EXTRA_MERCHANT_ID_KEY.
        merchantId = intent.getStringExtra(EXTRA_MERCHANT_ID_KEY) as String

        // 下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A refresh reloads all four parts. loadCategories asks for page 1 again once tabs
            // arrive, so two page-1 requests go out; both capture page 1, pass the page check and
            // each replaces the grid. loadGoodsPage(false) also clears the category filter, so a
            // refresh shows the unfiltered list even when a tab was picked.
            loadMerchantInfo()
            loadCategories()
            loadGoodsPage(false)
            loadMerchantScore()
        }

        // Both long-text views start collapsed, before loadMerchantInfo fills their text.
        binding.tvZLJS.setExpanded(false)
        binding.tvALJS.setExpanded(false)

        // These two are sent before the tab list exists because their callbacks touch only binding
        // views and never tabAdapter.
        loadMerchantInfo()
        loadMerchantScore()

        // 每次滚动 tab 列表时，吸附到最近的 item
        val pagerSnapHelper = PagerSnapHelper()
        // The snap helper makes a fling on the horizontal tab row come to rest on a single tab.
        pagerSnapHelper.attachToRecyclerView(binding.tabRecyclerView)
        // 初始化 Tab RecyclerView (水平 LinearLayoutManager)
        val layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.tabRecyclerView.layoutManager = layoutManager
        // 初始化适配器
        tabAdapter = ClassTabAdapter(this, categories)
        // 当点击 tab 时，重新加载指定分类下的商品列表
        tabAdapter.setOnItemClickListener(object : ClassTabAdapter.TabClickListener {
            // The chosen id is stored in the field so later load-more calls from initAdapter's
            // listener go to loadGoodsByCategory; the request itself is a fresh page-1 load for
            // that category.
            override fun onItemClick(view: View?, position: Int, cateId: String) {
                mData.clear()
                oneProductCategoryId = cateId
                loadGoodsByCategory(false, oneProductCategoryId)

                tabAdapter.notifyDataSetChanged()
            }
        })

        // The reviews screen receives merchantId under the same key string as
        // EXTRA_MERCHANT_ID_KEY.
        binding.rlYHPJMore.singleClick {
            val intent = Intent()
            intent.setClass(this, CustomerReviewsListActivity::class.java)
            intent.putExtra("intent_key_merchant_id", merchantId)
            startActivity(intent)
        }

        // The adapter is attached only after its click listener is set, so a tab is never shown
        // without a listener.
        binding.tabRecyclerView.adapter = tabAdapter

        // Two independent requests are sent. The first one's result is ignored. The loading dialog
        // is dismissed by the second request's callbacks, whatever the outcome; its answer starts
        // the IM chain (UserSigCallback), which logs in and opens the chat.
        binding.imgKF.singleClick {
            // A new dialog is built for each tap; the same instance is handed to UserSigCallback,
            // so the later IM steps hold it as well.
            val merchantLoading = DialogKFLoading(this)
            merchantLoading.withTitle("律师接入中，请稍等......")
            XPopup.Builder(this)
                .autoDismiss(true)
                .asCustom(merchantLoading)
                .show()

            OkHttpUtils.build(
                OkHttpUtils.RequestParams(ApiUrls.updateMerchantConsVolumeUrl, "POST")
                    .tag(this)
                    .addParam("id", merchantId),
                object : HttpCallback<Any> {
                    override fun onSuccess(bean: Any) {
                    }

                    override fun onError(code: Int, msg: String) {
                    }

                    override fun onFailure(e: Exception) {
                    }
                }
            )

            OkHttpUtils.build(
                OkHttpUtils.RequestParams(ApiUrls.imUserInfoUrl, "POST")
                    .tag(this),
                object : HttpCallback<ImUserInfoBean> {
                    // The imUserId from this response is sent as the user-sig request parameter
                    // and also passed to UserSigCallback together with the activity and the
                    // dialog.
                    override fun onSuccess(bean: ImUserInfoBean) {
                        merchantLoading.dismiss()
                        OkHttpUtils.RequestParams(ApiUrls.tencentImUserSigUrl, "POST").tag(this@SettledDetailsSingleActivity)
                            .addParam("imUserId", bean.data.imUserId)
                            .build(UserSigCallback(this@SettledDetailsSingleActivity, bean.data.imUserId, merchantLoading))
                    }

                    override fun onError(code: Int, msg: String) {
                        merchantLoading.dismiss()
                    }

                    override fun onFailure(e: Exception) {
                        merchantLoading.dismiss()
                    }
                }
            )
        }

        // 初始化商品列表
        loadCategories()
    }

    /**
     * Fetches the profile by merchantId and fills avatar, expertise chips and text fields; on
     * error or failure it only shows a toast, leaving earlier content in place.
     */
    fun loadMerchantInfo() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.merchantInfoByIdUrl, "POST")
                .tag(this)
                .addParam("id", merchantId),
            object : HttpCallback<MerchantInfoBean> {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(bean: MerchantInfoBean) {
                    // Returning when the activity is destroyed keeps Glide.with, which rejects a
                    // destroyed activity, and view writes from running after the screen is gone.
                    if (isDestroyed) return
                    val data = bean.data
                    // Name and tag are stored for initAdapter's click handler, which forwards them
                    // to the product details screen.
                    merchantName = bean.data.name

                    merchantTag = bean.data.isOpenEasePay

                    // Glide shows userlogo6 when the avatar URL fails to load.
                    Glide.with(this@SettledDetailsSingleActivity)
                        .load(data.avatar)
                        .error(R.mipmap.userlogo6)
                        .into(binding.imgAV)

                    // Splits on commas with no trimming: "a,b" gives two chips, "a, b" gives "a"
                    // and " b", and an empty string gives one empty chip.
                    val ds = data.expertiseAreas.split(",")

                    // Copies the split pieces into a new ArrayList in the same order, one chip per
                    // piece.
                    val list = arrayListOf<String>()
                    for (d in ds) {
                        list.add(d)
                    }
                    // Row direction with wrapping and start alignment lets the chips flow left to
                    // right and break onto new lines as width runs out.
                    val layoutManager = FlexboxLayoutManager(this@SettledDetailsSingleActivity)
                    //是否允许换行
                    layoutManager.flexWrap = FlexWrap.WRAP
                    //flex_direction
                    layoutManager.flexDirection = FlexDirection.ROW
                    //justify_content
                    layoutManager.justifyContent = JustifyContent.FLEX_START
                    //align_items
                    layoutManager.alignItems = AlignItems.FLEX_START

                    // A new layout manager and adapter replace the old ones on each success, so a
                    // refresh shows the new chips instead of adding to the old ones.
                    binding.sclyRecyclerView.setLayoutManager(layoutManager)
                    sclyAdapter = SettledDetailsInfoSingleAdapter(this@SettledDetailsSingleActivity, list)
                    binding.sclyRecyclerView.setAdapter(sclyAdapter)

                    // 执业年限
                    binding.tvZYNX.text = "执业${data.practiceYears}年"
                    // 姓名
                    binding.tvName.text = data.contactPerson
                    // 所在地址
                    binding.tvAddress.text = "地址：${data.province}${data.city}${data.district}${data.address}"
                    // 所属律所
                    binding.tvSZLS.text = "所在律所：${data.lawyerLawName}"
                    // 执业证号
                    binding.tvZYZH.text = "执业证号：${data.lawyerLicenseNum}"
                    // 资质介绍
                    binding.tvZLJS.text = data.qualificationInfo
                    // 案例介绍
                    binding.tvALJS.text = data.caseInfo
                }

                // The server message is shown as is; the profile views keep whatever they showed
                // before.
                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    ToastUtil.showShortText(msg)
                }

                // Network failure leaves the profile views unchanged and shows a fixed toast.
                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    ToastUtil.showShortText("网络连接失败")
                }
            }
        )
    }

    // 加载商品分类，完成后加载商品列表
    private fun loadCategories() {
        // Sends merchantId and, on success, rebuilds the tab list and then starts a fresh
        // unfiltered product load; on error or failure no product request is sent from here.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.merchantOneProductCategoryListUrl, "POST")
                .tag(this)
                .addParam("merchantId", merchantId),
            object : HttpCallback<MerchantOneProductCategoryListBean> {
                override fun onSuccess(bean: MerchantOneProductCategoryListBean) {
                    // Stopped on every outcome, because pull-to-refresh also runs this request.
                    binding.swipeRefreshLayout.isRefreshing = false

                    val data = bean.data
                    val newData = arrayListOf<MerchantOneProductCategoryListBean.Data>()
                    newData.clear()
                    // The list is emptied and the "全部" entry added first, so tab 0 is always that
                    // entry and server categories follow in response order.
                    categories.clear()
                    val all = MerchantOneProductCategoryListBean.Data("","0","全部","0","0",true)
                    categories.add(all)
                    // Every server category has isCheck cleared, so after a reload the prepended
                    // entry, built with true as its last argument, is the only one that can arrive
                    // checked.
                    data.forEach {
                        it.isCheck = false
                    }

                    categories.addAll(data)
                    tabAdapter.notifyDataSetChanged()

                    // Runs only after the tabs are set; loadGoodsPage(false) clears
                    // oneProductCategoryId and loads page 1, matching the prepended entry.
                    loadGoodsPage(false)
                }

                // The refresh spinner is stopped here as well, and the grid keeps its current
                // content.
                override fun onError(code: Int, msg: String) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShortText("网络连接失败")
                }
            }
        )
    }

    // 获取商家综合评分信息
    fun loadMerchantScore() {
        // Fetches the composite score and newest review for merchantId and either shows the empty
        // label or the score, star row and review block.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.merchantCompositeScoreInfoUrl, "POST")
                .tag(this)
                .addParam("merchantId", merchantId),
            object : HttpCallback<MerchantCompositeScoreInfoByIdBean> {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(bean: MerchantCompositeScoreInfoByIdBean) {
                    // Same destroyed-activity guard as in loadMerchantInfo, needed before Glide
                    // and view access.
                    if (isDestroyed) return
                    val it = bean.data
                    if (it.compositeScore == "0.0") {
                        // 无评分
                        binding.tvYHPJMoreEmpy.visibility = View.VISIBLE
                        binding.tvYHPJMore.visibility = View.GONE
                        binding.rlPF.visibility = View.GONE
                        binding.rlPLST.visibility = View.GONE
                        return
                    }
                    // 有评分
                    binding.tvYHPJMoreEmpy.visibility = View.GONE
                    binding.tvYHPJMore.visibility = View.VISIBLE
                    binding.rlPF.visibility = View.VISIBLE
                    // The score text is shown exactly as the server sent it; only the stars are
                    // rounded into half-star steps.
                    binding.tvRating.text = it.compositeScore

                    binding.rlPLST.visibility = View.VISIBLE

                    // 顶部星级，精确到半星
                    when (it.compositeScore.toDouble()) {
                        in Double.NEGATIVE_INFINITY..0.5 -> {
                            // `when` takes the first matching range and neighbouring ranges share
                            // endpoints, so an exact boundary falls into the lower branch: 1.0
                            // gives one full star, 1.2 one full and one half, 3.0 three full, 3.5
                            // three full and one half. Anything up to 0.5, negatives included,
                            // shows a half first star.
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full_half)
                                .into(binding.img1)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                .into(binding.img2)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                .into(binding.img3)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                .into(binding.img4)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                .into(binding.img5)
                        }
                        in 0.5..1.0 -> {
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img1)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                .into(binding.img2)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                .into(binding.img3)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                .into(binding.img4)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                .into(binding.img5)
                        }
                        in 1.0..1.5 -> {
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img1)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full_half)
                                .into(binding.img2)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                .into(binding.img3)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                .into(binding.img4)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                .into(binding.img5)
                        }
                        in 1.5..2.0 -> {
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img1)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img2)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                .into(binding.img3)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                .into(binding.img4)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                .into(binding.img5)
                        }
                        in 2.0..2.5 -> {
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img1)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img2)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full_half)
                                .into(binding.img3)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                .into(binding.img4)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                .into(binding.img5)
                        }
                        in 2.5..3.0 -> {
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img1)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img2)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img3)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                .into(binding.img4)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                .into(binding.img5)
                        }
                        in 3.0..3.5 -> {
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img1)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img2)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img3)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full_half)
                                .into(binding.img4)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                .into(binding.img5)
                        }
                        in 3.5..4.0 -> {
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img1)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img2)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img3)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img4)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                .into(binding.img5)
                        }
                        in 4.0..4.5 -> {
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img1)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img2)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img3)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img4)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full_half)
                                .into(binding.img5)
                        }
                        in 4.5..Double.POSITIVE_INFINITY -> {
                            // This branch has no upper bound, so any score above 5, such as 6.2,
                            // still shows five full stars.
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img1)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img2)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img3)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img4)
                            Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                .into(binding.img5)
                        }
                    }

                    // Only the first entry is shown; when the list is empty, rlPLST stays visible
                    // and its views keep what they showed before.
                    if (it.productCompositeScores.isNotEmpty()) {

                        // No error image is set here, so a failed avatar load leaves the
                        // placeholder Glide falls back to.
                        Glide.with(this@SettledDetailsSingleActivity)
                            .load(it.productCompositeScores[0].evaluateBobUserAvatar)
                            .into(binding.imgCov)
                        binding.tvPLSTName.text =
                            it.productCompositeScores[0].evaluateBobUserNickName
                        binding.tvPLSTTime.text = it.productCompositeScores[0].createTime

                        // 最新评论
                        when (it.productCompositeScores[0].evaluateScore.toDouble()) {
                            in Double.NEGATIVE_INFINITY..0.5 -> {
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full_half)
                                    .into(binding.imgST1)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                    .into(binding.imgST2)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                    .into(binding.imgST3)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                    .into(binding.imgST4)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                    .into(binding.imgST5)
                            }
                            in 0.5..1.0 -> {
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST1)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                    .into(binding.imgST2)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                    .into(binding.imgST3)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                    .into(binding.imgST4)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                    .into(binding.imgST5)
                            }
                            in 1.0..1.5 -> {
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST1)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full_half)
                                    .into(binding.imgST2)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                    .into(binding.imgST3)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                    .into(binding.imgST4)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                    .into(binding.imgST5)
                            }
                            in 1.5..2.0 -> {
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST1)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST2)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                    .into(binding.imgST3)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                    .into(binding.imgST4)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                    .into(binding.imgST5)
                            }
                            in 2.0..2.5 -> {
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST1)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST2)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full_half)
                                    .into(binding.imgST3)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                    .into(binding.imgST4)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                    .into(binding.imgST5)
                            }
                            in 2.5..3.0 -> {
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST1)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST2)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST3)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                    .into(binding.imgST4)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                    .into(binding.imgST5)
                            }
                            in 3.0..3.5 -> {
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST1)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST2)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST3)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full_half)
                                    .into(binding.imgST4)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                    .into(binding.imgST5)
                            }
                            in 3.5..4.0 -> {
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST1)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST2)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST3)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST4)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_un)
                                    .into(binding.imgST5)
                            }
                            in 4.0..4.5 -> {
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST1)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST2)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST3)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST4)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full_half)
                                    .into(binding.imgST5)
                            }
                            in 4.5..Double.POSITIVE_INFINITY -> {
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST1)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST2)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST3)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST4)
                                Glide.with(this@SettledDetailsSingleActivity).load(R.mipmap.icon_rating_full)
                                    .into(binding.imgST5)
                            }
                        }

                        // The review text is set last, after its stars, for the same first entry.
                        binding.tvYHPJNR.text = it.productCompositeScores[0].evaluateContent
                    }
                }

                // Errors leave the rating block in its previous state and only show the server
                // message.
                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    ToastUtil.showShortText(msg)
                }

                // A network failure likewise leaves the rating block untouched and shows a fixed
                // toast.
                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    ToastUtil.showShortText("网络连接失败")
                }
            }
        )
    }

    // 加载商品列表数据
    fun loadGoodsPage(loadMore: Boolean) {
        // Loads one unfiltered page of products; loadMore true asks for the next page and appends,
        // false restarts at page 1 and replaces the grid.
        if (isDestroyed) return
        // 初始化 商品列表 Adapter
        if (this::adapter.isInitialized) {
            // Load-more is switched off while a request is in flight so auto load-more cannot fire
            // a second page request. Only `onSuccess` or a failed load-more switches it back on.
            adapter.loadMoreModule.isEnableLoadMore = false
        } else {
            // On the first call the adapter is created instead, attaching the grid and its
            // load-more listener.
            initAdapter()
        }

        // `curPage` changes before the request is sent. The callback keeps a captured copy and
        // drops a response whose page is no longer the one the field holds when it arrives.
        if (loadMore) {
            curPage++
        } else {
            curPage = 1
            // A fresh load drops the category filter, so the load-more listener routes to this
            // method afterwards; this request sends no category at all.
            oneProductCategoryId = ""
        }
        // Example: curPage 2 becomes 3 for a load-more, and `page` keeps 3 for this request's
        // callbacks even if curPage changes later.
        val page = curPage

        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.productListUrl, "POST")
                .tag(this)
                .addParam("pageNo", curPage)
                .addParam("pageSize", limit)
                .addParam("merchantId", merchantId),
            object : HttpCallback<GoodListBean> {
                override fun onSuccess(bean: GoodListBean) {
                    // The adapter check covers a callback running without an adapter, and the
                    // destroyed check keeps view access off a finished screen.
                    if (!this@SettledDetailsSingleActivity::adapter.isInitialized || this@SettledDetailsSingleActivity.isDestroyed) return
                    // Example: a page-3 load-more is in flight when a refresh resets curPage to 1;
                    // the page-3 response has page 3 ≠ 1 and is dropped, so it cannot be appended
                    // to the new list.
                    if (page != curPage) return

                    if (!loadMore) {
                        // Only a fresh load stops the spinner; a load-more never started it.
                        binding.swipeRefreshLayout.isRefreshing = false
                    }

                    // Re-enabled before the list is changed so the loadMoreEnd or loadMoreComplete
                    // calls below decide the next state.
                    adapter.loadMoreModule.isEnableLoadMore = true

                    mData = bean.data.list

                    // The empty state is decided only on page 1; later pages never hide or show
                    // it, and a total above zero brings the grid back.
                    if (curPage == 1 && bean.data.total == 0) {
                        binding.llEmpty.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.llEmpty.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }

                    if (curPage == 1) {
                        // setList replaces everything on page 1, while addData appends later pages
                        // after the rows already shown.
                        adapter.setList(mData)
                    } else {
                        adapter.addData(mData)
                    }
                    // A short page ends paging. Example with 23 items: pages of 10, 10 and 3; the
                    // third has 3 < 10 and the list holds 23, so loadMoreEnd(false). With 7 items
                    // in total the first page calls loadMoreEnd(true), which the library uses to
                    // hide the end-of-list footer.
                    if (mData.size < limit) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else {
                        // A full page lets the next scroll to the bottom ask for another page;
                        // with exactly 20 items the third request returns 0 items and then ends
                        // paging.
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                // Errors stop the spinner and, for a load-more, hand the page back through
                // failLoadMore before showing the message.
                override fun onError(code: Int, msg: String) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    failLoadMore(loadMore, page)
                    ToastUtil.showShortText(msg)
                }

                // Network failures follow the same path as server errors, with a fixed message.
                override fun onFailure(e: Exception) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    failLoadMore(loadMore, page)
                    ToastUtil.showShortText("网络连接失败")
                }
            }
        )
    }

    /**
     * Same paging flow as loadGoodsPage, but it also sends the category id and an empty "name";
     * the parameter shadows the field, and this method never changes the field itself.
     */
    fun loadGoodsByCategory(loadMore: Boolean, oneProductCategoryId: String) {
        // Returns early on a destroyed screen, so a tab tap or load-more arriving then sends no
        // request.
        if (isDestroyed) return
        // 初始化 商品列表 Adapter
        if (this::adapter.isInitialized) {
            // Load-more stays off until this request finishes, so the library cannot fire a second
            // request for the same category.
            adapter.loadMoreModule.isEnableLoadMore = false
        } else {
            initAdapter()
        }

        if (loadMore) {
            curPage++
        } else {
            // Unlike loadGoodsPage, a fresh load here keeps the category filter and only resets
            // the page.
            curPage = 1
        }
        // Captured for the same stale-response check as in loadGoodsPage.
        val page = curPage

        // 请求商品列表数据
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.productListUrl, "POST")
                .tag(this)
                .addParam("name", "")
                .addParam("pageNo", curPage)
                .addParam("pageSize", limit)
                .addParam("merchantId", merchantId)
                .addParam("oneProductCategoryId", oneProductCategoryId),
            object : HttpCallback<GoodListBean> {
                override fun onSuccess(bean: GoodListBean) {
                    if (!this@SettledDetailsSingleActivity::adapter.isInitialized || this@SettledDetailsSingleActivity.isDestroyed) return
                    // A tab switch resets curPage to 1, so an older category's load-more response
                    // no longer matches and is dropped.
                    if (page != curPage) return

                    if (!loadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }

                    adapter.loadMoreModule.isEnableLoadMore = true

                    // Unlike loadGoodsPage, this path never toggles the empty-state view, so an
                    // empty category shows an empty grid.
                    mData = bean.data.list

                    if (curPage == 1) {
                        // Page 1 replaces the grid, so switching tabs removes the previous
                        // category's products.
                        adapter.setList(mData)
                    } else {
                        adapter.addData(mData)
                    }
                    // Same short-page rule as in loadGoodsPage: fewer than 10 items ends paging
                    // for this category.
                    if (mData.size < limit) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                // Errors stop the spinner and, for a load-more, roll the page back through
                // failLoadMore.
                override fun onError(code: Int, msg: String) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    failLoadMore(loadMore, page)
                    ToastUtil.showShortText(msg)
                }

                // Network failures take the same path as server errors, with a fixed message.
                override fun onFailure(e: Exception) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    failLoadMore(loadMore, page)
                    ToastUtil.showShortText("网络连接失败")
                }
            }
        )
    }


    /**
     * Sets up the product grid once: layout, click handling and load-more routing; both product
     * loaders call it when the adapter is not yet initialized.
     */
    fun initAdapter() {
        // 初始化 屏幕中商品的排列样式
        val layoutManager = GridLayoutManager(this@SettledDetailsSingleActivity, 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setItemAnimator(DefaultItemAnimator())

        // Starts with an empty list; rows arrive only through setList and addData in the loader
        // callbacks.
        adapter = ShopAdapter(R.layout.item_shop, arrayListOf(), this)
        adapter.setOnItemClickListener { adapter, view, position ->
            //点击商品，跳到商品详情界面
            val item = adapter.getItem(position) as GoodListBean.Data.Item0

            val goodIntent = Intent()
            goodIntent.setClass(this@SettledDetailsSingleActivity, ProductDetailsActivity::class.java)
            // The details screen receives the product id plus the merchant fields stored by
            // loadMerchantInfo, which are empty or "0" until that response arrives.
            goodIntent.putExtra("intent_key_into_id", item.id)
            goodIntent.putExtra("intent_key_into_merchant_id", merchantId)
            goodIntent.putExtra("intent_key_into_merchant_name", merchantName)
            goodIntent.putExtra("intent_key_into_merchant_tag", merchantTag)
            startActivity(goodIntent)
        }
        // 加载更多
        adapter.loadMoreModule.isAutoLoadMore = true

        adapter.loadMoreModule.setOnLoadMoreListener {
            // An empty oneProductCategoryId, as left by loadGoodsPage(false), means the unfiltered
            // list; a tab tap sets it and sends load-more to loadGoodsByCategory.
            if (oneProductCategoryId.isEmpty()) {
                loadGoodsPage(true)
            } else {
                loadGoodsByCategory(true, oneProductCategoryId)
            }
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * Undoes the page step of a failed load-more, but only when it is still the newest request and
     * the screen is alive; fresh loads and stale responses return at once. The adapter exists here
     * because load-more is only started by its own listener.
     */
    private fun failLoadMore(loadMore: Boolean, page: Int) {
        if (!loadMore || page != curPage || isDestroyed) return
        // Example: a failed request for page 4 sets curPage back to 3, so the next retry raises it
        // to 4 and asks for the same page again.
        curPage--
        adapter.loadMoreModule.isEnableLoadMore = true
        // Marks the load-more footer as failed after re-enabling load-more, so the page can be
        // requested again.
        adapter.loadMoreModule.loadMoreFail()
    }

    companion object {
        /**
         * The same key string is used when opening CustomerReviewsListActivity, so both screens
         * read the merchant id under one name.
         */
        const val EXTRA_MERCHANT_ID_KEY = "intent_key_merchant_id"
    }
}
