/*
 * Binds one video entry of a RecyclerView to a full-page player with its title, text, comment and
 * favorite counters, and drives three actions from it: sharing a mini-program card, a bottom
 * comment dialog with paging and replies, and toggling the favorite state. bind stores the
 * VideoItemBean in videoItem, configures the GSY player and wires the click listeners, and the
 * other methods read that field. The comment list, page, hasMore, isLoading and replyTarget are
 * shared by the dialog, its scroll listener and the network callbacks. refreshComments resets them
 * before the dialog opens, and the dismiss listener clears them again.
 */
package com.mivadex.tgsf.adapter

import com.bumptech.glide.request.transition.Transition
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.ApiUrls
import app.api.UserSession
import app.util.ToastUtil
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.CommunityVodCompositeTreeBean
import com.mivadex.tgsf.bean.VideoItemBean
import com.mivadex.tgsf.widgets.SampleCoverVideo
import com.mivadex.tgsfkotlin.Unit.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import http.HttpCallback
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.bumptech.glide.request.target.SimpleTarget
import org.greenrobot.eventbus.EventBus

/**
 * Holders are recycled, so every field written in bind is overwritten on the next bind, while
 * comment state persists until the dialog is dismissed.
 */
class RecyclerItemNormalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Recreated on each bind; prepareShare force-unwraps it, so bind must run before any share
     * tap.
     */
    private var wxApi: IWXAPI? = null
    private var sheetDialog: Dialog? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    /**
     * Non-null only while the dialog is open: it blocks a second dialog and lets the load
     * callbacks find their views, and after dismissal late results no longer touch dialog views.
     */
    private var commentDialog: Dialog? = null
    private var videoItem: VideoItemBean? = null
    private var commentAdapter: GraphicAndTextCommentAdapter? = null
    /**
     * True while fetchCommentData has a request in flight; pull-to-refresh, scroll paging and
     * fetchCommentData itself all check it before starting another load.
     */
    private var isLoading = false
    /**
     * Recomputed each time the dialog opens; it is passed to the comment adapter and gates whether
     * reply taps enter reply mode.
     */
    var ownVideo = false

    // 当前回复的评论信息
    private var replyTarget: Pair<String, String>? = null // first: 父评论ID, second: 被回复用户名

    private val context: Context = itemView.context
    val videoPlayer: SampleCoverVideo = itemView.findViewById(R.id.video_item_player)
    private val backView: ImageView = itemView.findViewById(R.id.iv_back)
    private val shareLayout: LinearLayout = itemView.findViewById(R.id.llShare)
    private val commentLayout: LinearLayout = itemView.findViewById(R.id.llComment)
    private val loveLayout: LinearLayout = itemView.findViewById(R.id.llLove)
    private val coverImage: ImageView = itemView.findViewById(R.id.imgCov)
    private val contentText: TextView = itemView.findViewById(R.id.tvContent)
    private val titleText: TextView = itemView.findViewById(R.id.tvTitle)
    private val commentCountText: TextView = itemView.findViewById(R.id.tvComment)
    private val loveCountText: TextView = itemView.findViewById(R.id.tvLove)
    private val loveIcon: ImageView = itemView.findViewById(R.id.imgLove)

    /**
     * One builder per holder; bind sets every option again before build, so values from the
     * previous item do not leak.
     */
    private val videoOptions = GSYVideoOptionBuilder()
    /**
     * Passed by reference to GraphicAndTextCommentAdapter, so every change here must be followed
     * by a notify call on commentAdapter.
     */
    private val comments = ArrayList<CommunityVodCompositeTreeBean.Data>()

    /**
     * One-based page number; hasMore turns false once a page returns fewer than 10 items, which
     * stops scroll paging.
     */
    private var page = 1
    private var hasMore = true

    companion object {
        const val VIDEO_LIST_TAG = "RecyclerView2List"
        const val COMMENT_DIALOG_HEIGHT_RATIO = 0.6f
    }

    /**
     * position and VIDEO_LIST_TAG together identify this item to the player manager; time is only
     * forwarded into the share path as requestTime.
     */
    fun bind(position: Int, videoModel: VideoItemBean, choosePosition: String, time: String) {
        videoItem = videoModel
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
        val playUrl = videoModel.playUrl
        val title = videoModel.title
        val content = videoModel.content
        val commentCount = videoModel.compositeCount
        val loveCount = videoModel.favoriteCount
        val avatarUrl = videoModel.userAvatar
        val cover = videoModel.coverImage
        // 配置视频基本信息
        videoOptions.apply {
            setIsTouchWiget(false)
            setUrl(playUrl)
            setCacheWithPlay(true)
            setRotateViewAuto(true)
            setLockLand(true)
            setPlayTag(VIDEO_LIST_TAG)
            setAutoFullWithSize(true)
            setMapHeadData(HashMap())
            setShowFullAnimation(true)
            setNeedLockFull(true)
            // Combined with the play tag, this marks which list row owns the current playback.
            setPlayPosition(position)
            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onEnterFullscreen(url: String?, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                    com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(false)
                    // The title comes from the first callback argument when it is a String;
                    // otherwise the title view is set to null.
                    videoPlayer.currentPlayer.titleTextView.text = objects[0] as? String
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(false)
                }

                override fun onPrepared(url: String?, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    // In the non-fullscreen case the player is unmuted once prepared; the
                    // fullscreen callbacks above unmute on their own transitions.
                    if (!videoPlayer.isIfCurrentIsFullscreen()) {
                        com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(false)
                    }
                }
            })
            build(videoPlayer)
        }

        // Replaces the player's default fullscreen click handling with startFullscreen.
        videoPlayer.getFullscreenButton().setOnClickListener { startFullscreen(videoPlayer) }
        videoPlayer.loadCoverImage(cover, R.mipmap.logo)

        titleText.text = title
        contentText.text = content
        // Counts are shown as the server strings; addComment later parses this text to bump it
        // locally.
        commentCountText.text = commentCount
        loveCountText.text = loveCount

        // Applies the favorite tint and rewrites loveCountText from videoItem, so it must follow
        // the assignment of videoItem.
        refreshFavoriteState()

        // 使用Glide加载头像
        Glide.with(context).load(avatarUrl).placeholder(R.mipmap.logo).into(coverImage)

        backView.setOnClickListener {
            // Back navigation is left to whatever subscribes to this event on the default
            // EventBus.
            EventBus.getDefault().post(MessageEvent<Any>(40))
        }

        shareLayout.setOnClickListener {
            prepareShare(videoModel, choosePosition, time)
        }

        commentLayout.setOnClickListener {
            // Goes through refreshComments so paging state is reset before the dialog opens and
            // page one is requested.
            refreshComments(videoModel)
        }

        loveLayout.setOnClickListener {
            toggleFavorite(videoModel)
        }
    }

    private fun prepareShare(item: VideoItemBean, choosePosition: String, time: String) {
        // The share is built inside onResourceReady, so it runs asynchronously after Glide
        // delivers the logo bitmap.
        Glide.with(context)
            .asBitmap()
            .load(R.mipmap.logo)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Checked before any message is built, so nothing is sent when the client app
                    // is absent.
                    if (!wxApi!!.isWXAppInstalled) {
                        ToastUtil.showShortText("您还没有安装微信")
                        return
                    }
                    // 初始化一个WXMiniProgramObject，填写小程序信息
                    val miniProgramObj = WXMiniProgramObject().apply {
                        webpageUrl = "https://www.baidu.com"
                        miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW
                        userName = "YOUR_MINI_PROGRAM_ID"
                        // The mini-program route carries the item id twice, as a query parameter
                        // and inside queryData, along with page 1, size 10 and the time from bind;
                        // for id 42 and time T it contains id=42 and "requestTime":"T". Values are
                        // inserted without escaping.
                        path =
                            "pages/news/video-play?id=${item.id}&queryData={\"url\":\"/app/communityVod/getAppCommunityVodPage\",\"data\":{\"pageNo\":1,\"pageSize\":10,\"requestTime\":\"$time\"},\"id\":\"${item.id}\"}"
                    }

                    val msg = WXMediaMessage(miniProgramObj).apply {
                        title = "淘个说法"
                        description = "淘个说法小程序"
                        val thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo)
                        val output = ByteArrayOutputStream()
                        // PNG is lossless, so Bitmap.compress ignores the quality value 90 here.
                        thumb.compress(Bitmap.CompressFormat.PNG, 90, output)
                        thumbData = output.toByteArray()
                    }

                    val req = SendMessageToWX.Req().apply {
                        this.message = msg
                        // Sends the card to a single chat session rather than a timeline or
                        // favorites.
                        this.scene = SendMessageToWX.Req.WXSceneSession
                    }

                    wxApi!!.sendReq(req)
                }
            })
    }

    private fun startFullscreen(videoPlayer: StandardGSYVideoPlayer) {
        videoPlayer.startWindowFullscreen(context, true, true)
    }

    fun attachAdapter(adapter: RecyclerView.Adapter<*>) {
        this.adapter = adapter
    }

    @SuppressLint("WrongConstant")
    private fun showCommentDialog(item: VideoItemBean) {
        // A second tap while the dialog is visible does not stack another dialog.
        if (commentDialog?.isShowing == true) return

        val dialog = Dialog(context, R.style.CommentDialogStyle).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_comment_video)

            // 设置弹窗属性
            window?.let { window ->
                val height = (this@RecyclerItemNormalHolder.context.resources.displayMetrics.heightPixels * COMMENT_DIALOG_HEIGHT_RATIO).toInt()
                // Full width and a fixed share of the screen height; on a 2000 px tall display the
                // dialog is 1200 px high.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
                window.setGravity(Gravity.BOTTOM)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setWindowAnimations(R.style.CommentDialogAnimation)
            }
        }
        // Assigned before the views are wired, because updateCommentViews and loadFirstPage locate
        // views through commentDialog.
        commentDialog = dialog

        val commentList = dialog.findViewById<RecyclerView>(R.id.rvCommentList)
        val commentInput = dialog.findViewById<EditText>(R.id.etComment)
        val sendButton = dialog.findViewById<Button>(R.id.btnSend)
        val emptyView = dialog.findViewById<TextView>(R.id.tvEmpty)
        val closeButton = dialog.findViewById<ImageView>(R.id.ivClose)
        val refreshLayout = dialog.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)

        // 设置SwipeRefreshLayout
        refreshLayout.apply {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener {
                // A pull during an in-flight load only stops the spinner; the running request's
                // result stays authoritative.
                if (isLoading) {
                    isRefreshing = false
                    return@setOnRefreshListener
                }
                // Refresh restarts from page one and empties the list; the adapter is only
                // notified when the new page returns non-empty.
                page = 1
                comments.clear()
                loadFirstPage(item)
            }
        }

        closeButton.setOnClickListener {
            dialog.dismiss()
        }

        // Compares the video owner with the signed-in user from UserSession.
        ownVideo = item.userId == UserSession.userId

        commentAdapter = GraphicAndTextCommentAdapter(
            R.layout.item_graphic_and_text_comment,
            comments,
            ownVideo
        ).apply {
            // Reply mode is entered only by the video owner and only on a top-level comment,
            // meaning parentId "0"; replyTarget then holds the parent id and user name for the
            // send button.
            setOnReplyClickListener { _, comment ->
                if (ownVideo && comment.parentId == "0") {
                    replyTarget = Pair(comment.id, comment.userName)
                    commentInput.hint = "回复 @${comment.userName}"
                    commentInput.requestFocus()
                    // The 100 ms delay lets the focus request take effect before the soft keyboard
                    // is asked to show.
                    commentInput.postDelayed({
                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(commentInput, InputMethodManager.SHOW_IMPLICIT)
                    }, 100)
                }

            }


        }

        commentList.apply {
            layoutManager = LinearLayoutManager(this@RecyclerItemNormalHolder.context)
            adapter = commentAdapter

            // 滚动加载更多
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Assumes the list uses the LinearLayoutManager set just above.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    val totalItemCount = layoutManager.itemCount

                    // Paging triggers when the last row is visible: with 10 rows, last visible
                    // position 9 equals 10 - 1, so page becomes 2 and the next page is fetched.
                    if (!isLoading && hasMore && lastVisibleItem == totalItemCount - 1) {
                        page++
                        loadMoreComments(item)
                    }
                }
            })
        }

        // Shows the empty state and count before any data has arrived, since comments may have
        // just been cleared.
        updateCommentViews()

        // 点击发送评论
        sendButton.setOnClickListener {
            // Trimmed first, so whitespace-only input is rejected like empty input.
            val text = commentInput.text.toString().trim()
            if (text.isNotEmpty()) {
                // A pending replyTarget sends its parent id; otherwise submitComment uses its
                // default parent "0" and posts a top-level comment.
                replyTarget?.let { target ->
                    // 这是回复操作
                    submitComment(item.id, text, target.first) { success, newCommentData ->
                        if (success && newCommentData != null) {
                            // Only a successful submit with a built comment reaches addComment;
                            // failures were already reported by the callback.
                            addComment(item, commentInput, commentList, emptyView, newCommentData, true)
                        }
                    }

                }?:run {
                    // 这是普通评论
                    submitComment(item.id, text) { success, newCommentData ->

                        if (success && newCommentData != null) {

                            addComment(item, commentInput, commentList, emptyView, newCommentData, false)
                        }
                    }

                }
            } else {
                ToastUtil.showShortText("评论内容不能为空")
            }
        }

        // 失去焦点且内容为空时重置输入框
        commentInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && commentInput.text.length == 0) {
                // Leaving an empty input drops reply mode and restores the default hint.
                resetCommentInput(commentInput)
            }
        }

        //监听返回键
        commentInput.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.action == KeyEvent.ACTION_UP &&
                replyTarget != null) {
                // While replying, the back key cancels the reply and consumes the event so the
                // dialog stays open; without a reply it returns false and back proceeds normally.
                resetCommentInput(commentInput)

                return@setOnKeyListener true
            }
            false
        }
        dialog.show()
        // Dismissal clears all dialog state so the next open starts fresh, then restarts playback
        // of this holder's player.
        dialog.setOnDismissListener {
            commentDialog = null
            commentAdapter = null
            comments.clear()
            replyTarget = null
            videoPlayer.startPlayLogic()
        }
    }

    /**
     * Appends the returned page and then refreshes views; callers must set page and clear comments
     * beforehand.
     */
    private fun loadFirstPage(item: VideoItemBean) {
        fetchCommentData(item.id, page) { newComments ->
            newComments?.takeIf { it.isNotEmpty() }?.let {
                comments.addAll(it)
                commentAdapter?.notifyDataSetChanged()
                }
            updateCommentViews()
            // 更新评论总数
            commentDialog?.findViewById<TextView>(R.id.tvCommentCount)?.let {
                // The header counts replies too, overwriting the plain size written by
                // updateCommentViews: three top-level comments with 2, 0 and 1 replies give 6.
                val totalCount = comments.size + comments.sumOf { comment ->
                    comment.children?.size ?: 0
                }
                it.text = "共 $totalCount 条评论"
            }

            // Runs for empty and failed loads as well, so the pull-to-refresh spinner always stops
            // once a fetch completes.
            commentDialog?.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = false
        }
    }

    /**
     * Appends the next page in place so existing rows keep their positions.
     */
    private fun loadMoreComments(item: VideoItemBean) {
        fetchCommentData(item.id, page) { newComments ->
            newComments?.takeIf { it.isNotEmpty() }?.let {
                // With 10 loaded and 10 returned, rows 10 through 19 are reported as inserted.
                val positionStart = comments.size
                comments.addAll(it)
                commentAdapter?.notifyItemRangeInserted(positionStart, it.size)
                updateCommentViews()
            }
            // Unlike loadFirstPage, this header counts only top-level comments.
            commentDialog?.findViewById<TextView>(R.id.tvCommentCount)?.text = "共 ${comments.size} 条评论"
        }
    }

    /**
     * Resets paging, loading and reply state before showing the dialog, so a reopened dialog never
     * continues from an old page.
     */
    private fun refreshComments(item: VideoItemBean) {
        // 重置分页数据
        page = 1
        hasMore = true
        isLoading = false
        comments.clear()
        replyTarget = null // 重置回复状态
        // 显示评论弹窗
        showCommentDialog(item)
        // 加载第一页数据
        loadFirstPage(item)

    }

    /**
     * Returns without invoking callback when a load is already running, so the caller's follow-up
     * steps are skipped entirely for that call.
     */
    private fun fetchCommentData(id: String, page: Int, callback: (List<CommunityVodCompositeTreeBean.Data>?) -> Unit) {
        if (isLoading) return
        isLoading = true

        val url = ApiUrls.communityVodCompositeTreeUrl
        // Requests are tagged with the context, unlike the favorite requests, which are tagged
        // with the holder.
        val params = OkHttpUtils.RequestParams(url, "POST")
            .tag(context)
            .addParam("communityVodId", id)
            .addParam("pageNo", page)
            .addParam("pageSize", 10)

        OkHttpUtils.build(params, object : HttpCallback<CommunityVodCompositeTreeBean> {
            override fun onSuccess(bean: CommunityVodCompositeTreeBean) {
                isLoading = false
                    // A full page of 10 assumes more may follow; 7 items means the end was
                    // reached, and the next page is never requested.
                    hasMore = bean.data.size >= 10
                    callback(bean.data)
            }

            override fun onError(code: Int, msg: String) {
                isLoading = false
                ToastUtil.showShortText(msg)
                // Failures pass null, which the load methods treat like an empty page.
                callback(null)
            }

            override fun onFailure(e: Exception) {
                isLoading = false
                ToastUtil.showShortText("网络连接失败")
                callback(null)
            }
        })
    }


    /**
     * parentId "0" marks a top-level comment; reply sends pass the parent comment's id.
     */
    private fun submitComment(id: String,
                              content: String,
                              parentId: String = "0",
                              callback: (Boolean, CommunityVodCompositeTreeBean.Data?) -> Unit) {
        val params = OkHttpUtils.RequestParams(ApiUrls.addCommunityVodCompositeUrl, "POST")
            .tag(context)
            .addParam("communityVodId", id)
            .addParam("compositeContent", content)
            .addParam("parentId", parentId)

        // The callback builds the new comment locally, since the response body carries only the
        // new id.
        OkHttpUtils.build(params, CommentSubmitCallback(parentId, content, callback))
    }

    /**
     * Applies a submitted comment to the open dialog and the item's counter without reloading the
     * list.
     */
    private fun addComment(item: VideoItemBean,
                           commentInput: EditText,
                           commentList: RecyclerView,
                           emptyView: TextView,
                           newComment: CommunityVodCompositeTreeBean.Data,
                           isReply: Boolean) {
        commentInput.text.clear()
        ToastUtil.showShortText("评论成功")

        // 更新评论数量
        commentCountText.text = (commentCountText.text.toString().toIntOrNull() ?: 0).plus(1).toString()

        if (isReply) {
            // Replies are attached only when the parent is among the loaded top-level comments;
            // otherwise nothing is inserted locally, but reply mode is still reset.
            replyTarget?.let { target ->
                val position = comments.indexOfFirst { it.id == target.first }
                if (position != -1) {
                    // 获取父评论并添加回复
                    val parentComment = comments[position]
                    // Creates the children list on first reply so the add below cannot hit null.
                    if (parentComment.children == null) {
                        parentComment.children = ArrayList()
                    }

                    // Copies the submitted comment into the reply type that the parent row
                    // renders.
                    val child = CommunityVodCompositeTreeBean.Data.Children(
                        compositeContent = newComment.compositeContent,
                        parentId = newComment.parentId,
                        id = newComment.id,
                        userAvatar = newComment.userAvatar,
                        userName = newComment.userName,
                        createTime = newComment.createTime
                    )

                    // The parent row is then redrawn as a whole rather than inserting a new row.
                    parentComment.children!!.add(child)

                    // 更新该评论项
                    commentAdapter?.notifyItemChanged(position)

                }
            }
            // 重置回复状态
            resetCommentInput(commentInput)
        } else {

            // New top-level comments go to the front and the list scrolls there so the author sees
            // them.
            comments.add(0,newComment)
            commentAdapter?.notifyItemInserted(0)
            commentList.scrollToPosition(0)
            updateCommentViews()
        }
    }

    /**
     * Does nothing when no dialog is open; otherwise toggles list against empty view and writes
     * the top-level count into the header.
     */
    private fun updateCommentViews() {
        commentDialog?.let { dialog ->
            val emptyView = dialog.findViewById<TextView>(R.id.tvEmpty)
            val commentList = dialog.findViewById<RecyclerView>(R.id.rvCommentList)
            val commentCountView = dialog.findViewById<TextView>(R.id.tvCommentCount)

            if (comments.isEmpty()) {
                emptyView.visibility = View.VISIBLE
                commentList.visibility = View.GONE
            } else {
                emptyView.visibility = View.GONE
                commentList.visibility = View.VISIBLE
            }
            commentCountView.text = "共 ${comments.size} 条评论"
        }
    }

    /**
     * Leaves the input text alone; only reply mode, the hint and the keyboard are reset.
     */
    @SuppressLint("WrongConstant")
    private fun resetCommentInput(commentInput: EditText) {
        replyTarget = null
        commentInput.hint = "留下你的精彩评论..."
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(commentInput.windowToken, 0)
    }

    /**
     * Any value other than "0" counts as favorited and is sent as a removal.
     */
    private fun toggleFavorite(item: VideoItemBean) {
        if (item.isFavorite == "0") {
                addCommunityVodFavorites(item.id)
            } else {
                deleteCommunityVodFavorites(item.id)
            }
    }

    fun addCommunityVodFavorites(id: String) {
        // Captures the bound item at request time, so the response updates that bean even if the
        // holder has since been rebound, and repaints only if it is still shown.
        val target = videoItem
        val params = OkHttpUtils.RequestParams(ApiUrls.addCommunityVodFavoritesUrl, "POST")
            .tag(this)
            .addParam("communityVodId", id)

        OkHttpUtils.build(params,object : HttpCallback<BaseBean> {
            override fun onSuccess(bean: BaseBean) {
                target?.let { item ->
                    item.isFavorite = "1"
                    // Non-numeric counts restart at 1; "5" becomes "6".
                    val count = item.favoriteCount.toIntOrNull()?.plus(1) ?: 1
                    item.favoriteCount = count.toString()
                    if (videoItem === item) refreshFavoriteState()
                    ToastUtil.showShortText("收藏成功")
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShortText(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShortText("网络连接失败")
            }
        } )
    }

    fun deleteCommunityVodFavorites(id: String) {
        val target = videoItem
        val params = OkHttpUtils.RequestParams(ApiUrls.deleteCommunityVodFavoritesUrl, "POST")
            .tag(this)
            .addParam("communityVodId", id)

        OkHttpUtils.build(params,object : HttpCallback<BaseBean> {
            override fun onSuccess(bean: BaseBean) {
                target?.let { item ->
                    item.isFavorite = "0"
                    // The count is never pushed below 0, and non-numeric text leaves the stored
                    // value unchanged.
                    val count = item.favoriteCount.toIntOrNull() ?: 0
                    if (count > 0) {
                        item.favoriteCount = (count - 1).toString()
                    }
                    if (videoItem === item) refreshFavoriteState()
                    ToastUtil.showShortText("取消收藏")
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShortText(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShortText("网络连接失败")
            }
        } )
    }

    /**
     * The icon is the same in both states; only the tint shows whether the item is favorited.
     */
    fun refreshFavoriteState() {
        videoItem?.let { item ->
            if (item.isFavorite == "1") {
                loveIcon.setImageResource(R.mipmap.icon_video_love)
                loveIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary))
            } else {
                loveIcon.setImageResource(R.mipmap.icon_video_love)
                loveIcon.setColorFilter(ContextCompat.getColor(context, R.color.white))
            }
            loveCountText.text = item.favoriteCount
        }
    }

    /**
     * Restores the counter from the bean, replacing any local increment made by addComment.
     */
    fun refreshCommentCount() {
        videoItem?.let { item ->
            commentCountText.text = item.compositeCount
        }
    }

    /**
     * Nested without access to the holder, so it relies on UserSession for the author fields and
     * hands the result back only through callback.
     */
    private class CommentSubmitCallback(
        private val parentId: String,  // 父评论ID
        private val content: String,   // 评论内容
        private val callback: (Boolean, CommunityVodCompositeTreeBean.Data?) -> Unit
    ) : HttpCallback<BaseBean> {

        /**
         * result.data is taken as the new comment's id; the time is the local clock in
         * milliseconds, and children start empty.
         */
        override fun onSuccess(result: BaseBean) {
            // 创建新的评论对象
            val newComment = CommunityVodCompositeTreeBean.Data(
                id = result.data.toString(),
                userName = UserSession.displayName,
                userAvatar = UserSession.avatar,
                compositeContent = content,
                createTime = System.currentTimeMillis().toString(),
                parentId = parentId,
                children = ArrayList()
            )
            // The success path always yields a comment, so the caller's non-null check passes
            // whenever success is true.
            callback(true, newComment) // 返回新评论对象和成功标志

        }

        override fun onError(errorCode: Int, errorMsg: String) {
            ToastUtil.showShortText(errorMsg)
            // Failures report their message themselves, so the caller only needs to skip the local
            // insert.
            callback(false, null) // 返回失败标志
        }

        override fun onFailure(e: Exception) {
            ToastUtil.showShortText("网络连接失败")
            callback(false, null) // 返回失败标志
        }
    }
}
