/*
 * Builds a home screen with two horizontal, snap-paged merchant rankings, a paged two-column feed
 * of community items, an image/video banner, and shortcut buttons that open activities or post
 * EventBus codes. onViewCreated sets the order: initData creates the ranking adapters and
 * initAdapter creates the feed adapter, then the requests that fill them are sent. Feed paging
 * shares curPage, limit and mData between getNewsData, its callbacks and onNewsFailed. Banner
 * state (bannerData, objImages, isRetrun) lives across loadBanners and initBanner. videoView and
 * videoViewHolder carry the last tapped banner video to pageChangeCallback, which pauses it.
 */
package com.mivadex.tgsf.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.photoview.PhotoView
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.widgets.view.ScaleVideoView
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.APP
import com.mivadex.tgsf.adapter.AuctionItemBannerFXAdapter
import com.mivadex.tgsf.adapter.LSUOAdapter
import com.mivadex.tgsf.adapter.LShiAdapter
import com.mivadex.tgsf.adapter.NewsAdapter
import com.mivadex.tgsf.bean.AppRankMerchantListBean
import com.mivadex.tgsf.bean.AuctionBannerDataBean
import com.mivadex.tgsf.bean.CarouselListBean
import com.mivadex.tgsf.bean.CommunityVodPageBean
import com.mivadex.tgsf.ui.CommunityListActivity
import com.mivadex.tgsf.ui.CustomizedGoodsActivity
import com.mivadex.tgsf.ui.GraphicAndTextActivity
import com.mivadex.tgsf.ui.LawFirmListActivity
import com.mivadex.tgsf.ui.LawyerConsultationChooseActivity
import com.mivadex.tgsf.ui.LawyerListActivity
import com.mivadex.tgsf.ui.MerchantListTypeActivity
import com.mivadex.tgsf.ui.NewsConsultationActivity
import com.mivadex.tgsf.ui.ProductDetailsActivity
import com.mivadex.tgsf.ui.SearchNewsActivity
import com.mivadex.tgsf.ui.SettledDetailsActivity
import com.mivadex.tgsf.ui.SettledDetailsSingleActivity
import com.mivadex.tgsf.ui.VideoDetailsActivity
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.FragmentHomeBinding
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import app.api.ApiUrls
import app.api.UserSession
import app.ext.ViewClickUtils
import app.ext.setViewHeight
import app.util.ScreenUtils
import app.util.ToastUtil
import http.HttpCallback
import org.greenrobot.eventbus.EventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ShopFragment : BaseFragment<FragmentHomeBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * lateinit, so reading it before initAdapter throws; getNewsData and onNewsFailed test
     * isInitialized before touching it.
     */
    lateinit var adapter: NewsAdapter
    lateinit var lshiAdapter: LShiAdapter
    lateinit var lsuoAdapter: LSUOAdapter
    /**
     * Set only by the banner's video click handler; stays null until a video is tapped, so
     * pageChangeCallback skips pausing until then.
     */
    var videoView: ScaleVideoView? = null
    var videoViewHolder: AuctionItemBannerFXAdapter.VideoHolder? = null



    /**
     * 1-based page index sent as pageNo. It is moved before each request and rolled back by
     * onNewsFailed when a load-more fails.
     */
    var curPage=1
    var limit = 10
    var keyword: String = ""
    /**
     * Set true in onViewCreated and cleared after the first banner response, so initBanner runs
     * once per created view.
     */
    var isRetrun: Boolean = true
    /**
     * Image URLs in the same order as bannerData, so a banner position indexes the image viewer's
     * list directly.
     */
    private val objImages = ArrayList<Any>()

    /**
     * After each response this holds only the page just received; the accumulated feed is read
     * through adapter.data, as in the loadMoreEnd check.
     */
    var mData : ArrayList<CommunityVodPageBean.Data.Item0> = ArrayList()
    var bannerData = ArrayList<AuctionBannerDataBean>()
    /**
     * The body is empty, so a refresh delivered to this listener reloads nothing.
     */
    override fun onRefresh() {

    }

    /**
     * Each item tap reaches an empty listener, so tapping a notice does nothing.
     */
    private fun setNotifyScrollMessage(list: ArrayList<String>) {
        binding.noticeTextView.setTextStyle(13f, 6, resources.getColor(R.color.black))//设置属性
        binding.noticeTextView.setTextStillTime(3000) //设置停留时长间隔
        binding.noticeTextView.setAnimTime(300) //设置进入和退出的时间间隔
        binding.noticeTextView.setTextList(list) //设置要滚动的文本内容
        binding.noticeTextView.setOnItemClickListener { };
        binding.noticeTextView.startScroll(); //开始滚动


    }


    var isFa = true
    var type = "0"

    /**
     * Mutated in place with clear and addAll, never reassigned, so the list handed to the adapter
     * in initData is the one that changes before notifyDataSetChanged.
     */
    var lshiData =  ArrayList<AppRankMerchantListBean.Data>()
    var lsuoData= ArrayList<AppRankMerchantListBean.Data>()
    /**
     * The "type" parameter, 2 here and 3 in getLSUOData, chooses which ranked list is returned.
     * Results replace the previous contents of lshiData.
     */
    fun getLSHIData() {
        // onSuccess calls lshiAdapter, so initData must have run first. On error or failure only a
        // toast is shown, and lshiData keeps its previous rows.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.rankMerchantListUrl, "POST")
                .tag(this)
                .addParam("type", 2),
            object : HttpCallback<AppRankMerchantListBean> {
                override
                fun onSuccess(bean: AppRankMerchantListBean) {
                    var dataList = bean.data

                    lshiData.clear()
                    lshiData.addAll(dataList)
                    lshiAdapter.notifyDataSetChanged()
                }

                override
                fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }

                override
                fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }


    /**
     * Results replace the previous contents of lsuoData, then the whole adapter is refreshed.
     */
    fun getLSUOData() {
        // Same request as getLSHIData with a different type. lsuoAdapter must already exist, which
        // initData guarantees when called from onViewCreated.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.rankMerchantListUrl, "POST")
                .tag(this)
                .addParam("type", 3),
            object : HttpCallback<AppRankMerchantListBean> {
                override
                fun onSuccess(bean: AppRankMerchantListBean) {
                    var dataList = bean.data

                    lsuoData.clear()
                    lsuoData.addAll(dataList)
                    lsuoAdapter.notifyDataSetChanged()
                }

                override
                fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }

                override
                fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }

    /**
     * Time of the last successful feed load, passed to VideoDetailsActivity on item click; stays
     * empty until a page arrives.
     */
    var time : String = ""
    var choosePosition: String = ""
    /**
     * Formats the current moment in the device's default locale as year-month-day
     * hour:minute:second.
     */
    fun getCurrentTime() : String{
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
    }

    /**
     * isLoadMoreBool selects between reloading page 1 and fetching the next page. The isAdded
     * check comes first because initAdapter below calls requireContext, which throws once the
     * fragment is detached.
     */
    fun getNewsData(isLoadMoreBool: Boolean) {
        if (!isAdded){
            return
        }

        // Load-more stays off while a request is in flight. The response turns it back on.
        if (this::adapter.isInitialized){
            adapter.loadMoreModule.isEnableLoadMore = false
        }else{
            // onViewCreated builds the adapter before the first call, so this branch only runs
            // when no feed adapter exists yet.
            initAdapter()
        }

        if(isLoadMoreBool) {
            // The page number is advanced before the request. For example, if page 2 is shown,
            // curPage becomes 3 for this call, and onNewsFailed sets it back to 2 if the call
            // fails.
            curPage++;
        }else{
            curPage = 1
        }
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.communityVodPageUrl, "POST")  //获取接口
                .tag(this)
                .addParam("pageNo", curPage) //添加参数
                .addParam("pageSize", limit),
            object : HttpCallback<CommunityVodPageBean> {  //设置回调
                override
                fun onSuccess(bean: CommunityVodPageBean) {
                    // The fragment may have been detached while the request was in flight, so the
                    // adapter and view are checked again before use.
                    if (!this@ShopFragment::adapter.isInitialized || !isAdded){
                        return
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    mData =  bean.data.list
                    // Page 1 replaces the whole list (first load or reload); any later page is
                    // appended.
                    if (curPage==1){
                        adapter.setList(mData)
                    }else{
                        adapter.addData(mData);
                    }

                    // A page shorter than limit means the server has no more items.
                    if (mData.size < limit){
                        // The argument is true, hiding the end footer, only when the whole feed is
                        // shorter than one page. With limit 10, a first page of 6 gives true. A
                        // third page of 4 (24 in total) gives false. A full page of exactly 10
                        // falls through to loadMoreComplete, and the empty page after it ends
                        // loading with false.
                        adapter.loadMoreModule.loadMoreEnd(if (adapter.data.size >= limit) false else true) //状态：已加载全部
                    }else{
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                    time  = getCurrentTime()


                }

                override
                fun onError(code: Int, msg: String) {
                    // Error and failure share the rollback in onNewsFailed; only the toast text
                    // differs.
                    onNewsFailed(isLoadMoreBool)
                    ToastUtil.showShortText(msg)
                }

                override
                fun onFailure(e: Exception) {
                    onNewsFailed(isLoadMoreBool)
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }

    /**
     * Undoes the page advance for a failed load-more and marks the footer as failed. Load-more is
     * re-enabled in both cases, since getNewsData turned it off. A failed first-page load leaves
     * curPage at 1.
     */
    private fun onNewsFailed(isLoadMore: Boolean) {
        if (!this::adapter.isInitialized || !isAdded) return
        if (isLoadMore) curPage--
        adapter.loadMoreModule.isEnableLoadMore = true
        if (isLoadMore) adapter.loadMoreModule.loadMoreFail()
    }


    fun initAdapter() {
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The adapter starts with whatever mData holds; later pages arrive through setList and
        // addData.
        adapter = NewsAdapter(R.layout.item_fragment_shop_news, mData)
        // The lambda's adapter parameter shadows the field; the tapped item is cast to the feed
        // item type.
        adapter.setOnItemClickListener { adapter, view, position ->
            val itemT = adapter.getItem(position) as CommunityVodPageBean.Data.Item0

            // Type "1" opens the graphic-and-text page with just the id. Every other type goes to
            // video details, which also receives a fixed type "1", the last load time and the
            // tapped position as a string.
            if (itemT.type == "1"){
                //图文
                val intent = Intent()
                intent.setClass(requireContext(), GraphicAndTextActivity::class.java)
                intent.putExtra("intent_key_into_id", itemT.id)
                startActivity(intent)

            }else{
                //视频
                val intent = Intent()
                intent.setClass(requireContext(), VideoDetailsActivity::class.java)
                intent.putExtra("intent_key_into_id", itemT.id)
                intent.putExtra("intent_key_into_type", "1")
                intent.putExtra("intent_key_into_time", time)
                intent.putExtra("intent_key_into_choose_position", position.toString())
                startActivity(intent)
            }
        }

        binding.recyclerView.adapter = adapter
    }



    fun initData(){

        // A PagerSnapHelper on a horizontal LinearLayoutManager makes each fling settle on a
        // single item.
        var lauchFirmSnapHelper = PagerSnapHelper()
        lauchFirmSnapHelper.attachToRecyclerView(binding.lsuoRecyclerView)
        binding.lsuoRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        //初始化RecyclerView的适配器

        lsuoAdapter = LSUOAdapter(requireContext(), lsuoData)
        // Law-firm ranking taps open SettledDetailsActivity with the id under intent_key_is_id.
        // The other ranking below uses a different activity and key.
        lsuoAdapter.onItemClickListener = object : LSUOAdapter.OnItemClickListener{
            override fun onItemClick(view: View?, position: Int, id: String) {
                val intent = Intent()
                intent.setClass(requireContext(), SettledDetailsActivity::class.java)
                intent.putExtra("intent_key_is_id", id)

                startActivity(intent)
            }
        }

        binding.lsuoRecyclerView.adapter = lsuoAdapter

        var lawyerLaunchFirmSnapHelper = PagerSnapHelper()
        lawyerLaunchFirmSnapHelper.attachToRecyclerView(binding.lshiRecyclerView)
        binding.lshiRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        // Created before getLSHIData runs, since that request's callback calls
        // notifyDataSetChanged on it.
        lshiAdapter = LShiAdapter(requireContext(), lshiData)
        lshiAdapter.onItemClickListener = object : LShiAdapter.OnItemClickListener{
            override fun onItemClick(view: View?, position: Int, id: String) {
                val intent = Intent()
                intent.setClass(requireContext(), SettledDetailsSingleActivity::class.java)
                intent.putExtra("intent_key_merchant_id", id)

                startActivity(intent)
            }
        }
        binding.lshiRecyclerView.adapter = lshiAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // Both setup calls must come before the requests below, because their callbacks use the
        // adapters these calls create.
        initData()
        initAdapter()
        getLSHIData()
        getLSUOData()
        // The first feed load replaces the list with page 1.
        getNewsData(false)


        // The module's automatic trigger is switched off; further pages come only through the
        // listener below, which calls getNewsData(true).
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getNewsData(true)
        }
        ViewClickUtils.singleClick(binding.tvLsuoMore){
            val intent = Intent()
            intent.setClass(requireContext(), LawFirmListActivity::class.java)
            startActivity(intent)
        }
        ViewClickUtils.singleClick(binding.tvLshiMore){
            val intent = Intent()
            intent.setClass(requireContext(), LawyerListActivity::class.java)
            startActivity(intent)
        }

        ViewClickUtils.singleClick(binding.rlEdt){

            val intent = Intent()
            intent.setClass(requireContext(), SearchNewsActivity::class.java)
            startActivity(intent)

        }
        // Opens the merchant list with the int 3 under intent_key_type.
        ViewClickUtils.singleClick(binding.rlLawRoom){
            val intent = Intent()
            intent.setClass(requireContext(), MerchantListTypeActivity::class.java)
            intent.putExtra("intent_key_type", 3)
            startActivity(intent)

        }
        ViewClickUtils.singleClick(binding.rlLawyerConsultation){
            val intent = Intent()
            intent.setClass(requireContext(), LawyerConsultationChooseActivity::class.java)
            startActivity(intent)

        }

        // The response is handled by LegalConsultHandler instead of an inline callback.
        ViewClickUtils.singleClick(binding.imgLegalConsultation){

            OkHttpUtils.build(
                OkHttpUtils.RequestParams(ApiUrls.consultProductInfoUrl, "POST")
                    .tag(this),
                LegalConsultHandler(this))

        }
        ViewClickUtils.singleClick(binding.imgEnterpriseServices){
            // Nothing is started here; any subscriber on the default bus reacts to the event code.
            // The next handler does the same with 33.
            EventBus.getDefault().post(MessageEvent<Any>(34));

        }
        ViewClickUtils.singleClick(binding.imgStandardProduct){
            EventBus.getDefault().post(MessageEvent<Any>(33));

        }

        ViewClickUtils.singleClick(binding.imgCustomizedProduct){

            val intent = Intent()
            intent.setClass(requireContext(), CustomizedGoodsActivity::class.java)
            startActivity(intent)
        }


        // Resetting both before the request makes a recreated view build its banner from fresh
        // entries, not ones left over from the previous view.
        isRetrun = true
        bannerData.clear()
        loadBanners()

        ViewClickUtils.singleClick(binding.imgLogo){
            // The consultation page opens only when the session user name equals one of two fixed
            // values; for any other user the tap does nothing.
            if (UserSession.userName=="10000000001" ||UserSession.userName=="10000000002" ){
                val intent = Intent()
                intent.setClass(requireContext(), NewsConsultationActivity::class.java)
                startActivity(intent)
            }
        }
        ViewClickUtils.singleClick(binding.tvNewsMore){
            val intent = Intent()
            intent.setClass(requireContext(), CommunityListActivity::class.java)
            startActivity(intent)
        }
    }


    //获取轮播图列表
    fun loadBanners() {
        // No isAdded checks exist in the ranking callbacks, but each callback here checks it
        // first, because initBanner calls requireContext.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.bannerListUrl, "POST")
                .tag(this),
            object : HttpCallback<CarouselListBean> {
                override
                fun onSuccess(bean: CarouselListBean) {
                    if (!isAdded){
                        return
                    }

                    var dataList = bean.data
                    if (dataList.size!=0){

                        // Entries are appended; bannerData is cleared each time the view is
                        // created.
                        for (it in dataList) {
                            // Each carousel item keeps its image URL and app jump URL; the other
                            // two constructor arguments are fixed here.
                            var auctionBannerDataBean = AuctionBannerDataBean(it.imageUrl, "", 1, it.appJumpUrl)
                            bannerData.add(auctionBannerDataBean)
                        }
                    }



                    // Only the first response for a view builds the banner. The flag is cleared even when the
                    // list is empty, in which case initBanner has already hidden the banner.
                    if ( isRetrun) {
                        initBanner()
                    }

                    // A later response on the same view still appends to bannerData but builds no
                    // banner.
                    isRetrun = false



                }

                override
                fun onError(code: Int, msg: String) {
                    if (!isAdded){
                        return
                    }
                    ToastUtil.showShortText(msg)
                }

                override
                fun onFailure(e: Exception) {
                    if (!isAdded){
                        return
                    }
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }



    private fun initBanner(){

        // With no entries the banner is hidden, and no adapter or page callback is installed.
        if (bannerData.size == 0) {
            binding.banner.visibility = View.GONE
            return
        } else {
            objImages.clear()
            for (bean in bannerData) {
                // Fails with a null-pointer exception if an entry has no image URL.
                objImages.add(bean.imageUrl!!)
            }

            val adapter = AuctionItemBannerFXAdapter(requireContext(), bannerData)
            // The height is two fifths of the screen width minus 32 dp. On a 1080 px screen where
            // 32 dp is 96 px, that is 984 px times two fifths, roughly 393 px.
            binding.banner.setViewHeight(
                (ScreenUtils.getScreenWidth(requireContext()) - ScreenUtils.dpToPx(requireContext(), 32f)) / 5 * 2
            )
            binding.banner.setAdapter(adapter)
            binding.banner.setIndicator(CircleIndicator(requireContext()))
            binding.banner.setIndicatorSpace(BannerUtils.dp2px(2f))
            binding.banner.isAutoLoop(true)


            // 播放按钮点击
            adapter.videoClickListener = AuctionItemBannerFXAdapter.VideoClickListener { holder ->
                videoViewHolder = holder
                // Keeps the tapped holder so pageChangeCallback can pause this video when another
                // page is selected.
                videoView = holder.player;
                val video = holder.player
                // 视频在播放
                if (video.isPlaying()) {
                    // Pausing shows the play icon again but leaves the cover hidden, so the paused
                    // frame stays visible.
                    video.pause()
                    holder.playIconView.setVisibility(View.VISIBLE)
                } else {
                    // Playback starts only after the holder reports prepared; before that the tap
                    // just shows a toast.
                    if (holder.prepared) {
                        video.start()
                        holder.coverView.setVisibility(View.GONE)
                        holder.playIconView.setVisibility(View.GONE)
                    } else {
                        ToastUtil.showShortText("视频还没准备好，请稍后再试")
                    }
                }
            }

            // data is the entry's jump URL. An empty URL opens the image viewer. An appjump link
            // may open a product page. A non-empty URL without "appjump#" does nothing.
            adapter.imageClickListener =
                AuctionItemBannerFXAdapter.ImageClickListener { holder, position, data ->
                    if (data != ""){
                        // 格式：appjump#{页面}?{id}
                        if (data!!.contains("appjump#")){
                            // 8 is the length of "appjump#". For "appjump#Page?42", text becomes
                            // "Page" and kind becomes "42", everything after the first "?".
                            val text = data.toString().substring(8, data.toString().indexOf("?"));
                            val kind = data.toString().substring(data.toString().indexOf("?") + 1, data.toString().length);

                            // Only a link that names ProductDetailsActivity and contains that
                            // fixed id opens the product page, with kind as the id and empty
                            // merchant fields. Any other appjump link is ignored.
                            if (( data .contains("ProductDetailsActivity")  && data .contains("1980905567044448258")  )){
                                val intent = Intent()
                                intent.setClass(requireContext(), ProductDetailsActivity::class.java)
                                intent.putExtra("intent_key_into_id", kind)
                                intent.putExtra("intent_key_into_merchant_id", "")
                                intent.putExtra("intent_key_into_merchant_name", "")
                                intent.putExtra("intent_key_into_merchant_tag", "")
                                startActivity(intent)
                            }

                        }
                    }else{

                        val imageView = holder.image
                        // The viewer starts at the tapped position over objImages. Its source-view
                        // callback always points back to this holder's image, and the save button
                        // is hidden.
                        XPopup.Builder(requireContext())
                            .asImageViewer(imageView, position, objImages, { popupView, position ->
                                popupView.updateSrcView(imageView)
                            }, PopupImageLoader())
                            .isShowSaveButton(false)
                            .show()
                    }
            }

            // Registered once per view, because initBanner runs only while isRetrun is true.
            binding.banner.getViewPager2().registerOnPageChangeCallback(pageChangeCallback)
        }
    }
    /**
     * Created with the fragment, so it exists before initBanner registers it.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {


        override fun onPageSelected(position: Int) {

            val video = videoView
            // 视频在播放
            if (bannerData.size > position ){
                // The size check keeps get from going out of bounds. Any page whose viewType is
                // not 2 pauses the last tapped video and restores its cover and play icon.
                if ( bannerData.get(position).viewType != 2 ){

                    if ( video != null) {
                        if ( video.isPlaying()) {
                            video.pause()
                            videoViewHolder!!.coverView.setVisibility(View.VISIBLE)
                            videoViewHolder!!.playIconView.setVisibility(View.VISIBLE)
                        }
                    }
                }
            }
        }

    }




    // 自定义图片加载器
    class PopupImageLoader: XPopupImageLoader {
        /**
         * Used by the banner's image viewer to fetch image files and build per-page views.
         */
        override fun getImageFile(context: Context, uri: Any): File {
            try {
                // submit().get() blocks the calling thread until Glide has downloaded the file or
                // thrown.
                return Glide.with(context)
                    .downloadOnly()
                    .load(uri)
                    .submit()
                    .get()
            } catch (e: Exception) {
                e.printStackTrace()
                // On any failure the uri is cast to String and treated as a local file path.
                return File(uri as String)
            }
        }

        /**
         * The body is empty, so no snapshot is drawn into the PhotoView.
         */
        override fun loadSnapshot(uri: Any, snapshotView: PhotoView, srcView: ImageView?){

        }

        override fun loadImage(position: Int, uri: Any, popupView: ImageViewerPopupView, pageCache: PhotoView, progressBar: ProgressBar): View? {
            // A new ImageView is built on every call with the application context instead of
            // filling pageCache; FIT_CENTER keeps the image's aspect ratio inside the page.
            val imageView = ImageView(APP.context)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER // 保持比例都居中
            Glide.with(APP.context).load(uri)
                .into(imageView)

            return imageView
        }
    }
}
