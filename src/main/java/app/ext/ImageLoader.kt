/*
 * Builds and starts Glide requests for an ImageView from a set of display options, warms Glide's
 * caches for URL strings, and tints ImageViews. loadImage first refuses to start when the view's
 * activity is destroyed or finishing, then builds RequestOptions from placeholder and error
 * resources, an ordered list of bitmap transformations, size overrides and an optional cache
 * signature. It then adds an optional listener and loads into the view unless skipTarget is set.
 * preloadImage loads through the application context and caches all data on disk, so a later load
 * of the same string can be served from cache.
 */
package app.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.text.BlurTransformation
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.mivadex.common.extentions.getColorStateListCompat

/**
 * Glide 加载图片
 *
 * @param source 资源
 * @param placeholderRes 加载时的占位图片资源
 * @param errorRes 加载失败时的显示图片资源
 * @param circle 是否裁切为圆形
 * @param centerCrop 是否是居中裁切(防止拉伸)
 * @param blurRadius 图片模糊度(大于 0 时启用模糊)
 * @param blurSampling 缩放
 * @param cornerRadius 圆角裁切半径
 * @param crossFade 淡入淡出动画
 * @param originalSize 使用原图片尺寸
 * @param overrideWidth 指定图片宽度加载
 * @param overrideHeight 指定图片高度加载
 * @param skipTarget 为 true 时不加载到当前 ImageView
 * @param onReady 成功回调
 * @param onFailure 失败回调
 * @param signature 唯一标识符
 */
@SuppressLint("CheckResult")
fun ImageView.loadImage(
    source: Any?,
    @DrawableRes placeholderRes: Int = 0,
    @DrawableRes errorRes: Int = 0,
    circle: Boolean = false,
    centerCrop: Boolean = false,
    blurRadius: Float = 0f,
    blurSampling: Float = 20f,
    cornerRadius: Int = 0,
    crossFade: Boolean = false,
    originalSize: Boolean = false,
    overrideWidth: Int = 0,
    overrideHeight: Int = 0,
    skipTarget: Boolean = false,
    onReady: ((Drawable) -> Unit)? = null,
    onFailure: (() -> Unit)? = null,
    signature: String? = null
) {
    if (context == null) return
    // Glide rejects a destroyed activity as its context, so the request is skipped here instead of
    // throwing.
    if ((context is Activity) && (context as Activity).isDestroyed) return
    if ((context is Activity) && (context as Activity).isFinishing) return

    var options = RequestOptions()
        .placeholder(placeholderRes)
        .error(errorRes)

    // The view's scale type is only ever switched to CENTER_CROP here, never restored, so the
    // change persists for later loads into the same view.
    if (centerCrop && scaleType != ImageView.ScaleType.CENTER_CROP) scaleType = ImageView.ScaleType.CENTER_CROP

    val transforms = mutableListOf<Transformation<Bitmap>>()
    // A circle wins over rounded corners: circle = true with cornerRadius = 8 yields only
    // CircleCrop. CenterCrop is added only alongside rounded corners, so the corners are cut on
    // the already-cropped bitmap.
    when {
        circle -> transforms += CircleCrop()
        cornerRadius != 0 -> {
            if (centerCrop) transforms += CenterCrop()
            transforms += RoundedCorners(cornerRadius)
        }
    }

    // Blur is appended last, so it runs after any crop or rounding, for example CenterCrop, then
    // RoundedCorners, then blur.
    if (blurRadius > 0f) transforms += BlurTransformation(blurRadius, blurSampling)
    if (transforms.isNotEmpty()) options = options.transform(*transforms.toTypedArray())

    if (originalSize) options = options.override(Target.SIZE_ORIGINAL)
    // Explicit sizes are applied after originalSize and replace it; both must be non-zero, so
    // width 300 with height 0 is ignored.
    if (overrideWidth != 0 && overrideHeight != 0) options = options.override(overrideWidth, overrideHeight)
    // The signature becomes part of the cache key, so passing a new string reloads the same source
    // instead of reusing the cached image.
    signature?.let { options = options.signature(ObjectKey(it)) }

    val builder = Glide.with(context).load(source).apply(options)
    // The returned builder is discarded because transition changes this builder in place, which is
    // why CheckResult is suppressed.
    if (crossFade) builder.transition(DrawableTransitionOptions.withCrossFade())

    // The listener, and with it onFailure, is attached only when onReady is given.
    onReady?.let {
        builder.addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                onFailure?.invoke()
                // Returning true marks the failure as handled, so the error drawable is not shown;
                // with no onFailure it returns false and errorRes is displayed.
                return onFailure != null
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                it.invoke(resource)
                // Returning true stops Glide from setting the drawable on the view, so the image
                // appears only if onReady sets it itself.
                return true
            }
        })
    }
    // With skipTarget the builder is never passed to into, so the request is not started here.
    if (!skipTarget) builder.into(this)
}

fun String.preloadImage(onReady: (() -> Unit)? = null, onFailure: (() -> Unit)? = null) {
    // The application context keeps this request independent of any screen's lifecycle; ALL caches
    // both the source data and the decoded result.
    Glide.with(Utils.getApp())
        .load(this)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                onFailure?.invoke()
                // Returning false in both callbacks lets Glide finish its normal handling of the
                // preload target.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onReady?.invoke()
                return false
            }
        })
        .preload()
}

/**
 * 为图片着色
 */
fun ImageView.setTintColor(@ColorRes color: Int) = this.setColorFilter(context.getColor(color))

/**
 * Sets a colour state list as the image tint, whereas setTintColor applies one resolved colour as
 * a colour filter.
 */
fun ImageView.setTintFromResource(
    @ColorRes color: Int
) {
    imageTintList = context.getColorStateListCompat(color)
}
