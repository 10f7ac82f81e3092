/*
 * Shows picked media in a grid and, while the list is editable, keeps a default LocalMediaBean at
 * the end as the add entry. The two addData overrides put new items ahead of that entry, or turn
 * its row into a photo once maxSelectCount is reached, and send the matching notify calls. convert
 * binds each row by viewType: the add entry shows the add icon and calls onAddPicClickListener,
 * while other rows get a Glide thumbnail, a duration badge for audio or video, a status overlay
 * and a delete icon. Deleting calls delListener first, then removes the item and brings the add
 * entry back if it is needed. For remote media with zero duration, setVideoDuration reads the
 * duration on the IO dispatcher and writes it back into the bean.
 */
package com.mivadex.common.widgets.pictureselect

import android.annotation.SuppressLint
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.mivadex.common.R
import com.mivadex.common.bean.LocalMediaBean
import com.mivadex.common.databinding.GvFilterImageBinding
import com.mivadex.common.extentions.getLongOrDefault
import com.mivadex.common.extentions.isBlank
import logging.Logger
import app.api.AppSettings
import adapter.getBinding
import app.ext.onGone
import app.ext.onInvisible
import app.ext.onVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

/**
 * data is the list the base adapter shows, and the methods below change it in place, so it must
 * stay mutable; maxCount starts maxSelectCount at 9 unless given.
 */
class GridImageQuickAdapter(
    data: ArrayList<LocalMediaBean>,
    maxCount: Int = 9,
    private val onAddPicClickListener: () -> Unit
) : BaseQuickAdapter<LocalMediaBean, BaseViewHolder>(R.layout.gv_filter_image, data) {

    /**
     * Row kinds read from each bean's viewType; the add entry is the TYPE_CAMERA row and every
     * other value is bound as a media row.
     */
    companion object {
        const val TYPE_CAMERA = 0 //添加按钮
        const val TYPE_PICTURE = 1 //选择图片
    }

    /**
     * Called from the delete click before the item leaves data, so position still points at that
     * item while the listener runs.
     */
    interface OnDelListener {
        fun onDelete(adapter: GridImageQuickAdapter, item: LocalMediaBean, position: Int)
    }

    /**
     * Caps the total rows, add entry included; when the list is full, the add entry's slot is
     * given to the last photo instead of growing past the cap.
     */
    var maxSelectCount: Int = maxCount //最大选择数
    var enableAddButton: Boolean = true   //是否使能添加按钮
    /**
     * When true, convert hides the add entry and the delete icons, and addData appends with no cap
     * or add entry.
     */
    var readOnly: Boolean = false
    var delListener: OnDelListener? = null

    override fun getItemViewType(position: Int): Int {
        val media: LocalMediaBean = data[position]
        return media.viewType
    }

    /**
     * Keeps the add entry last while editable. With maxSelectCount 9 and 8 photos plus the entry,
     * a ninth photo replaces the entry at index 8 instead of being inserted.
     */
    override fun addData(newData: LocalMediaBean) {
        if (enableAddButton && !readOnly) {
            if (data.isEmpty()) {
                data.add(newData)
                //add添加按钮
                data.add(LocalMediaBean())
                // Rebinds the whole list, covering both the new item and the added entry.
                setList(data)
            } else {
                val lastItem = data.last()

                //删除原本添加标志，添加新数据，再设置回来；或者直接新数据加上最后的添加标志
                when (lastItem.viewType) {
                    // The list ends with the add entry, so new items go either in its place or
                    // just before it.
                    TYPE_CAMERA -> {
                        when {
                            data.size >= maxSelectCount -> {
                                // The row at maxSelectCount - 1 is dropped and newData is
                                // appended, and only that last row is refreshed.
                                data.removeAt(maxSelectCount - 1)
                                data.add(newData)
                                notifyItemChanged(data.size - 1)
                            }
                            // A second add entry is ignored, so the list never ends with two.
                            newData.viewType == TYPE_CAMERA -> {
                                // 已有添加按钮，不再重复添加
                            }
                            else -> super.addData(data.size - 1, newData)
                        }

                    }
                    else -> {
                        // The list has no add entry at the end, so an item is appended only while
                        // there is still room under the cap.
                        if (data.size < maxSelectCount) {
                            super.addData(newData)
                        }
                    }
                }
            }
        } else {
            // Read-only or add disabled: a plain append, with no cap and no add entry handling.
            super.addData(newData)
        }
    }

    /**
     * The batch version of the single-item rules; add entries in newData are filtered out and any
     * overflow beyond the cap is dropped.
     */
    override fun addData(newData: Collection<LocalMediaBean>) {
        if (enableAddButton && !readOnly) {
            if (data.isEmpty()) {
                data.addAll(newData)
                //add添加按钮
                data.add(LocalMediaBean())
                setList(data)
            } else {
                val lastItem = data.last()

                when (lastItem.viewType) {
                    TYPE_CAMERA -> {

                        // Already full with the entry in place, only the first new item is kept
                        // and it replaces the entry; the rest of newData is ignored.
                        if (data.size >= maxSelectCount && newData.isNotEmpty()) {
                            data.removeAt(maxSelectCount - 1)
                            data.add(newData.first())
                            notifyItemChanged(data.size - 1)
                        } else {
                            //删除原本添加标志，添加新数据，再设置回来；或者直接新数据加上最后的添加标志
                            val photoList = newData.filter {
                                it.viewType != TYPE_CAMERA
                            }
                            // Free slots, counting the add entry's slot. With cap 9 and 4 photos
                            // plus the entry (size 5), this is 9 - 5 + 1 = 5.
                            val resetMaxCount = maxSelectCount - data.size + 1
                            if (resetMaxCount > 0) {
                                if (photoList.size >= resetMaxCount) {
                                    // chunked(n)[0] takes the first n photos; the rest are
                                    // dropped.
                                    val pictureList = photoList.chunked(resetMaxCount)[0]
                                    // The add entry is removed and the first five photos fill the
                                    // list to the cap. In the example, row 4 changes and rows 5 to
                                    // 8 are inserted.
                                    data.removeAt(data.size - 1)
                                    data.addAll(pictureList)
                                    // The button's row becomes the first photo and the rest are
                                    // inserted after it.
                                    notifyItemChanged(data.size - pictureList.size)
                                    notifyItemRangeInserted(
                                        data.size - pictureList.size + 1,
                                        pictureList.size - 1
                                    )
                                } else {
                                    // Fewer photos than free slots: they go before the add entry,
                                    // which stays last.
                                    super.addData(data.size - 1, photoList)
                                }
                            }
                        }
                    }
                    else -> {
                        // The list ends with a photo and has no add entry; the free slots are
                        // counted without one.
                        val photoList = newData.filter {
                            it.viewType != TYPE_CAMERA
                        }
                        // With cap 9 and 6 photos, resetMaxCount is 3.
                        val resetMaxCount = maxSelectCount - data.size
                        if (resetMaxCount > 0) {

                            // More than 3 photos: the first 3 are inserted at data.size - 1, ahead
                            // of the current last photo.
                            if (photoList.size > resetMaxCount) {
                                val pictureNewList = photoList.chunked(resetMaxCount)[0]
                                super.addData(data.size - 1, pictureNewList)
                            } else if (photoList.size < resetMaxCount) {
                                // Room is left after the photos, so the add button comes back.
                                data.addAll(photoList)
                                //add添加按钮
                                data.add(LocalMediaBean())
                                // With 2 photos, rows 6 and 7 get the photos and row 8 gets the
                                // add entry; that range starts at 9 - 2 - 1 = 6 and covers 3 rows.
                                notifyItemRangeInserted(data.size - photoList.size - 1, photoList.size + 1)
                            } else {
                                // Exactly 3 photos fill the list, so no add entry is added back.
                                super.addData(data.size - 1, photoList)
                            }
                        }

                    }
                }
            }
        } else {
            super.addData(newData)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, localBean: LocalMediaBean) {
        val bindingHolder = getBinding(helper, GvFilterImageBinding::bind)
        val media = localBean.media
        // Captured when the row is bound and used later by the delete click, so the list must be
        // rebound after removals for the value to stay right.
        val position = helper.layoutPosition
        val itemViewType = getItemViewType(position)
        when (itemViewType) {
            // In read-only mode the add entry's row is hidden entirely instead of showing a
            // disabled button.
            TYPE_CAMERA -> when (readOnly) {
                false -> {
                    bindingHolder.apply {
                        root.onVisible()
                        fiv.setImageResource(R.mipmap.ic_add_image)
                        fiv.setOnClickListener {
                            // The add row stays visible when enableAddButton is false, but its
                            // clicks do nothing.
                            if (!enableAddButton) {
                                return@setOnClickListener
                            }
                            Logger.info("TYPE_CAMERA clicked")
                            onAddPicClickListener.invoke()
                        }
                        ivDel.onInvisible()
                        lytStatus.onGone()
                    }
                }
                true -> bindingHolder.root.onGone()
            }
            else -> {
                bindingHolder.apply {
                    ivDel.onVisible()
                    ivDel.setOnClickListener {
                        // Ignores clicks while adding is disabled, or when the captured position
                        // no longer falls inside data.
                        if (!enableAddButton || position == -1 || data.size <= position) {
                            return@setOnClickListener
                        }
                        delListener?.onDelete(this@GridImageQuickAdapter, localBean, position)
                        data.removeAt(position)
                        // Read-only with add disabled: the row is just removed, with no add entry
                        // handling.
                        if (readOnly && enableAddButton.not()) {
                            notifyItemRemoved(position)
                        } else {
                            when {
                                // The add entry is still present, so removing the row is enough.
                                data.isNotEmpty() && data.last().viewType == TYPE_CAMERA -> {
                                    notifyItemRemoved(position)
                                }
                                // Even after the removal the list is still at or above the cap, so
                                // no add entry comes back.
                                data.size >= maxSelectCount -> {
                                    notifyItemRemoved(position)
                                }
                                else -> {
                                    // A full list without an add entry gets it back at the end.
                                    // With cap 9 and 9 photos, deleting one leaves 8 photos plus
                                    // the entry, so the row count stays 9.
                                    data.add(LocalMediaBean())
                                }
                            }
                        }
                        // Rebinds from the deleted position onward, so the rows after it capture
                        // their new positions for their own delete clicks.
                        notifyItemRangeChanged(position, data.size)
                    }
                }
                val path: String? = media.path
                // A row with a blank path stops binding here, so no image, duration or status is
                // set for it.
                if (path.isBlank()) {
                    return
                }
                val mimeType = media.mimeType
                val chooseModel = media.chooseModel
                // Picks the file to show. If the item is cut and not compressed, it uses cutPath.
                // If it is neither, it uses path. If it is compressed, with or without cutting, it
                // uses compressPath. The !! throws when the chosen path is null.
                val showPath = when {
                    media.isCut && !media.isCompressed -> {
                        // 裁剪过
                        media.cutPath!!
                    }
                    !media.isCut && !media.isCompressed -> {
                        // 原图
                        media.path!!
                    }
                    else -> {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过的图片为准
                        media.compressPath!!
                    }
                }
                // Logs the item's paths and compressed size only when AppSettings reports a debug
                // build.
                if (AppSettings.isDebug()) {
                    Logger.info("原图地址::%s", media.path)
                    if (media.isCut) {
                        Logger.info("裁剪地址::%s", media.cutPath)
                    }
                    if (media.isCompressed) {
                        Logger.info("压缩地址::%s", media.compressPath)
                        Logger.info(
                            "压缩后文件大小::%sk",
                            File(media.compressPath).length() / 1024
                        )
                    }
                    if (media.isToSandboxPath) {
                        Logger.debug(
                            "Android Q特有地址::%s", media.isToSandboxPath
                        )
                    }
                    if (media.isOriginal) {
                        Logger.debug(
                            "是否开启原图功能::%s", true
                        )
                        Logger.debug(
                            "开启原图功能后地址::%s", media.originalPath
                        )
                    }
                }
                val duration = media.duration
                // A file counts as video if either its MIME type or its path says so; audio is
                // detected the same way below.
                val isVideo =
                    PictureMimeType.isHasVideo(mimeType) || PictureMimeType.isUrlHasVideo(path)
                val isAudio =
                    PictureMimeType.isHasAudio(mimeType) || PictureMimeType.isUrlHasAudio(path)
                Logger.info("media.getMimeType() = ${media.mimeType}, duration = $duration")
                bindingHolder.tvDuration.visibility =
                    if (isAudio || isVideo) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // chooseModel can force the audio or video icon and duration even when detection
                // from the MIME type or path fails.
                if (isAudio || chooseModel == SelectMimeType.ofAudio()) {
                    bindingHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        com.luck.picture.lib.R.drawable.ps_ic_audio, 0, 0, 0
                    )
                    setVideoDuration(localBean, duration, showPath, bindingHolder.tvDuration)
                } else {
                    if (isVideo || chooseModel == SelectMimeType.ofVideo()) {
                        bindingHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            com.luck.picture.lib.R.drawable.ps_ic_video,
                            0,
                            0,
                            0
                        )
                        setVideoDuration(
                            localBean,
                            duration,
                            showPath,
                            bindingHolder.tvDuration
                        )
                    }
                }
                // Audio gets a fixed placeholder; Glide is not used for it.
                if (isAudio || chooseModel == SelectMimeType.ofAudio()) {
                    bindingHolder.fiv.setImageResource(com.luck.picture.lib.R.drawable.ps_audio_placeholder)
                } else {
                    if (readOnly.not()) {
                        val imageSource: Any = if (PictureMimeType.isContent(showPath) &&
                            !media.isCut && !media.isCompressed
                        ) {
                            Uri.parse(showPath)
                        } else {
                            showPath
                        }
                        val requestManager =
                            Glide.with(bindingHolder.root.context)
                        // For video, frame(0) makes Glide decode the first frame as the thumbnail;
                        // DiskCacheStrategy.DATA caches the source data, not the resized result.
                        requestManager.load(imageSource)
                            .apply(if (isVideo || chooseModel == SelectMimeType.ofVideo()) RequestOptions().frame(0) else RequestOptions())
                            .centerCrop()
                            .placeholder(R.color.app_color_f6)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(bindingHolder.fiv)
                    } else {
                        // Read-only rows load showPath directly, with no placeholder, no
                        // centerCrop and no video frame option.
                        Glide.with(bindingHolder.fiv)
                            .load(showPath)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(bindingHolder.fiv)
                    }
                }

                // The row's views are passed in, so updateStatusViews does not have to look them
                // up by position.
                updateStatusViews(
                    position, localBean, bindingHolder.lytStatus, bindingHolder.progressBar,
                    bindingHolder.tvError, bindingHolder.tvDuration
                )
                if (readOnly) {
                    bindingHolder.ivDel.onGone()
                } else {
                    bindingHolder.ivDel.onVisible()
                }
            }
        }
    }

    /**
     * Any view that is not passed is looked up with getViewByPosition, which gives null for rows
     * that are off screen; every use below is a safe call, so a missing view is just skipped.
     */
    private fun updateStatusViews(
        position: Int, bean: LocalMediaBean? = null, view: View? = null,
        progressBar: View? = null, tvError: TextView? = null, tv_duration: TextView? = null
    ) {
        val item = bean ?: data[position]
        val lytStatus = view ?: getViewByPosition(position, R.id.lytStatus)
        val progress = progressBar ?: getViewByPosition(position, R.id.progressBar)
        val tv_error =
            tvError ?: getViewByPosition(position, R.id.tvError) as? TextView
        val durationView = tv_duration
            ?: getViewByPosition(position, R.id.tv_duration) as? TextView

        // Status 1 means compressing and 2 uploading, 3 is compress failure, 5 is upload failure,
        // 4 is done, and any other value hides the overlay.
        when (item.status) {
            // 1：压缩中，2：上传中
            1, 2 -> {
                lytStatus?.onVisible()
                progress?.onVisible()
                tv_error?.onVisible()
                // A percent from 0 to 99 shows a label with the percent, for example status 2 at
                // 42 shows "上传中：42%".
                if (item.percent >= 0 && item.percent < 100) {
                    if (tv_error != null) {
                        val s = if (item.status == 1) {
                            "压缩中"
                        } else {
                            "上传中"
                        }
                        tv_error.text = "$s：${item.percent}%"
                    }
                } else if (item.percent == 100) {
                    if (tv_error != null) {
                        tv_error.text =
                            if (item.status == 1) "上传中：0%" else "上传完成"
                    }
                } else {
                    if (tv_error != null) {
                        val s = if (item.status == 1) {
                            "压缩中"
                        } else {
                            "上传中"
                        }
                        tv_error.text = s
                    }
                }
            }
            // 压缩失败
            3 -> {
                lytStatus?.onVisible()
                progress?.onGone()
                tv_error?.text = "压缩失败"
                tv_error?.onVisible()
            }
            // 上传失败
            5 -> {
                lytStatus?.onVisible()
                progress?.onGone()
                tv_error?.text = "上传失败"
                tv_error?.onVisible()
            }
            // 完成
            4 -> {
                lytStatus?.onGone()

                // On completion the duration text is reset from the bean, but only for a video
                // whose duration is above zero.
                durationView?.let { duration ->
                    val isVideo = PictureMimeType.isHasVideo(item.media.mimeType)
                    if (item.media.duration > 0 && isVideo) {
                        setDurationText(item.media.duration, duration)
                    }
                }
            }
            else -> {
                lytStatus?.onGone()
            }
        }
    }

    /**
     * Takes milliseconds and drops any remainder below one second. For example, 3,725,000 ms is
     * 3725 s, which gives "01:02:05", while 125,000 ms gives "02:05". Zero or a negative value
     * clears the text.
     */
    private fun setDurationText(duration: Long, textView: TextView) {
        if (duration > 0) {
            var durationTime = duration / 1000
            val h = durationTime / 3600
            val result =
                if (h > 0) {
                    val m = durationTime % 3600 / 60
                    val s = durationTime % 60
                    // Locale.CHINA fixes the digit format, so the output does not depend on the
                    // device locale.
                    String.format(
                        Locale.CHINA,
                        "%02d:%02d:%02d",
                        h,
                        m,
                        s
                    )
                } else {
                    val m = durationTime % 3600 / 60
                    val s = durationTime % 60
                    String.format(
                        Locale.CHINA,
                        "%02d:%02d",
                        m,
                        s
                    )
                }
            textView.text = result
        } else {
            textView.text = ""
        }
    }

    /**
     * Only a zero duration on an http(s) path starts a lookup; every other case formats the given
     * duration at once.
     */
    private fun setVideoDuration(
        localBean: LocalMediaBean,
        duration: Long,
        showPath: String,
        tvDuration: TextView
    ) {
        if (duration == 0L && showPath.startsWith("http")) {
            // Works only if the RecyclerView has a lifecycle owner; if it has none, nothing is
            // shown. The coroutine lives in that owner's lifecycleScope.
            ViewTreeLifecycleOwner.get(recyclerView)?.run {
                lifecycleScope.launch(Dispatchers.IO) {
                    val mediaMetadataRetriever = MediaMetadataRetriever()
                    try {
                        val map = HashMap<String, String>()
                        // An empty header map is passed with the path.
                        mediaMetadataRetriever.setDataSource(showPath, map)
                        val durationString =
                            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        // The value is written back into the bean, so a later bind that sees a
                        // nonzero duration formats it directly.
                        localBean.media.duration = durationString.getLongOrDefault()
                        // The text is set on the main dispatcher, because views must not be
                        // touched from IO.
                        withContext(Dispatchers.Main) {
                            setDurationText(localBean.media.duration, tvDuration)
                        }
                    } catch (e: Exception) {
                        // 获取网络视频时长失败时忽略
                    } finally {
                        // The retriever is released whether the lookup worked or failed.
                        mediaMetadataRetriever.release()
                    }
                }
            }

        } else {
            setDurationText(duration, tvDuration)
        }
    }
}
