/*
 * Shows one picture-and-text post, either loaded from the server by id or built from a title,
 * content and image list passed in the intent. On the server path, getData fills the header, the
 * favorite state and the owner state, then calls getComment; on its first successful response it
 * also fills banners and calls setupBanner. Posting a comment or reply goes through one shared
 * InputTextMsgDialog: a successful post destroys the dialog and reloads the comment list. Adding
 * or removing a favorite calls its endpoint and then getData again, which refreshes the header but
 * leaves the banner alone, because firstLoad is false by then. Banner page changes pause videoView
 * when the selected page's viewType is not 2.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.api.ApiUrls
import app.api.UserSession
import com.bumptech.glide.Glide
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.common.widgets.view.ScaleVideoView
import com.mivadex.tgsf.adapter.AuctionItemBannerAdapter
import com.mivadex.tgsf.adapter.GraphicAndTextCommentAdapter
import com.mivadex.tgsf.bean.AuctionBannerDataBean
import com.mivadex.tgsf.bean.CommunityVodCompositeTreeBean
import com.mivadex.tgsf.bean.CommunityVodImageInfoBean
import com.mivadex.tgsf.ui.fragment.ShopFragment
import com.mivadex.tgsf.widgets.InputTextMsgDialog
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityGraphicAndTextBinding
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.indicator.CircleIndicator
import app.ext.singleClick
import http.HttpCallback
import com.lxj.xpopup.XPopup
import app.util.ToastUtil

class GraphicAndTextActivity : BaseActivity<ActivityGraphicAndTextBinding>() {

    companion object {
        const val INTENT_KEY_INTO_ID = "intent_key_into_id"
        /**
         * Value 0 means load by id from the server; any other value means build a local preview
         * from the title, content and image-list extras.
         */
        const val INTENT_KEY_INTO_TYPE = "intent_key_into_type"

        /**
         * These three extras are read only when the type extra is non-zero.
         */
        const val INTENT_KEY_INTO_TITLE = "intent_key_into_title"
        const val INTENT_KEY_INTO_CONTENT = "intent_key_into_content"
        const val INTENT_KEY_INTO_IMG_LIST = "intent_key_into_img_list"
    }

    /**
     * Created lazily by the comment bar or by a reply click, and set back to null by
     * destroyInputDialog after each successful post.
     */
    private var inputDialog: InputTextMsgDialog? = null

    private var page = 0

    //是否是发布此图文的用户
    var owner = false
    /**
     * Assigned only when getComment receives a non-empty list, so the reply listener can read it
     * safely, but code running before that must not touch it.
     */
    lateinit var adapter: GraphicAndTextCommentAdapter
    /**
     * Read only by pageChangeCallback, which pauses it if it is playing.
     */
    var videoView: ScaleVideoView? = null

    //是否收藏了此图文
    var favorite = false

    //type==0  从后台拿数据   其他值使用 intent 传入的数据
    var type = 0

    var wxApi: IWXAPI? = null

    /**
     * Scrolls the comment list vertically by dy pixels; any exception is printed rather than
     * thrown.
     */
    fun scrollRecyclerBy(dy: Int) {
        try {
            binding.recyclerView.smoothScrollBy(0, dy)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 显示输入弹框
     */
    private fun showInputDialog() {
        // Does nothing when the dialog is null, so callers create the dialog and set its send
        // listener before calling this.
        if (inputDialog != null) {
            inputDialog!!.show()
        }
    }

    /**
     * True until the first banner build; it is cleared on both the server path and the intent
     * path.
     */
    var firstLoad = true

    var banners: ArrayList<AuctionBannerDataBean> = arrayListOf()
    /**
     * Filled from banners by setupBanner and passed to the full-screen image viewer.
     */
    var imageUrls: ArrayList<String?> = arrayListOf()

    //video / banner 切换重置
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // The page is checked against banners.size before indexing. Every banner built in this
        // class has viewType 1, so selecting any page pauses a video that is playing.
        override fun onPageSelected(position: Int) {
            if (banners.isNotEmpty()) {
                if (banners.size > position) {
                    if (banners[position].viewType != 2) {
                        if (videoView != null) {
                            if (videoView!!.isPlaying())
                                videoView?.pause()
                        }
                    }
                }
            }
        }
    }

    /**************** 网络请求  -- 图文详情 ****************/

    var communityVodId = ""
    var graphicTitle = ""
    var content = ""
    var imgList = arrayListOf<String>()
    /**
     * Taken from the server title in getData; it stays empty on the intent path.
     */
    var shareTitle = ""

    /**
     * Loads the post details, then starts the comment load from inside the success callback. A
     * null data field leaves every view and flag unchanged.
     */
    fun getData() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.communityVodImageInfoUrl, "POST").tag(this)
                .addParam("communityVodId", communityVodId),
            object : HttpCallback<CommunityVodImageInfoBean> {
                override fun onSuccess(result: CommunityVodImageInfoBean) {
                    if (result.data != null) {
                        Glide.with(this@GraphicAndTextActivity).load(result.data.userAvatar).into(binding.ivImg)
                        binding.name.text = result.data.userName
                        binding.tvTitle.text = result.data.title
                        binding.tvDes.text = result.data.content
                        binding.tvTime.text = result.data.createTime
                        binding.tvLoveNum.text = result.data.favoriteCount
                        shareTitle = result.data.title
                        // Only the exact string "0" counts as not favorited; any other value shows
                        // the filled icon and sets favorite to true.
                        if (result.data.isFavorite == "0") {
                            Glide.with(this@GraphicAndTextActivity).load(R.mipmap.icon_text_sc).into(binding.imgSC)
                            favorite = false
                        } else {
                            Glide.with(this@GraphicAndTextActivity).load(R.mipmap.icon_text_sced).into(binding.imgSC)
                            favorite = true
                        }
                        // The owner flag must be set before getComment runs, because the comment
                        // adapter is built with it and the reply listener checks it.
                        if (UserSession.userId == result.data.userId) {
                            owner = true
                        } else {
                            owner = false
                        }
                        getComment()
                        if (firstLoad && result.data.appCommunityVodImageInfos.size != 0) {
                            for (item in result.data.appCommunityVodImageInfos) {
                                // Each image's fileUrl is passed in both URL positions, with
                                // viewType 1.
                                val bean = AuctionBannerDataBean(item.fileUrl, "", 1, item.fileUrl)
                                banners.add(bean)
                            }
                        }
                        // Only the first successful response fills and builds the banner. Later
                        // reloads after a favorite change leave it as it is.
                        if (firstLoad) {
                            setupBanner()
                        }
                        // Cleared even when the post has no images, so a later reload never builds
                        // the banner.
                        firstLoad = false
                    }
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            }
        )
    }

    //******************* 评论 *****************
    fun getComment() {
        // Each call replaces the layout manager and the adapter, so a reload after posting shows
        // the full fresh list. Scroll position is not kept.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.communityVodCompositeTreeUrl, "POST").tag(this)
                .addParam("communityVodId", communityVodId),
            object : HttpCallback<CommunityVodCompositeTreeBean> {
                override fun onSuccess(result: CommunityVodCompositeTreeBean) {
                    // With an empty list the header reads no comments and the list is hidden. For
                    // example, 3 entries give the header text with 3 and a visible list.
                    if (result.data.size == 0) {
                        binding.tvComment.text = "暂无评论"
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.tvComment.text = "共" + result.data.size + "条评论"
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.recyclerView.layoutManager = LinearLayoutManager(this@GraphicAndTextActivity)
                        // The adapter receives owner as it was when this response arrived.
                        adapter = GraphicAndTextCommentAdapter(R.layout.item_graphic_and_text_comment, result.data, owner)
                        adapter.setOnReplyClickListener { view, bean ->
                            val item = adapter.getItem(view as Int) as CommunityVodCompositeTreeBean.Data
                            // Only the post's owner can reply, and only to a comment whose
                            // children list is empty. Other clicks do nothing.
                            if (owner) {
                                if (item.children.size == 0) {
                                    // An existing dialog is reused, but its send listener is
                                    // set again, so sent text becomes a reply to this comment.
                                    if (inputDialog == null) {
                                        inputDialog = InputTextMsgDialog(this@GraphicAndTextActivity, R.style.dialog_center)
                                    }
                                    inputDialog!!.setmOnTextSendListener(object : InputTextMsgDialog.OnTextSendListener {
                                        override fun onSend(msg: String?) {
                                            if (!TextUtils.isEmpty(msg)) {
                                                addCommentFH(msg!!, item.id)
                                            }
                                        }
                                        override fun dismiss() {}
                                    })
                                    showInputDialog()
                                }
                            }
                        }


                        binding.recyclerView.adapter = adapter
                    }
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            }
        )
    }

    /**
     * Posts a top-level comment, marked by parentId 0.
     */
    fun addComment(str: String) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.addCommunityVodCompositeUrl, "POST").tag(this)
                .addParam("communityVodId", communityVodId)
                .addParam("compositeContent", str)
                .addParam("parentId", 0),
            object : HttpCallback<BaseBean> {
                override fun onSuccess(result: BaseBean) {
                    ToastUtil.showShortText("评论成功")
                    // The dialog is destroyed before the reload, so the next comment or reply
                    // opens a fresh dialog.
                    destroyInputDialog()
                    getComment()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            }
        )
    }

    /**
     * Posts a reply, using fhid (the clicked comment's id) as parentId.
     */
    fun addCommentFH(str: String, fhid: String) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.addCommunityVodCompositeUrl, "POST").tag(this)
                .addParam("communityVodId", communityVodId)
                .addParam("compositeContent", str)
                .addParam("parentId", fhid),
            object : HttpCallback<BaseBean> {
                override fun onSuccess(result: BaseBean) {
                    ToastUtil.showShortText("评论成功")
                    destroyInputDialog()
                    getComment()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            }
        )
    }

    //******************** 收藏 ********************
    fun addCommunityVodFavorites() {
        // After success, getData runs again so the favorite icon, the count and the favorite flag
        // come from the server and not from local toggling.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.addCommunityVodFavoritesUrl, "POST").tag(this)
                .addParam("communityVodId", communityVodId),
            object : HttpCallback<BaseBean> {
                override fun onSuccess(result: BaseBean) {
                    ToastUtil.showShortText("收藏成功")
                    getData()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            }
        )
    }

    /**
     * Mirrors addCommunityVodFavorites on the delete endpoint, and refreshes the header the same
     * way.
     */
    fun deleteCommunityVodFavorites() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.deleteCommunityVodFavoritesUrl, "POST").tag(this)
                .addParam("communityVodId", communityVodId),
            object : HttpCallback<BaseBean> {
                override fun onSuccess(result: BaseBean) {
                    ToastUtil.showShortText("取消收藏")
                    getData()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            }
        )
    }

    /**
     * Dismisses the dialog if it is showing, then cancels it and drops the reference, so
     * showInputDialog becomes a no-op until a new one is created.
     */
    private fun destroyInputDialog() {
        if (inputDialog != null) {
            if (inputDialog!!.isShowing) {
                inputDialog!!.dismiss()
            }
            inputDialog!!.cancel()
            inputDialog = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        type = intent.getIntExtra(INTENT_KEY_INTO_TYPE, 0)
        if (type == 0) {
            // On this path the id extra must be present, because the cast fails on null.
            communityVodId = intent.getStringExtra(INTENT_KEY_INTO_ID) as String
            getData()
        } else {
            graphicTitle = intent.getStringExtra(INTENT_KEY_INTO_TITLE) as String
            content = intent.getStringExtra(INTENT_KEY_INTO_CONTENT) as String
            // The image-list extra is required here; the !! throws if it is absent.
            imgList = intent.getStringArrayListExtra(INTENT_KEY_INTO_IMG_LIST)!!

            // The preview shows the current session user as author and hides the time, the bottom
            // bar and the comment area, because there is no server record yet.
            Glide.with(this).load(UserSession.avatarUrl).into(binding.ivImg)
            binding.name.text = UserSession.displayName
            binding.tvTitle.text = graphicTitle
            binding.tvDes.text = content
            binding.tvTime.visibility = View.GONE
            binding.llBottom.visibility = View.GONE
            binding.tvComment.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            if (imgList.size != 0) {
                for (item in imgList) {
                    val bean = AuctionBannerDataBean(item, "", 1, item)
                    banners.add(bean)
                }
            }
            // firstLoad is still true at this point, so the banner is always built on this path.
            if (firstLoad) {
                setupBanner()
            }
            firstLoad = false
        }



        binding.imgBack.singleClick { finish() }

        // The branch follows the favorite flag that getData last set. Before the first response it
        // is false, so a tap adds a favorite.
        binding.rlLove.setOnClickListener {
            if (favorite) {
                deleteCommunityVodFavorites()
            } else {
                addCommunityVodFavorites()
            }
        }

        binding.rlShare.setOnClickListener {

            // The logo is loaded as a bitmap into a ShareImageTarget for this activity.
            Glide.with(this@GraphicAndTextActivity).asBitmap().load(R.mipmap.logo).into(ShareImageTarget(this@GraphicAndTextActivity))
        }

        // The send listener is set again on every tap, so this bar always posts a top-level
        // comment, even if a reply click set the dialog up earlier.
        binding.rlEdt.singleClick {
            //评论
            if (inputDialog == null) {
                inputDialog = InputTextMsgDialog(this@GraphicAndTextActivity, R.style.dialog_center)
            }
            inputDialog!!.setmOnTextSendListener(object : InputTextMsgDialog.OnTextSendListener {
                override fun onSend(msg: String?) {
                    if (!TextUtils.isEmpty(msg)) {

                        addComment(msg!!)
                    }
                }
                override fun dismiss() {}
            })
            showInputDialog()
        }
    }

    /**
     * Builds the banner once from banners; with no images the banner view is hidden and no page
     * callback is registered.
     */
    private fun setupBanner() {
        if (banners.size == 0) {
            binding.banner.visibility = View.GONE
        } else {
            // imageUrls is appended to, not cleared, which is why this must run only once
            // (firstLoad guards that).
            for (bean in banners) {
                imageUrls.add(bean.imageUrl)
            }
            val adapter = AuctionItemBannerAdapter(this, banners)
            binding.banner.setAdapter(adapter)
            binding.banner.setIndicator(CircleIndicator(this))

            // Auto-looping also fires onPageSelected, so a playing video pauses when the loop
            // moves to a non-type-2 page.
            binding.banner.isAutoLoop(true)

            //设置图片点击事件
            adapter.imageClickListener = AuctionItemBannerAdapter.ImageClickListener { holder, position, data ->
                val imageView = holder.image
                XPopup.Builder(this).asImageViewer(
                    imageView,
                    position, imageUrls,
                    { popupView, position -> popupView.updateSrcView(imageView) },
                    ShopFragment.PopupImageLoader()
                )
                    .isShowSaveButton(false)
                    .show()
            }

            //viewPager2滑动监听
            binding.banner.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        }
    }
}
