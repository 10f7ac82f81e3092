/*
 * Shows one product's details. onCreate reads the product and merchant values from the launching
 * Intent, wires the buttons and calls loadProductDetail. That call's success callback fills
 * goodsData, the price, title, favorite state and HTML description, and builds the banner the
 * first time. goodsData is lateinit, so the share and buy handlers return early until it is
 * initialized. Every network call goes through OkHttpUtils tagged with the activity, and the
 * callbacks return early once the activity is destroyed. The banner's video holder is kept in
 * fields so the page-change callback can pause playback when the user swipes away, and an EventBus
 * event with code 9 closes the screen.
 */
package com.mivadex.tgsf.ui

import com.bumptech.glide.request.transition.Transition
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.photoview.PhotoView
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.file.FileUtil
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.common.utils.statusbarutil.StatusBarUtil
import com.mivadex.common.widgets.view.ScaleVideoView
import com.mivadex.tgsf.APP
import com.mivadex.tgsf.adapter.AuctionItemBannerNullRAdapter
import com.mivadex.tgsf.bean.AuctionBannerDataBean
import com.mivadex.tgsf.bean.GoodsDetailBean
import com.mivadex.tgsf.widgets.DialogKFLoading
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityProductDetailsBinding
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import app.api.ApiUrls
import app.ext.setViewHeight
import app.ext.setViewWidth
import app.ext.singleClick
import http.HttpCallback
import org.greenrobot.eventbus.EventBus
import com.lxj.xpopup.XPopup
import app.util2.StatusBarHelper
import com.lxj.xpopup.interfaces.XPopupImageLoader
import app.util.ScreenUtils
import app.util.ToastUtil
import com.bumptech.glide.request.target.SimpleTarget
import java.io.ByteArrayOutputStream
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductDetailsActivity : BaseActivity<ActivityProductDetailsBinding>() {
    /**
     * Created in onCreate and dereferenced with !! in shareToWeChat, so sharing relies on onCreate
     * having run first.
     */
    private var wxApi: IWXAPI? = null
    /**
     * Set together with videoHolder in the banner's video click listener; both stay null until a
     * video is first tapped, and pageChangeCallback only touches videoHolder after finding
     * videoView non-null.
     */
    var videoView: ScaleVideoView? = null
    var videoHolder: AuctionItemBannerNullRAdapter.VideoHolder? = null

    companion object {
        /**
         * ID_KEY and the three merchant keys are read with "as String" in onCreate, so the
         * launcher must supply all four; an absent extra makes that cast throw. An empty merchant
         * id is allowed and selects the customer-service panel.
         */
        const val ID_KEY = "intent_key_into_id"
        const val YHQ_ID_KEY = "intent_key_into_yhq_id"
        const val MERCHANT_ID_KEY = "intent_key_into_merchant_id"
        const val MERCHANT_NAME_KEY = "intent_key_into_merchant_name"
        const val MERCHANT_TAG_KEY = "intent_key_into_merchant_tag"
        const val CONSULT_PRODUCT_KEY = "intent_key_into_is_consult_product"
    }

    /**
     * Assigned only in loadProductDetail's onSuccess; code that may run earlier checks
     * ::goodsData.isInitialized before reading it.
     */
    lateinit var goodsData: GoodsDetailBean.Data
    var yhqId = 0
    /**
     * Starts from the Intent extra (default 0) and is overwritten with the server's value on each
     * successful load.
     */
    var consultProduct = 0
    var lawProduct = 0
    var platformPay = 0
    var productId: String = ""
    /**
     * Receives one entry per successful load; setupBanner turns its contents into the banner pages
     * and the parallel imageUrls list.
     */
    var banners = ArrayList<AuctionBannerDataBean>()
    /**
     * Filled in the same order as banners, so a banner position can be passed straight to the
     * image viewer as an index into this list.
     */
    private val imageUrls = ArrayList<Any>()

    /**
     * True until the first successful load; it makes setupBanner run once even though
     * pull-to-refresh calls loadProductDetail again.
     */
    var needRefresh = true
    var pageNum = "1"
    var quantity = "1"
    var merchantId = ""
    var merchantName = ""
    var merchantTag = ""
    /**
     * Kept as strings copied from the response; they stay "0" until a load succeeds.
     */
    var threshold = "0"
    var enterpriseService = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        // EventBus throws if the same subscriber registers twice, hence the check before register.
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册EventBus
            EventBus.getDefault().register(this)
        }
        // The mask image covers the page until loadProductDetail succeeds and hides it; after an
        // error or failure it stays visible.
        binding.img.visibility = View.VISIBLE
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        Glide.with(this).load(R.drawable.bg_mask).into(binding.img)
        productId = intent.getStringExtra(ID_KEY) as String
        yhqId = intent.getIntExtra(YHQ_ID_KEY, 0)
        consultProduct = intent.getIntExtra(CONSULT_PRODUCT_KEY, 0)
        merchantId = intent.getStringExtra(MERCHANT_ID_KEY) as String
        merchantName = intent.getStringExtra(MERCHANT_NAME_KEY) as String
        merchantTag = intent.getStringExtra(MERCHANT_TAG_KEY) as String
        // The spinner is shown before the first request; each of the three load callbacks turns it
        // off.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.swipeRefreshLayout.setOnRefreshListener { loadProductDetail(productId) }
        // An empty merchant id shows the customer-service entry (rlKF); any other value shows the
        // merchant entry (rlSL) instead.
        if (merchantId == "") {
            binding.rlKF.visibility = View.VISIBLE
            binding.rlSL.visibility = View.GONE
        } else {
            binding.rlKF.visibility = View.GONE
            binding.rlSL.visibility = View.VISIBLE
        }
        loadProductDetail(productId)
        binding.rlShare.singleClick {
            shareToWeChat()
        }
        binding.imgBack.singleClick {
            finish()
        }
        binding.rlSL.singleClick {
            // The loading dialog is handed to SettlementCallback along with the activity, so what
            // happens to it after the request is up to that callback.
            val messageDialog2 = DialogKFLoading(this@ProductDetailsActivity)
            messageDialog2.withTitle("律师/律所接入中，请稍等......")
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(messageDialog2)
                .show()
            OkHttpUtils.build(
                OkHttpUtils.RequestParams(ApiUrls.imUserInfoUrl, "POST").tag(this),
                SettlementCallback(this, messageDialog2)
            )
        }
        // 添加跳转客服的事件
        binding.rlKF.singleClick {
            val messageDialog2 = DialogKFLoading(this@ProductDetailsActivity)
            messageDialog2.withTitle("客服接入中，请稍等......")
            XPopup.Builder(this@ProductDetailsActivity)
                .isDestroyOnDismiss(true)
                .asCustom(messageDialog2)
                .show()
            // Two independent POSTs are started here with no ordering between them;
            // ServiceCallback ignores the counter update's outcome, so only the second request's
            // callback affects the dialog.
            OkHttpUtils.build(
                OkHttpUtils.RequestParams(ApiUrls.updateMerchantConsVolumeUrl, "POST").tag(this)
                    .addParam("id", merchantId),
                ServiceCallback()
            )
            OkHttpUtils.build(
                OkHttpUtils.RequestParams(ApiUrls.imUserInfoUrl, "POST").tag(this),
                ServiceResultCallback(this, messageDialog2)
            )

        }
        binding.rlCollect.setOnClickListener {
            // The action is chosen from the label's current text: "收藏" sends "1" (add) and "已收藏"
            // sends "0" (remove). Any other text, such as whatever the label shows before the
            // first load sets it, makes the tap do nothing.
            if (binding.tvCollect.text == "收藏") {
                saveFavorite(productId, "1")
            } else if (binding.tvCollect.text == "已收藏") {
                saveFavorite(productId, "0")
            }
        }
        binding.tvGoPay.singleClick {
            // PayCallback passes goodsData to the spec dialog, so nothing is reserved before it loads.
            if (!::goodsData.isInitialized) return@singleClick
            OkHttpUtils.build(
                OkHttpUtils.RequestParams(ApiUrls.reserveOrderNoUrl, "POST").tag(this),
                PayCallback(this)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            //反注册EventBus
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread, so finish() is called there; events with any code other than 9
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent<Any?>) {
        if (messageEvent.code == 9) { //关闭当前页面
            finish()
        }
    }

    private fun setupBanner() {
        //设置Banner信息
        if (banners.size == 0) {
            // With no banner entries the whole banner view is hidden and no listeners or page
            // callback are registered.
            binding.banner.visibility = View.GONE
        } else {
            for (bean in banners) {
                // A null image URL becomes an empty string rather than being skipped, so list
                // indexes keep matching banner positions.
                imageUrls.add(bean.imageUrl ?: "")
            }
            val adapter = AuctionItemBannerNullRAdapter(this, banners)
            // Width and height both use the screen width, so the banner is square, e.g. 1080 ×
            // 1080 px on a 1080 px wide screen.
            binding.banner.setIndicatorHeight(ScreenUtils.getScreenWidth(this))
            binding.banner.setViewHeight(
                ScreenUtils.getScreenWidth(this)
            )
            binding.banner.setViewWidth(
                ScreenUtils.getScreenWidth(this)
            )
            binding.banner.setAdapter(adapter)
                .setIndicator(CircleIndicator(this))
                .setIndicatorSpace(BannerUtils.dp2px(2f))
                .isAutoLoop(true)
            // Tapping a video toggles it. A playing video is paused and its play icon shown; a
            // stopped one starts only if holder.prepared is true, otherwise a toast is shown and
            // nothing else changes.
            adapter.videoClickListener =
                AuctionItemBannerNullRAdapter.VideoClickListener { holder ->
                    videoHolder = holder
                    videoView = holder.player
                    if (holder.player.isPlaying()) {
                        holder.player.pause()
                        holder.playIconView.visibility = View.VISIBLE
                    } else {
                        if (holder.prepared) {
                            holder.player.start()
                            holder.coverView.visibility = View.GONE
                            holder.playIconView.visibility = View.GONE
                        } else {
                            ToastUtil.showShortText("视频还没准备好，请稍后再试")
                        }
                    }
                }
            // Opens the XPopup image viewer at the tapped position over imageUrls; the callback
            // points the viewer back at the tapped ImageView as its source view, and saving is
            // disabled.
            adapter.imageClickListener =
                AuctionItemBannerNullRAdapter.ImageClickListener { holder, position, _ ->
                    val imageView = holder.image
                    XPopup.Builder(this)
                        .asImageViewer(
                            imageView,
                            position,
                            imageUrls,
                            { popupView, _ ->
                                popupView.updateSrcView(imageView)
                            },
                            PreviewImageLoader()
                        )
                        .isShowSaveButton(false)
                        .show()
                }
            // Registered only when the banner has entries, which is when the video fields can
            // become set.
            binding.banner.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        }
    }


    /**
     * Posts the product id, and on success fills the whole screen from GoodsDetailBean.data. Each
     * success appends one banner entry built from the main image, while setupBanner runs only on
     * the first success because needRefresh is cleared afterwards.
     */
    fun loadProductDetail(id: String) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.productInfoUrl, "POST")
                .tag(this)
                .addParam("productId", id),
            object : HttpCallback<GoodsDetailBean> {
                @SuppressLint("SetJavaScriptEnabled", "SetTextI18n")
                override fun onSuccess(response: GoodsDetailBean) {
                    if (isDestroyed) return
                    // When the root layout is taller than the screen and a navigation bar exists,
                    // the root is offset by the navigation bar height.
                    if (ScreenUtils.getScreenHeight(this@ProductDetailsActivity) < binding.rell.height && StatusBarUtil.hasNavigationBar(
                            this@ProductDetailsActivity
                        )
                    ) {
                        StatusBarUtil.applyBarOffset(binding.root, StatusBarUtil.getNavigationBarHeight(this@ProductDetailsActivity))
                    }
                    binding.img.visibility = View.GONE
                    goodsData = response.data
                    lawProduct = goodsData.isLawProduct
                    threshold = goodsData.isThreshold
                    platformPay = goodsData.isPlatformPay
                    enterpriseService = goodsData.isEnterpriseServiceProduct
                    // Only "0" and "1" update the favorite icon and label; any other value leaves
                    // them as they were.
                    if (goodsData.isFavorite == "0") {
                        Glide.with(this@ProductDetailsActivity)
                            .load(R.mipmap.icon_collect_uncheck)
                            .into(binding.imgCollect)
                        binding.tvCollect.text = "收藏"
                    } else if (goodsData.isFavorite == "1") {
                        Glide.with(this@ProductDetailsActivity).load(R.mipmap.icon_collect_checked)
                            .into(binding.imgCollect)
                        binding.tvCollect.text = "已收藏"
                    }
                    val auctionItemBannerData = AuctionBannerDataBean(
                        goodsData.mainImage, "", 1, ""
                    )
                    consultProduct = response.data.isConsultProduct
                    banners.add(auctionItemBannerData)
                    binding.tvPrice.text = goodsData.price.toString()
                    binding.tvSales.text = "已售 ${goodsData.salesVolume}"
                    binding.tvTitle.text = goodsData.name
                    // 设置WebView
                    if (goodsData.details != null) {
                        val detailHtml = goodsData.details
                        binding.webView.settings.javaScriptEnabled = true
                        val layoutParams =
                            binding.webView.layoutParams as RelativeLayout.LayoutParams
                        binding.webView.layoutParams = layoutParams
                        // The details arrive with escaped paragraph tags. Opening tags are dropped
                        // and closing tags become line breaks, so "&lt;p&gt;A&lt;/p&gt;" turns
                        // into "A<br/>". Other escaped tags are left as they are.
                        val data = detailHtml?.replace("&lt;p&gt;", "")
                            ?.replace("&lt;/p&gt;", "<br/>")
                        // wrapBodyHtml receives the paragraph-adjusted text, or the string "null"
                        // if the replacement chain produced null. The result is loaded with no
                        // base URL as UTF-8 HTML.
                        val html = wrapBodyHtml(data.toString())
                        binding.webView.loadDataWithBaseURL(null, html, "text/html;charset=utf-8", null, null)
                    }
                    // Registered again on every successful load; the handler reads goodsData when
                    // tapped, so it opens SettledDetailsActivity with the merchant id from the
                    // latest load.
                    binding.rlInfo.singleClick {
                            val intent = Intent()
                            intent.setClass(
                                this@ProductDetailsActivity,
                                SettledDetailsActivity::class.java
                            )
                            intent.putExtra(
                                "intent_key_is_id",
                                goodsData.merchantId
                            )
                            startActivity(intent)
                    }

                    if (needRefresh) {
                        //获取banner信息
                        setupBanner()
                    }
                    needRefresh = false
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                // Error and failure only stop the spinner and show a toast; goodsData, the mask
                // and the banner are left unchanged.
                override fun onError(error: Int, errorMsg: String) {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShortText(errorMsg)
                }

                override fun onFailure(exception: Exception) {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }

    /**
     * Sends the single product id as productIds with isFavorite set to chooseType. The label and
     * icon change only after the server reports success, so a failed request leaves the old state
     * on screen. In the UI update, "0" means removed and any other value means added.
     */
    fun saveFavorite(id: String, chooseType: String) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.saveProductFavoritesUrl, "POST").tag(this).addParam(
                "productIds",
                id
            ).addParam("isFavorite", chooseType),
            object : HttpCallback<BaseBean> {
                override fun onSuccess(response: BaseBean) {
                    if (isDestroyed) return
                    if (chooseType == "0") {
                        binding.tvCollect.text = "收藏"
                        Glide.with(this@ProductDetailsActivity).load(R.mipmap.icon_collect_uncheck)
                            .into(binding.imgCollect)
                        ToastUtil.showShortText("取消收藏")
                    } else {
                        binding.tvCollect.text = "已收藏"
                        Glide.with(this@ProductDetailsActivity).load(R.mipmap.icon_collect_checked)
                            .into(binding.imgCollect)
                        ToastUtil.showShortText("收藏成功")
                    }
                }

                override fun onError(error: Int, errorMsg: String) {
                    if (isDestroyed) return
                    ToastUtil.showShortText(errorMsg)
                }

                override fun onFailure(exception: Exception) {
                    if (isDestroyed) return
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }

    fun shareToWeChat() {
        // Does nothing until a detail load has succeeded, because the title and main image come
        // from goodsData.
        if (!::goodsData.isInitialized) return
        // "\\/" in Kotlin source is a backslash followed by a slash, so JSON-escaped slashes are
        // restored, e.g. "a\/b.jpg" becomes "a/b.jpg". The downloaded bitmap is not used in the
        // message; its arrival only triggers the share, so if the download fails nothing is sent.
        Glide.with(this).asBitmap().load(goodsData.mainImage.toString().replace("\\/", "/"))
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    f: Transition<in Bitmap>?
                ) {
                    if (!wxApi!!.isWXAppInstalled) {
                        ToastUtil.showShortText("您还没有安装微信")
                        return
                    }
                    val webpage = WXWebpageObject()
                    webpage.webpageUrl = "https://shop.example/page/?id=" + productId;
                    val msg = WXMediaMessage(webpage)
                    msg.title = goodsData.name
                    msg.description = "示例商城商品!"
                    // The thumbnail is the app logo resource, not the product image, encoded as
                    // PNG (a lossless format, so the quality value of 90 has no effect).
                    val thumb = BitmapFactory.decodeResource(
                        resources,
                        com.mivadex.common.R.mipmap.logo
                    )
                    val out = ByteArrayOutputStream()
                    thumb.compress(Bitmap.CompressFormat.PNG, 90, out)
                    msg.thumbData = out.toByteArray()
                    val req = SendMessageToWX.Req()
                    req.message = msg
                    // WXSceneSession sends the link to a chat conversation.
                    req.scene = SendMessageToWX.Req.WXSceneSession //聊天界面
                    wxApi!!.sendReq(req)
                }
            })
    }

    /**
     * 海报生成方法一，画块作图
     * @param bitmap
     * 大图bitmap
     */
    fun createPosterBitmap(bitmap: Bitmap): Bitmap? {
        // 定义画布的宽和高，还有背景画布颜色
        val isHeng = bitmap.width > bitmap.height
        // The canvas is forced to a 5:4 landscape shape. For a 1000×600 bitmap: width 1000, height
        // 800, background 1250×1000, and the bitmap is drawn at y = (1000−600)/4 = 100. For a
        // 600×800 bitmap: height 800, width 1000, background 1250×1000, and x = (1250−600)/4 = 162
        // after integer division. A square bitmap takes the non-landscape branch.
        val width: Int
        val height: Int
        if (isHeng) {
            width = bitmap.width
            height = width * 4 / 5
        } else {
            height = bitmap.height
            width = height * 5 / 4
        }
        val backWidth = width * 5 / 4
        val backHeight = height * 5 / 4
        var posterBitmap = Bitmap.createBitmap(
            backWidth,
            backHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(posterBitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint()
        canvas.drawBitmap(posterBitmap, 0f, 0f, paint)
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        //根据背景和大图片的关系，设置大图绘画区域
        if (isHeng) {
            canvas.drawBitmap(
                bitmap, 0F,
                ((backHeight - bitmapHeight) / 4).toFloat(), paint
            )
        } else {
            canvas.drawBitmap(
                bitmap, ((backWidth - bitmapWidth) / 4).toFloat(),
                0F, paint
            )
        }


        canvas.save()
        canvas.restore()
        // The loop ends only when FileUtil.isOverSize reports the bitmap is within the 32 limit;
        // each pass replaces posterBitmap with the result of FileUtil.imageZoom.
        while (FileUtil.isOverSize(posterBitmap, 32)) {
            posterBitmap = FileUtil.imageZoom(posterBitmap)
        }
        return posterBitmap
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // The size check guards the index, since banners may hold fewer entries than the pager
            // reports. Landing on any page whose viewType is not 2 pauses a playing video and
            // shows its cover and play icon again.
            if (banners.size > position && banners[position].viewType != 2) {
                if (videoView != null && videoView!!.isPlaying()) {
                    videoView!!.pause()
                    videoHolder!!.coverView.visibility = View.VISIBLE
                    videoHolder!!.playIconView.visibility = View.VISIBLE
                }

            }
        }

    }

    /**
     * Discards success, error and failure alike; it is used for the consult-count update so that
     * request's result never reaches the UI.
     */
    class ServiceCallback : HttpCallback<BaseBean> {
        override fun onSuccess(response: BaseBean) {
        }

        override fun onError(error: Int, errorMsg: String) {
        }

        override fun onFailure(exception: Exception) {
        }
    }

    /**
     * Image loader for the banner preview. Each page is a fresh FIT_CENTER ImageView built on the
     * application context and filled by Glide; the snapshot and progress bar passed in are not
     * used.
     */
    class PreviewImageLoader : XPopupImageLoader {
        override fun loadSnapshot(url: Any, snapshot: PhotoView, view: ImageView?) {

        }

        override fun loadImage(
            position: Int,
            uri: Any,
            popupView: ImageViewerPopupView,
            snapshot: PhotoView,
            progressBar: ProgressBar
        ): View? {
            val iv = ImageView(APP.context)
            iv.scaleType = ImageView.ScaleType.FIT_CENTER
            Glide.with(APP.context)
                .load(uri)
                .into(iv)
            return iv
        }

        override fun getImageFile(context: Context, uri: Any): File {
            try {
                // submit().get() blocks until the download finishes, and Glide does not allow that
                // call on the main thread, so callers must run off it.
                return Glide.with(context).downloadOnly().load(uri).submit().get()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached only after the download threw. It treats uri as a file path string, so a
            // non-String uri makes this cast throw.
            return File(uri as String)
        }

    }
}
