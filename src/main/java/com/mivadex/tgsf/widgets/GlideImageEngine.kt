/*
 * Connects Glide to the picture selector's ImageEngine interface through one lazily created
 * instance. Each load method first passes the context to ActivityCompatHelper.assertValidRequest
 * and does nothing when that check fails. Otherwise it builds a Glide request sized for its use:
 * album covers load as 180×180 bitmaps, grid thumbnails are center-cropped at 200×200, and full
 * images load at natural or caller-given size. Pause and resume act on Glide's request manager for
 * the context and skip that check.
 */
package com.mivadex.tgsf.widgets

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * The private constructor makes getInstance the only way to get an engine.
 */
class GlideImageEngine private constructor() : ImageEngine {

    companion object {
        // 懒加载单例
        private val LAZY_INSTANCE = lazy { GlideImageEngine() }

        // 获取单例
        fun getInstance(): GlideImageEngine = LAZY_INSTANCE.value
    }

    override fun loadAlbumCover(context: Context, url: String, cover: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(RequestOptions().override(180, 180))
                .into(cover)
        }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .into(imageView)
        }
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context)
                .load(url)
                .into(imageView)
        }
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context)
            .pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context)
            .resumeRequests()
    }

    /**
     * w and h replace the decoded size, unlike the three-argument loadImage, which keeps the
     * source size.
     */
    override fun loadImage(context: Context, imageView: ImageView, url: String, w: Int, h: Int) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context)
                .load(url)
                .override(w, h)
                .into(imageView)
        }
    }

}
