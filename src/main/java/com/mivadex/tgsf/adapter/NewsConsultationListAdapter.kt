/*
 * Binds a news list made of eight row layouts, picked by each item's type, and adds inline video
 * playback to three of them. convert reads the row's view type and sends the row to one bind
 * method, which fills in text, loads images with Glide and, for video rows, sets up a
 * SampleCoverVideo player. The three video callback classes write into state the adapter holds for
 * the whole list: the prepared and playing flags, the last prepared players and one
 * OrientationUtils. That helper is rebuilt in onPrepared, enabled right after, moved back on
 * quitting fullscreen and released when playback ends.
 */
package com.mivadex.tgsf.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.mivadex.tgsf.bean.NewsConsultationListBean
import com.mivadex.tgsf.widgets.SampleCoverVideo
import com.mivadex.tgsfkotlin.Unit.R
import java.io.File
import java.util.ArrayList
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.FileUtils
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

/**
 * The adapter supports load-more paging. Every bind method loads images through the base adapter's
 * `context` rather than through adapterContext, so that context must also be an Activity for the
 * orientation helper below.
 */
class NewsConsultationListAdapter(data: ArrayList<NewsConsultationListBean.Data.Item0>,content: Context) :
    BaseMultiItemQuickAdapter<NewsConsultationListBean.Data.Item0, BaseViewHolder>(data),
    LoadMoreModule {

    /**
     * Kept from the constructor argument; no method here reads it.
     */
    var adapterContext: Context

    init {
        adapterContext = content
        // Each view type from 1 to 8 maps to its own layout, and convert dispatches on the same
        // numbers, so a new type needs both an addItemType call and a branch there.
        addItemType(1, R.layout.item_news_consultation_1)
        addItemType(2, R.layout.item_news_consultation_2)
        addItemType(3, R.layout.item_news_consultation_3)
        addItemType(4, R.layout.item_news_consultation_4)
        addItemType(5, R.layout.item_news_consultation_5)
        addItemType(6, R.layout.item_news_consultation_6)
        addItemType(7, R.layout.item_news_consultation_7)
        addItemType(8, R.layout.item_news_consultation_8)
    }

    /**
     * Null title or time is shown as an empty string rather than left as stale text from a
     * recycled row.
     */
    private fun bindTextItem(holder: BaseViewHolder, item: NewsConsultationListBean.Data.Item0) {
        holder.setText(R.id.tvTitle, item.title ?: "")
        holder.setText(R.id.tvTime, item.time ?: "")
        // The listener is set but empty, so a tap on the card does nothing.
        holder.getView<View>(R.id.cardView).setOnClickListener {  }
    }

    /**
     * Shows only the first image in imgCov; any further entries in srcImg are ignored.
     */
    private fun bindImageItem(holder: BaseViewHolder, item: NewsConsultationListBean.Data.Item0) {
        holder.setText(R.id.tvTitle, item.title ?: "")
        // An empty srcImg falls back to the app logo, so a recycled view never keeps the previous
        // row's picture.
        if (item.srcImg.size != 0) {
            // The element is cast to String, which throws ClassCastException if the list holds
            // anything else.
            Glide.with(context).load(item.srcImg[0] as String)
                .into(holder.getView<ImageView>(R.id.imgCov)!!)
        } else {
            Glide.with(context).load(R.mipmap.logo)
                .into(holder.getView<ImageView>(R.id.imgCov)!!)
        }
        holder.getView<View>(R.id.cardView).setOnClickListener {  }
    }

    /**
     * Same image logic as bindImageItem, with the time text added.
     */
    private fun bindImageTimeItem(holder: BaseViewHolder, item: NewsConsultationListBean.Data.Item0) {
        holder.setText(R.id.tvTitle, item.title ?: "")
        holder.setText(R.id.tvTime, item.time ?: "")
        if (item.srcImg.size != 0) {
            Glide.with(context).load(item.srcImg[0] as String)
                .into(holder.getView<ImageView>(R.id.imgCov)!!)
        } else {
            Glide.with(context).load(R.mipmap.logo)
                .into(holder.getView<ImageView>(R.id.imgCov)!!)
        }
        holder.getView<View>(R.id.cardView).setOnClickListener {  }
    }

    /**
     * Fills up to three thumbnails from srcImg, hiding the slots that have no image.
     */
    private fun bindMultiImageItem(holder: BaseViewHolder, item: NewsConsultationListBean.Data.Item0) {
        holder.setText(R.id.tvTitle, item.title ?: "")
        holder.setText(R.id.tvTime, item.time ?: "")
        // Both optional slots are made visible first because a recycled holder may still have them
        // INVISIBLE from an earlier row with fewer images.
        holder.getView<ImageView>(R.id.img2)!!.visibility = View.VISIBLE
        holder.getView<ImageView>(R.id.img3)!!.visibility = View.VISIBLE
        // With no images all three slots show the logo; none is hidden.
        if (item.srcImg.size == 0) {
            Glide.with(context).load(R.mipmap.logo)
                .into(holder.getView<ImageView>(R.id.img1)!!)
            Glide.with(context).load(R.mipmap.logo)
                .into(holder.getView<ImageView>(R.id.img2)!!)
            Glide.with(context).load(R.mipmap.logo)
                .into(holder.getView<ImageView>(R.id.img3)!!)
        } else if (item.srcImg.size == 1) {
            // One image: only img1 is filled, and img2 and img3 become INVISIBLE, so they keep
            // their space in the layout.
            Glide.with(context).load(item.srcImg[0] as String)
                .into(holder.getView<ImageView>(R.id.img1)!!)
            holder.getView<ImageView>(R.id.img2)!!.visibility = View.INVISIBLE
            holder.getView<ImageView>(R.id.img3)!!.visibility = View.INVISIBLE
        } else if (item.srcImg.size == 2) {
            // Two images, e.g. srcImg = [a, b]: img1 loads a, img2 loads b and img3 becomes
            // INVISIBLE.
            Glide.with(context).load(item.srcImg[0] as String)
                .into(holder.getView<ImageView>(R.id.img1)!!)
            Glide.with(context).load(item.srcImg[1] as String)
                .into(holder.getView<ImageView>(R.id.img2)!!)
            holder.getView<ImageView>(R.id.img3)!!.visibility = View.INVISIBLE
        } else if (item.srcImg.size == 3) {
            // Three images fill all three slots, which stay VISIBLE from the reset above.
            Glide.with(context).load(item.srcImg[0] as String)
                .into(holder.getView<ImageView>(R.id.img1)!!)
            Glide.with(context).load(item.srcImg[1] as String)
                .into(holder.getView<ImageView>(R.id.img2)!!)
            Glide.with(context).load(item.srcImg[2] as String)
                .into(holder.getView<ImageView>(R.id.img3)!!)
        }
        holder.getView<View>(R.id.cardView).setOnClickListener {  }
    }

    /**
     * Player passed in onPrepared's second argument; cleared on auto-complete. Shared by every
     * video row, so it holds whichever row prepared last.
     */
    private var currentPlayer: StandardGSYVideoPlayer? = null
    /**
     * Player view of the row whose callback last ran onPrepared.
     */
    private var clickedPlayer: StandardGSYVideoPlayer? = null
    /**
     * True from onPrepared until playback completes or releaseVideoPlayback runs.
     */
    var videoPrepared: Boolean = false
    /**
     * True while the video is in fullscreen, from onEnterFullscreen to onQuitFullscreen or
     * completion.
     */
    var playing: Boolean = false
    /**
     * Single orientation helper for the whole list, bound to the last prepared player; null before
     * any video has prepared and after release.
     */
    var orientationUtils: OrientationUtils? = null

    /**
     * Always true, so every isFullScreenAllowed check below passes, and every
     * `!isFullScreenAllowed()` in the bind methods passes false to the player.
     */
    fun isFullScreenAllowed(): Boolean = true

    /**
     * Called from onPrepared; it leaves the new helper disabled, and the caller then enables it
     * through enableOrientationSensor.
     */
    private fun initOrientationUtils(player: StandardGSYVideoPlayer, isLand: Boolean) {
        // The adapter's context is cast to Activity, so the adapter must be built with an Activity
        // or this throws. The last argument is 1 when the player was fullscreen at prepare time,
        // otherwise 0. Any instance held before is disabled, released and replaced.
        orientationUtils?.apply {
            // Disabling and releasing the listener before replacing the instance keeps two helpers
            // from reacting to the sensor at once.
            setEnable(false)
            releaseListener()
        }
        orientationUtils = OrientationUtils(context as Activity, player).apply {
            setEnable(false)
            setIsLand(if (isLand) 1 else 0)
        }
    }

    /**
     * Tears down the orientation helper and marks nothing as prepared; the callbacks call it on
     * auto-complete.
     */
    fun releaseVideoPlayback() {
        orientationUtils?.apply {
            setEnable(false)
            releaseListener()
        }
        orientationUtils = null
        videoPrepared = false
    }

    /**
     * No-op when no helper exists, e.g. before the first onPrepared or after release.
     */
    fun enableOrientationSensor() {
        orientationUtils?.setEnable(true)
    }

    /**
     * Delegates to backToProtVideo on the current helper; does nothing if none is set.
     */
    private fun backPressOrientation() {
        orientationUtils?.backToProtVideo()
    }

    /**
     * Delegates to resolveByClick on the current helper, only when fullscreen is allowed and a
     * helper exists.
     */
    private fun exitFullscreenIfAllowed() {
        if (isFullScreenAllowed()) {
            orientationUtils?.resolveByClick()
        }
    }

    /**
     * Handler for the fullscreen button of all three video layouts.
     */
    private fun playFullscreen(player: StandardGSYVideoPlayer) {
        // When a helper exists, resolveByClick runs first so the helper acts before the fullscreen
        // window opens; without a prepared video this is skipped.
        if (isFullScreenAllowed() && orientationUtils != null) {
            exitFullscreenIfAllowed()
        }
        // Opens the fullscreen window from the base adapter's context, with the two flags passed
        // as false and true.
        player.startWindowFullscreen(context, false, true)
    }

    /**
     * Playback callback for type 5 rows. The type 6 and 7 classes below have the same behaviour,
     * so a change to one usually has to be made in all three.
     */
    private class ItemFiveVideoCallback(
        private val holder: BaseViewHolder,
        private val adapter: NewsConsultationListAdapter
    ) : GSYSampleCallBack() {

        /**
         * Runs when the video is ready: sets mute by mode, records the players and prepared state,
         * then builds and enables a new orientation helper.
         */
        override fun onPrepared(url: String, vararg objects: Any?) {
            super.onPrepared(url, *objects)
            com.shuyu.gsyvideoplayer.utils.Debuger.printfLog("onPrepared")
            // Read once here and passed on to initOrientationUtils, which sets the helper's
            // landscape flag from it.
            val isFullscreen =
                holder.getView<SampleCoverVideo>(R.id.video_item_player).currentPlayer.isIfCurrentIsFullscreen()
            // Playback in the list row starts muted; sound comes on only in onEnterFullscreen.
            if (!holder.getView<SampleCoverVideo>(R.id.video_item_player).currentPlayer.isIfCurrentIsFullscreen()) {
                GSYVideoManager.instance().setNeedMute(true)
            }
            // When already fullscreen, the manager's listener is pointed at this row's player
            // view.
            if (holder.getView<SampleCoverVideo>(R.id.video_item_player).currentPlayer.isIfCurrentIsFullscreen()) {
                // The player view is cast to GSYMediaPlayerListener, so the layout's video_item_player must be of
                // that type.
                GSYVideoManager.instance().setListener(holder.getView<View>(R.id.video_item_player) as GSYMediaPlayerListener)
            }
            // The cast throws if the second callback argument is not a StandardGSYVideoPlayer.
            adapter.currentPlayer = objects[1] as StandardGSYVideoPlayer
            adapter.clickedPlayer =
                holder.getView<StandardGSYVideoPlayer>(R.id.video_item_player)
            // Flag order matters to readers: videoPrepared is true before the helper exists, and a
            // failing cast above leaves it unchanged.
            adapter.videoPrepared = true
            // Always true, so every prepared video replaces the shared helper with one tied to its
            // own row.
            if (adapter.isFullScreenAllowed()) {
                adapter.initOrientationUtils(
                    holder.getView<StandardGSYVideoPlayer>(R.id.video_item_player), isFullscreen
                )
                adapter.enableOrientationSensor()
            }
        }

        /**
         * Fullscreen plays with sound, and the fullscreen player's title is set from the first
         * callback argument, which is cast to String.
         */
        override fun onEnterFullscreen(url: String, vararg objects: Any?) {
            super.onEnterFullscreen(url, *objects)
            GSYVideoManager.instance().setNeedMute(false)
            adapter.playing = true
            // The title view of the inline player was hidden at bind time; this writes the title
            // on the player returned by currentPlayer.
            holder.getView<SampleCoverVideo>(R.id.video_item_player).currentPlayer.titleTextView.text = objects[0] as String
        }

        /**
         * Leaving fullscreen mutes again, so a row that goes on playing inline is silent.
         */
        override fun onQuitFullscreen(url: String, vararg objects: Any?) {
            super.onQuitFullscreen(url, *objects)
            adapter.playing = false
            GSYVideoManager.instance().setNeedMute(true)
            if (adapter.isFullScreenAllowed()) {
                // The orientation helper is asked to go back through backToProtVideo; with no
                // helper this does nothing.
                adapter.backPressOrientation()
            }
        }

        /**
         * Only forwards to the base class.
         */
        override fun onStartPrepared(url: String, vararg objects: Any?) {
            super.onStartPrepared(url, *objects)
        }

        /**
         * On completion all shared playback state is cleared and the helper is released, so the
         * next video starts from a clean adapter state.
         */
        override fun onAutoComplete(url: String, vararg objects: Any?) {
            super.onAutoComplete(url, *objects)
            adapter.currentPlayer = null
            adapter.clickedPlayer = null
            adapter.videoPrepared = false
            adapter.playing = false
            if (adapter.isFullScreenAllowed()) {
                // releaseVideoPlayback also sets videoPrepared to false, repeating the reset
                // above, and sets orientationUtils to null.
                adapter.releaseVideoPlayback()
            }
        }
    }


    /**
     * Callback used by type 6 rows; same steps as the type 5 callback, including muting by mode,
     * recording players and rebuilding the orientation helper.
     */
    private class ItemSixVideoCallback(
        private val holder: BaseViewHolder,
        private val adapter: NewsConsultationListAdapter
    ) : GSYSampleCallBack() {

        override fun onPrepared(url: String, vararg objects: Any?) {
            super.onPrepared(url, *objects)
            com.shuyu.gsyvideoplayer.utils.Debuger.printfLog("onPrepared")
            val isFullscreen =
                holder.getView<SampleCoverVideo>(R.id.video_item_player).currentPlayer.isIfCurrentIsFullscreen()
            if (!holder.getView<SampleCoverVideo>(R.id.video_item_player).currentPlayer.isIfCurrentIsFullscreen()) {
                GSYVideoManager.instance().setNeedMute(true)
            }
            if (holder.getView<SampleCoverVideo>(R.id.video_item_player).currentPlayer.isIfCurrentIsFullscreen()) {
                GSYVideoManager.instance().setListener(holder.getView<View>(R.id.video_item_player) as GSYMediaPlayerListener)
            }
            adapter.currentPlayer = objects[1] as StandardGSYVideoPlayer
            adapter.clickedPlayer =
                holder.getView<StandardGSYVideoPlayer>(R.id.video_item_player)
            adapter.videoPrepared = true
            if (adapter.isFullScreenAllowed()) {
                adapter.initOrientationUtils(
                    holder.getView<StandardGSYVideoPlayer>(R.id.video_item_player), isFullscreen
                )
                adapter.enableOrientationSensor()
            }
        }

        override fun onEnterFullscreen(url: String, vararg objects: Any?) {
            super.onEnterFullscreen(url, *objects)
            GSYVideoManager.instance().setNeedMute(false)
            adapter.playing = true
            holder.getView<SampleCoverVideo>(R.id.video_item_player).currentPlayer.titleTextView.text = objects[0] as String
        }

        override fun onQuitFullscreen(url: String, vararg objects: Any?) {
            super.onQuitFullscreen(url, *objects)
            adapter.playing = false
            GSYVideoManager.instance().setNeedMute(true)
            if (adapter.isFullScreenAllowed()) {
                adapter.backPressOrientation()
            }
        }

        override fun onStartPrepared(url: String, vararg objects: Any?) {
            super.onStartPrepared(url, *objects)
        }

        override fun onAutoComplete(url: String, vararg objects: Any?) {
            super.onAutoComplete(url, *objects)
            adapter.currentPlayer = null
            adapter.clickedPlayer = null
            adapter.videoPrepared = false
            adapter.playing = false
            if (adapter.isFullScreenAllowed()) {
                adapter.releaseVideoPlayback()
            }
        }
    }


    /**
     * Callback used by type 7 rows; same steps as the type 5 and type 6 callbacks.
     */
    private class ItemSevenVideoCallback(
        private val holder: BaseViewHolder,
        private val adapter: NewsConsultationListAdapter
    ) : GSYSampleCallBack() {

        override fun onPrepared(url: String, vararg objects: Any?) {
            super.onPrepared(url, *objects)
            com.shuyu.gsyvideoplayer.utils.Debuger.printfLog("onPrepared")
            val isFullscreen =
                holder.getView<SampleCoverVideo>(R.id.video_item_player).currentPlayer.isIfCurrentIsFullscreen()
            if (!holder.getView<SampleCoverVideo>(R.id.video_item_player).currentPlayer.isIfCurrentIsFullscreen()) {
                GSYVideoManager.instance().setNeedMute(true)
            }
            if (holder.getView<SampleCoverVideo>(R.id.video_item_player).currentPlayer.isIfCurrentIsFullscreen()) {
                GSYVideoManager.instance().setListener(holder.getView<View>(R.id.video_item_player) as GSYMediaPlayerListener)
            }
            adapter.currentPlayer = objects[1] as StandardGSYVideoPlayer
            adapter.clickedPlayer =
                holder.getView<StandardGSYVideoPlayer>(R.id.video_item_player)
            adapter.videoPrepared = true
            if (adapter.isFullScreenAllowed()) {
                adapter.initOrientationUtils(
                    holder.getView<StandardGSYVideoPlayer>(R.id.video_item_player), isFullscreen
                )
                adapter.enableOrientationSensor()
            }
        }

        override fun onEnterFullscreen(url: String, vararg objects: Any?) {
            super.onEnterFullscreen(url, *objects)
            GSYVideoManager.instance().setNeedMute(false)
            adapter.playing = true
            holder.getView<SampleCoverVideo>(R.id.video_item_player)
                .currentPlayer.titleTextView.text = objects[0] as String
        }

        override fun onQuitFullscreen(url: String, vararg objects: Any?) {
            super.onQuitFullscreen(url, *objects)
            adapter.playing = false
            GSYVideoManager.instance().setNeedMute(true)
            if (adapter.isFullScreenAllowed()) {
                adapter.backPressOrientation()
            }
        }

        override fun onStartPrepared(url: String, vararg objects: Any?) {
            super.onStartPrepared(url, *objects)
        }

        override fun onAutoComplete(url: String, vararg objects: Any?) {
            super.onAutoComplete(url, *objects)
            adapter.currentPlayer = null
            adapter.clickedPlayer = null
            adapter.videoPrepared = false
            adapter.playing = false
            if (adapter.isFullScreenAllowed()) {
                adapter.releaseVideoPlayback()
            }
        }
    }

    /**
     * Type 5 row: title, time and an inline video player with a cover, custom fullscreen button
     * and callback.
     */
    private fun bindVideoItem(holder: BaseViewHolder, item: NewsConsultationListBean.Data.Item0) {
        holder.setText(R.id.tvTitle, item.title ?: "")
        holder.setText(R.id.tvTime, item.time ?: "")
        // The cover image is loaded from the video URL, with the logo resource as the fallback
        // argument.
        holder.getView<SampleCoverVideo>(R.id.video_item_player)
            .loadCoverImage(item.videoUrl, R.mipmap.logo)
        //增加title
        holder.getView<SampleCoverVideo>(R.id.video_item_player)
            .setUp(item.videoUrl, true, File(FileUtils.getPath()), "title1")

        // Title and back button are hidden inline; the title text is filled in only once
        // fullscreen starts.
        holder.getView<SampleCoverVideo>(R.id.video_item_player).titleTextView!!.visibility =
            View.GONE

        holder.getView<SampleCoverVideo>(R.id.video_item_player).backButton!!.visibility =
            View.GONE

        // The player's own fullscreen button is overridden so the adapter's playFullscreen opens
        // the window and handles the orientation helper.
        holder.getView<SampleCoverVideo>(R.id.video_item_player).fullscreenButton
            .setOnClickListener {
                // 直接横屏
                playFullscreen(holder.getView(R.id.video_item_player))
            }

        // Because isFullScreenAllowed is always true, this passes false, so auto-rotation, land
        // lock and the fullscreen animation are all off.
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setRotateViewAuto(!isFullScreenAllowed())
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setLockLand(!isFullScreenAllowed())
        // All three video layouts share this tag, so rows are told apart only by the play position
        // set below.
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setPlayTag("ListNormalAdapter")
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setReleaseWhenLossAudio(false)
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setRotateWithSystem(false)
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setAutoFullWithSize(true)
        holder.getView<SampleCoverVideo>(R.id.video_item_player)
            .setShowFullAnimation(!isFullScreenAllowed())
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setIsTouchWiget(false)
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setNeedLockFull(true)
        // Position is read at bind time; if rows move without a rebind, the stored position is
        // stale.
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setPlayPosition(holder.adapterPosition)
        // A fresh callback is made on every bind and captures this holder, so it always refers to
        // the row the holder now shows.
        holder.getView<SampleCoverVideo>(R.id.video_item_player)
            .setVideoAllCallBack(ItemFiveVideoCallback(holder, this))

        holder.getView<View>(R.id.cardView).setOnClickListener {
        }
    }


    /**
     * Type 6 row: two images from the first srcImg entry, lawyer name and related text, and an
     * inline video set up like the type 5 row.
     */
    private fun bindVideoDetailItem(holder: BaseViewHolder, item: NewsConsultationListBean.Data.Item0) {
        // firstOrNull gives null for an empty list, so Glide gets a null model instead of an index
        // exception.
        Glide.with(context).load(item.srcImg.firstOrNull() as String?)
            .into(holder.getView<ImageView>(R.id.ivImg)!!)
        Glide.with(context).load(item.srcImg.firstOrNull() as String?)
            .into(holder.getView<ImageView>(R.id.imgCov)!!)
        holder.getView<SampleCoverVideo>(R.id.video_item_player).loadCoverImage(item.videoUrl, R.mipmap.logo)

        // The name is joined to a fixed suffix; a null name is printed as the text "null" by
        // string concatenation.
        holder.setText(R.id.tvName, item.correlationLawName + "律师")
        holder.setText(R.id.tvTitle, item.title ?: "")
        holder.setText(R.id.tvGLName, item.correlationLawTitle ?: "")
        holder.setText(R.id.tvGLDes, item.correlationLawTitle ?: "")
        //增加title
        holder.getView<SampleCoverVideo>(R.id.video_item_player)
            .setUp(item.videoUrl, true, File(FileUtils.getPath()), "title1")

        holder.getView<SampleCoverVideo>(R.id.video_item_player).titleTextView!!.visibility =
            View.GONE

        holder.getView<SampleCoverVideo>(R.id.video_item_player).backButton!!.visibility =
            View.GONE

        holder.getView<SampleCoverVideo>(R.id.video_item_player).fullscreenButton
            .setOnClickListener {
                // 直接横屏
                playFullscreen(holder.getView(R.id.video_item_player))
            }

        holder.getView<SampleCoverVideo>(R.id.video_item_player).setRotateViewAuto(!isFullScreenAllowed())
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setLockLand(!isFullScreenAllowed())
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setPlayTag("ListNormalAdapter")
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setReleaseWhenLossAudio(false)
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setRotateWithSystem(false)
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setAutoFullWithSize(true)
        holder.getView<SampleCoverVideo>(R.id.video_item_player)
            .setShowFullAnimation(!isFullScreenAllowed())
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setIsTouchWiget(false)
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setNeedLockFull(true)
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setPlayPosition(holder.adapterPosition)
        // Only the callback class differs from bindVideoItem; every other player setting matches.
        holder.getView<SampleCoverVideo>(R.id.video_item_player)
            .setVideoAllCallBack(ItemSixVideoCallback(holder, this))

        holder.getView<View>(R.id.cardView).setOnClickListener {  }
    }

    /**
     * Type 8 row: a ranked entry where the first three positions show a medal-style icon and the
     * rest show a number.
     */
    private fun bindNumberedItem(holder: BaseViewHolder, item: NewsConsultationListBean.Data.Item0) {
        // Positions 0, 1 and 2 each load their own icon resource and hide the number text.
        if (holder.adapterPosition == 0) {
            holder.getView<ImageView>(R.id.img)!!.visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tvNo)!!.visibility = View.GONE
            Glide.with(context).load(R.mipmap.icon_news_1)
                    .into(holder.getView<ImageView>(R.id.img)!!)
        } else if (holder.adapterPosition == 1) {
            holder.getView<ImageView>(R.id.img)!!.visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tvNo)!!.visibility = View.GONE
            Glide.with(context).load(R.mipmap.icon_news_2)
                    .into(holder.getView<ImageView>(R.id.img)!!)
        } else if (holder.adapterPosition == 2) {
            holder.getView<ImageView>(R.id.img)!!.visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tvNo)!!.visibility = View.GONE
            Glide.with(context).load(R.mipmap.icon_news_3)
                    .into(holder.getView<ImageView>(R.id.img)!!)
        } else {
            // From the fourth row on the icon is hidden and the number shown is one more than the
            // position, e.g. position 5 shows "6".
            holder.getView<ImageView>(R.id.img)!!.visibility = View.GONE
            holder.getView<TextView>(R.id.tvNo)!!.visibility = View.VISIBLE
            holder.setText(R.id.tvNo, (holder.adapterPosition+1).toString())
        }
        holder.setText(R.id.tvTitle, item.title ?: "")
        holder.getView<View>(R.id.cardView).setOnClickListener {  }
    }

    /**
     * Type 7 row: title only plus an inline video, set up like the type 5 row but with the type 7
     * callback.
     */
    private fun bindVideoTitleItem(holder: BaseViewHolder, item: NewsConsultationListBean.Data.Item0) {
        holder.setText(R.id.tvTitle, item.title ?: "")
        holder.getView<SampleCoverVideo>(R.id.video_item_player).loadCoverImage(item.videoUrl, R.mipmap.logo)
        //增加title
        holder.getView<SampleCoverVideo>(R.id.video_item_player)
                .setUp(item.videoUrl, true, File(FileUtils.getPath()), "title1")

        holder.getView<SampleCoverVideo>(R.id.video_item_player).titleTextView!!.visibility =
                View.GONE

        holder.getView<SampleCoverVideo>(R.id.video_item_player).backButton!!.visibility =
                View.GONE

        holder.getView<SampleCoverVideo>(R.id.video_item_player).fullscreenButton
                .setOnClickListener {
                    // 直接横屏
                    playFullscreen(holder.getView(R.id.video_item_player))
                }

        holder.getView<SampleCoverVideo>(R.id.video_item_player).setRotateViewAuto(!isFullScreenAllowed())
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setLockLand(!isFullScreenAllowed())
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setPlayTag("ListNormalAdapter")
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setReleaseWhenLossAudio(false)
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setRotateWithSystem(false)
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setAutoFullWithSize(true)
        holder.getView<SampleCoverVideo>(R.id.video_item_player)
                .setShowFullAnimation(!isFullScreenAllowed())
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setIsTouchWiget(false)
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setNeedLockFull(true)
        holder.getView<SampleCoverVideo>(R.id.video_item_player).setPlayPosition(holder.adapterPosition)
        // The type 7 callback behaves like the other two, so the adapter's shared state is updated
        // the same way.
        holder.getView<SampleCoverVideo>(R.id.video_item_player)
                .setVideoAllCallBack(ItemSevenVideoCallback(holder, this))

        holder.getView<View>(R.id.cardView).setOnClickListener {  }
    }

    /**
     * Entry point called by the base adapter for every row; the view type was already resolved to
     * a layout through addItemType.
     */
    override fun convert(holder: BaseViewHolder, item: NewsConsultationListBean.Data.Item0) {
        // The view type comes from the item's type, the same numbers registered in init.
        val itemType = holder.itemViewType
        if (itemType == 1) {
            bindTextItem(holder, item)
        } else if (itemType == 2) {
            bindImageItem(holder, item)
        } else if (itemType == 3) {
            bindImageTimeItem(holder, item)
        } else if (itemType == 4) {
            bindMultiImageItem(holder, item)
        } else if (itemType == 5) {
            bindVideoItem(holder, item)
        } else if (itemType == 6) {
            bindVideoDetailItem(holder, item)
        } else if (itemType == 7) {
            bindVideoTitleItem(holder, item)
        } else if (itemType == 8) {
            // A type outside 1 to 8 falls through every branch and the row is left unbound.
            bindNumberedItem(holder, item)
        }
    }
}
