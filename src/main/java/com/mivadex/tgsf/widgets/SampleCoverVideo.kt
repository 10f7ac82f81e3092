package com.mivadex.tgsf.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/** The list and pager video player: a StandardGSYVideoPlayer whose cover is loaded with Glide. */
class SampleCoverVideo(context: Context, attrs: AttributeSet?) : StandardGSYVideoPlayer(context, attrs) {

    private val coverImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        setThumbImageView(coverImage)
    }

    fun loadCoverImage(url: String?, res: Int) {
        Glide.with(context).load(url).placeholder(res).error(res).into(coverImage)
    }
}
