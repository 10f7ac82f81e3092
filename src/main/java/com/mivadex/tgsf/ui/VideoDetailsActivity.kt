/*
 * Shows community videos in a vertical pager, one per page, starting from the position and video
 * the caller chose, and fetches further pages from the server as the user swipes to the end.
 * onCreate reads the intent extras, which fix the list type, the createTime filter, the start
 * position and the video id. loadInitial works out which server page holds that position, and
 * loadPage sends the request to one of four loaders that map the response to VideoItemBean
 * entries. The videos list, the page counter and the loading and hasMore flags link the first load
 * to loadNextPage. Selecting a page fetches that video's details once, while GSYVideoManager
 * playback follows swipes and the activity lifecycle.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import app.api.ApiUrls
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.ViewPagerAdapter
import com.mivadex.tgsf.bean.CommunityVodPageBean
import com.mivadex.tgsf.bean.HistoryCommunityVodPageBean
import com.mivadex.tgsf.bean.VideoDetailsInfoBean
import com.mivadex.tgsf.bean.VideoItemBean
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityVideoDetailsBinding
import org.greenrobot.eventbus.EventBus
import http.HttpCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ToastUtil

class VideoDetailsActivity : BaseActivity<ActivityVideoDetailsBinding>() {

    /**
     * Backing list handed to the adapter in onCreate; every change here is followed by a notify
     * call on the adapter so the pager stays in step.
     */
    private val videos = mutableListOf<VideoItemBean>()
    private lateinit var adapter: ViewPagerAdapter

    // 分页控制
    private var page = 1
    /**
     * Set before a page request and cleared in its callback; onPageSelected and loadNextPage check
     * it so only one page load runs at a time.
     */
    private var loading = false
    /**
     * Becomes false when loadNextPage gets an empty list, which includes a failed request or a
     * page where no item has type "2"; after that no further page is requested until reload resets
     * it.
     */
    private var hasMore = true
    var currentIndex = 0

    // 从外部传进来的参数

    var videoId:String = ""

    /**
     * Chosen from the intent; "1" to "4" select a loader in loadPage and any other value,
     * including the empty default, uses the community loader.
     */
    var listType:String = ""

    /**
     * Sent as the createTime parameter of every page request and also given to the adapter.
     */
    var createTime:String = ""

    /**
     * One-based position as a string; parsed by loadInitial and pageIndexOfPosition, which treat
     * an empty or non-numeric value as position 0.
     */
    var choosePosition:String = ""


    /**
     * Extra keys under which a caller must put string extras; a missing extra leaves the matching
     * field empty.
     */
    companion object{
        const val INTENT_KEY_INTO_ID = "intent_key_into_id"
        const val INTENT_KEY_INTO_TYPE = "intent_key_into_type"
        const val INTENT_KEY_INTO_TIME = "intent_key_into_time"
        const val INTENT_KEY_INTO_CHOOSE_POSITION = "intent_key_into_choose_position"
    }






    // 重置分页并重新加载
    fun reload() {
        // page is overwritten again by loadInitial, so this reset mainly matters for hasMore.
        page = 1; hasMore = true
        loadInitial()
    }

    // 根据 choosePosition 计算要打开的页码，并加载到对应页
    fun loadInitial() {
        // Set here rather than in loadPage so that onPageSelected cannot start loadNextPage while
        // the initial page is still on its way.
        loading = true
        // Pages hold 10 items, so position pos lies on page (pos + 9) / 10: 100 gives 10, 101
        // gives 11, 10 gives 1, while 0 and 5 both give 1.
        val pos = choosePosition.toIntOrNull() ?: 0
        val openPage = if (pos % 10 == 0 && pos != 0) {
            pos / 10  // 例如100的页码为10
        } else {
            pos / 10 + 1  // 例如101的页码为11
        }
        // The next load continues after the opened page.
        page = openPage
        loadPage(openPage) { list ->
            if (list.isNotEmpty()) {
                // The list is only replaced when the response has items; an empty result leaves
                // whatever was shown before.
                videos.clear()
                videos.addAll(list)
                adapter.notifyDataSetChanged()
                // 选中目标位置并加载其详情
                val target = pageIndexOfPosition()
                // The bounds check matters because the computed index can exceed the number of
                // items the page actually returned after type filtering.
                if (target < videos.size) {
                    binding.viewPager2.setCurrentItem(target, false)
                    ensureDetailsLoaded(target)
                }

                // 遍历该list找到videoId所对应的位置，找不到时为-1
                var index = -1
                for (i in videos.indices) {
                    if (videos[i].id == videoId) {
                        index = i
                        break
                    }
                }

                // This second selection replaces the one above. If no item has videoId, index
                // stays -1, ensureDetailsLoaded returns at once and no comment refresh is
                // scheduled.
                binding.viewPager2.setCurrentItem(index, false)

                ensureDetailsLoaded(index)
                if (index >= 0) scheduleRefreshComments(index)
            }
            // Cleared even when the list is empty, so a failed first load does not block
            // loadNextPage.
            loading = false
        }
    }
    // 基于 choosePosition 计算：页码取整、页内索引用余数
    fun pageIndexOfPosition(): Int {
        // The early return 0 for an empty string exits the function from inside the try; a
        // non-numeric string makes toInt throw and the catch also yields 0.
        return try {
            if (choosePosition.isEmpty()) return 0
            val pos = choosePosition.toInt()
            // 如果是10的倍数，取该页最后一个位置
            if (pos % 10 == 0 && pos != 0) {
                // 例如：100在第10页，返回 90 + 9
                val page = pos / 10  // 页码：10
                val pageStart = (page - 1) * 10  // 页面开始位置：90
                pageStart + 9
            } else {
                // 正常情况
                val page = 1 + (pos - 1) / 10  // 页码
                // For pos 5: page = 1 + 4 / 10 = 1, pageStart = 0, index 5. For pos 101: page =
                // 11, pageStart = 100, index 1. For pos 0, (0 - 1) / 10 truncates to 0, so page 1
                // and index 0.
                val pageStart = (page - 1) * 10  // 页面开始位置
                (pos - pageStart)  // 页内索引
            }
        } catch (e: Exception) { 0 }
    }
    /**
     * Ignores out-of-range indexes and scrolls with animation, unlike the jumps done during
     * loading.
     */
    fun selectPage(index: Int) {
        if (index < 0 || index >= videos.size) return
        binding.viewPager2.setCurrentItem(index, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 声明该方法为主线程订阅方法
    fun onEvent(event : MessageEvent<Any>){
        // 收到类型为40的事件时关闭页面
        when(event.code){
            // Runs on the main thread because of ThreadMode.MAIN, and only arrives while the
            // activity is registered between onCreate and onDestroy.
            40 -> {
                finish()
            }

            else ->{}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The isRegistered check keeps register from being called twice for the same subscriber.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        // 获取从外部传进来的参数
        listType = intent.getStringExtra(INTENT_KEY_INTO_TYPE) ?:""
        createTime = intent.getStringExtra(INTENT_KEY_INTO_TIME) ?:""
        videoId = intent.getStringExtra(INTENT_KEY_INTO_ID) ?:""
        choosePosition = intent.getStringExtra(INTENT_KEY_INTO_CHOOSE_POSITION) ?: ""

        // The adapter must exist before loadInitial runs, because the load callback calls
        // notifyDataSetChanged on it.
        adapter = ViewPagerAdapter(this, videos, choosePosition,createTime)
        binding.viewPager2.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            this.adapter = this@VideoDetailsActivity.adapter
            // Keeps one neighbour page bound on each side, so the holders that
            // findViewHolderForAdapterPosition looks for near the current item are usually
            // present.
            offscreenPageLimit = 1

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // 页面开始被拖动时通知当前播放器
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        val currentItem = binding.viewPager2.currentItem
                        // ViewPager2 keeps its pages in a RecyclerView that is its first child;
                        // the safe cast and the holder type check make this a no-op if either does
                        // not match.
                        val recyclerView = binding.viewPager2.getChildAt(0) as? androidx.recyclerview.widget.RecyclerView
                        val holder = recyclerView?.findViewHolderForAdapterPosition(currentItem)
                        if (holder is com.mivadex.tgsf.adapter.RecyclerItemNormalHolder) {
                            holder.videoPlayer.onVideoPause()
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    ensureDetailsLoaded(position)
                    // Reaching the last loaded item starts the next page; the hasMore and loading
                    // checks stop repeat requests while one is pending or after the list has
                    // ended.
                    if (position >= videos.size - 1 && hasMore && !loading) { loadNextPage() }

                    val p = GSYVideoManager.instance().getPlayPosition()
                    // Playback is released only when the manager reports a playing position under
                    // the tag "RecyclerView2List" and the user has moved to a different page.
                    if (p >= 0 && GSYVideoManager.instance().getPlayTag() == "RecyclerView2List") {
                        if (position != p) {
                            GSYVideoManager.releaseAllVideos()

                            // 切换视频时刷新新位置的列表项
                            scheduleRefreshComments(position)
                        }
                    }
                }
            })
        }
        // The request is asynchronous, so the posted block below runs before the network result
        // arrives and its selection may be replaced when loadInitial's callback fires.
        loadInitial()
        // 布局完成后滚动到目标页并刷新该位置的列表项
        binding.viewPager2.post {
            val target = pageIndexOfPosition()
            binding.viewPager2.setCurrentItem(target, false)
            scheduleRefreshComments(target)
        }
    }


    override fun onPause() {
        super.onPause()
        // Paired with onResume below so a video left playing stops while the activity is in the
        // background.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume(false)
    }

    /**
     * 延迟100ms后刷新指定位置的列表项
     * @param position 当前视频位置
     */
    private fun scheduleRefreshComments(position: Int) {
        // The 100 ms delay gives the pager time to bind the holder at the new position; if it is
        // still not bound, findViewHolderForAdapterPosition returns null and nothing is refreshed.
        binding.viewPager2.postDelayed({
            try {
                val recyclerView = binding.viewPager2.getChildAt(0) as? androidx.recyclerview.widget.RecyclerView
                val holder = recyclerView?.findViewHolderForAdapterPosition(position)
                if (holder is com.mivadex.tgsf.adapter.RecyclerItemNormalHolder) {
                    holder.refreshCommentCount()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 100)
    }

    private fun loadNextPage() {
        // The same guard as in onPageSelected, repeated so that direct callers cannot start a
        // second load.
        if (loading || !hasMore) return
        loading = true
        // Advanced before the request; the error callbacks of the loaders step it back when it is
        // above 1, so a retry asks for the same page again.
        page += 1
        loadPage(page) { list ->
            if (list.isNotEmpty()) {
                val start = videos.size
                videos.addAll(list)
                // Only the new range is announced, so the pages already bound are not rebound and
                // the current video keeps playing.
                adapter.notifyItemRangeInserted(start, list.size)
            } else { hasMore = false }
            loading = false
        }
    }

    fun loadPage(page: Int, onLoaded: (List<VideoItemBean>) -> Unit) {
        // 根据类型选择对应的接口进行加载
        when(listType){
            "3" -> {
                // 最新
                loadNewCommunityVodPage(page = page, onLoaded = onLoaded)
            }
            "2" -> {
                // 热门
                loadHotCommunityVodPage(page = page, onLoaded = onLoaded)
            }
            "1"-> {
                // 社区
                loadCommunityVodPage(page = page, onLoaded = onLoaded)
            }
            "4" -> {
                // 历史
                loadHistoryCommunityVodPage(page = page, onLoaded = onLoaded)
            }
            else -> {
                loadCommunityVodPage(page = page, onLoaded = onLoaded)
            }
        }
    }

    /*社区*/
    fun loadCommunityVodPage(page: Int, onLoaded: (List<VideoItemBean>) -> Unit) {
        // The four loaders send pageNo, pageSize 10 and createTime in a POST; this one sends no
        // extra flag, the hot loader adds isHot=1, the new loader adds isNew=1, and the history
        // loader uses another URL and response type.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.communityVodPageUrl, "POST")
                .tag(this@VideoDetailsActivity)
                .addParam("pageNo", page)
                .addParam("pageSize", 10)
                .addParam("createTime", createTime),
            object : HttpCallback<CommunityVodPageBean> {
                override fun onSuccess(result: CommunityVodPageBean) {
                    // If the activity is already destroyed, onLoaded is not called, so loading
                    // stays true for this instance.
                    if (isDestroyed) return
                    // Only entries with type "2" are kept, so a page can produce fewer than 10
                    // items or none at all even when the server returned data.
                    val filter = result.data.list.filter { it.type == "2" }
                    onLoaded(
                        filter.map {
                            VideoItemBean(
                                id = it.id,
                                content = it.content,
                                coverImage = it.coverImage,
                                createTime = it.createTime,
                                imageUrl = it.imageUrl,
                                title = it.title,
                                type = it.type,
                                visitCount = it.visitCount,
                                userName = it.userName,
                                userAvatar = it.userAvatar,
                                playUrl = it.playUrl,
                                isFavorite = "0"
                            )
                        }
                    )
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                    loading = false
                    // Steps back the activity's page counter, not the page parameter, so after a
                    // failed loadNextPage the next attempt requests the same page again.
                    if (this@VideoDetailsActivity.page > 1) this@VideoDetailsActivity.page -= 1
                    // Failures are passed on as an empty list, which loadNextPage reads as the end
                    // of the list.
                    onLoaded(emptyList())
                }

                override fun onFailure(e: Exception) {
                    // 网络连接失败
                    ToastUtil.showShortText("网络连接失败")
                    loading = false
                    if (this@VideoDetailsActivity.page > 1) this@VideoDetailsActivity.page -= 1
                    onLoaded(emptyList())
                }
            }
        )
    }

    /*热门*/
    fun loadHotCommunityVodPage(page: Int, onLoaded: (List<VideoItemBean>) -> Unit) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.communityVodPageUrl, "POST")
                .tag(this@VideoDetailsActivity)
                .addParam("pageNo", page)
                .addParam("pageSize", 10)
                .addParam("createTime", createTime)
                .addParam("isHot", 1),
            object : HttpCallback<CommunityVodPageBean> {
                override fun onSuccess(result: CommunityVodPageBean) {
                    if (isDestroyed) return
                    val filter = result.data.list.filter { it.type == "2" }
                    onLoaded(
                        filter.map {
                            VideoItemBean(
                                id = it.id,
                                content = it.content,
                                coverImage = it.coverImage,
                                createTime = it.createTime,
                                imageUrl = it.imageUrl,
                                title = it.title,
                                type = it.type,
                                visitCount = it.visitCount,
                                userName = it.userName,
                                userAvatar = it.userAvatar,
                                playUrl = it.playUrl,
                                isFavorite = "0"
                            )
                        }
                    )
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                    loading = false
                    if (this@VideoDetailsActivity.page > 1) this@VideoDetailsActivity.page -= 1
                    onLoaded(emptyList())
                }
                override fun onFailure(e: Exception) {
                    // 网络连接失败
                    ToastUtil.showShortText("网络连接失败")
                    loading = false
                    if (this@VideoDetailsActivity.page > 1) this@VideoDetailsActivity.page -= 1
                    onLoaded(emptyList())
                }
            }
        )
    }

    /*最新*/
    fun loadNewCommunityVodPage(page: Int, onLoaded: (List<VideoItemBean>) -> Unit) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.communityVodPageUrl, "POST")
                .tag(this@VideoDetailsActivity)
                .addParam("pageNo", page)
                .addParam("pageSize", 10)
                .addParam("createTime", createTime)
                .addParam("isNew", 1),
            object : HttpCallback<CommunityVodPageBean> {
                override fun onSuccess(result: CommunityVodPageBean) {
                    if (isDestroyed) return
                    val filter = result.data.list.filter { it.type == "2" }
                    onLoaded(
                        filter.map {
                            VideoItemBean(
                                id = it.id,
                                content = it.content,
                                coverImage = it.coverImage,
                                createTime = it.createTime,
                                imageUrl = it.imageUrl,
                                title = it.title,
                                type = it.type,
                                visitCount = it.visitCount,
                                userName = it.userName,
                                userAvatar = it.userAvatar,
                                playUrl = it.playUrl,
                                isFavorite = "0"
                            )
                        }
                    )
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                    loading = false
                    if (this@VideoDetailsActivity.page > 1) this@VideoDetailsActivity.page -= 1
                    onLoaded(emptyList())
                }

                override fun onFailure(e: Exception) {
                    // 网络连接失败
                    ToastUtil.showShortText("网络连接失败")
                    loading = false
                    if (this@VideoDetailsActivity.page > 1) this@VideoDetailsActivity.page -= 1
                    onLoaded(emptyList())
                }
            }
        )
    }

    /*历史*/
    fun loadHistoryCommunityVodPage(page: Int, onLoaded: (List<VideoItemBean>) -> Unit) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.historyCommunityVodPageUrl, "POST")
                .tag(this@VideoDetailsActivity)
                .addParam("pageNo", page)
                .addParam("pageSize", 10)
                .addParam("createTime", createTime),
            object : HttpCallback<HistoryCommunityVodPageBean> {
                override fun onSuccess(result: HistoryCommunityVodPageBean) {
                    if (isDestroyed) return
                    // 历史列表只保留 type=2 的视频
                    val filter = result.data.list.filter { it.type == "2" }
                    onLoaded(
                        filter.map {
                            VideoItemBean(
                                id = it.id,
                                content = it.content,
                                coverImage = it.coverImage,
                                createTime = it.createTime,
                                imageUrl = it.imageUrl,
                                title = it.title,
                                type = it.type,
                                visitCount = it.visitCount,
                                userName = it.userName,
                                userAvatar = it.userAvatar,
                                playUrl = it.playUrl,
                                isFavorite = "0"
                            )
                        }
                    )
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                    loading = false
                    if (this@VideoDetailsActivity.page > 1) this@VideoDetailsActivity.page -= 1
                    onLoaded(emptyList())
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                    loading = false
                    if (this@VideoDetailsActivity.page > 1) this@VideoDetailsActivity.page -= 1
                    onLoaded(emptyList())
                }
            }
        )
    }




    // 确保指定位置的详情已加载到列表元素（仅拉取一次）
    private fun ensureDetailsLoaded(position: Int) {
        // Negative or out-of-range positions, such as the -1 from loadInitial when videoId is not
        // found, are ignored.
        if (position < 0 || position >= videos.size) return
        val item = videos[position]
        // detailLoaded is set only after a successful response, so a failed request is tried again
        // the next time this position is selected.
        if (item.detailLoaded) return
        requestVideoDetails(item.id) { detail ->
            if (detail != null) {
                // The item is captured directly, so the fields are updated even if the pager has
                // moved on; refreshHolderAt then finds no bound holder and skips the view update.
                item.isFavorite = detail.isFavorite
                item.favoriteCount = detail.favoriteCount
                item.compositeCount = detail.compositeCount
                item.userId = detail.userId
                item.detailLoaded = true
                // 刷新对应item
                refreshHolderAt(position)

            }
        }
    }

    // 刷新指定位置列表项的状态
    fun refreshHolderAt(position: Int) {
        // Looks up the bound holder the same way as scheduleRefreshComments, but runs at once
        // instead of after a delay.
        val recyclerView = binding.viewPager2.getChildAt(0) as? androidx.recyclerview.widget.RecyclerView
        val holder = recyclerView?.findViewHolderForAdapterPosition(position)
        if (holder is com.mivadex.tgsf.adapter.RecyclerItemNormalHolder) {
            holder.refreshFavoriteState()
            // 同时刷新评论数量
            holder.refreshCommentCount()
        }
    }

    fun requestVideoDetails(
        communityVodId: String,
        onLoaded: (VideoDetailsInfoBean.Data?) -> Unit
    ) {
        // Unlike the page loaders, this callback does not check isDestroyed and turns both error
        // paths into a null result with no toast.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.communityVodVideoInfoUrl, "POST")
                .tag(this@VideoDetailsActivity)
                .addParam("communityVodId", communityVodId),
            object : HttpCallback<VideoDetailsInfoBean> {
                override fun onSuccess(result: VideoDetailsInfoBean) {
                    onLoaded(result.data)
                }

                override fun onError(code: Int, msg: String) {
                    onLoaded(null)
                }

                override fun onFailure(e: Exception) {
                    onLoaded(null)
                }
            }
        )
    }




    override fun onBackPressed() {
        // When backFromWindowFull returns true, the back press is consumed and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        // Reached only when the player is not in full-window mode, so a back press there first
        // leaves full screen and a second one closes the activity.
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here matches the registration in onCreate, so code 40 events stop reaching
        // a destroyed activity.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        // Releases any playback still held by the video manager once the pager is gone.
        GSYVideoManager.releaseAllVideos()
    }


}
