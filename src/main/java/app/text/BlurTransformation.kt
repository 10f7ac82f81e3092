/*
 * Glide transformation that center-crops the bitmap to the target size, then blurs the crop with
 * ImageUtils.fastBlur using sampling and radius. Equality, hash and disk cache key all combine
 * transformId, sampling and radius, so instances with equal parameters share cache entries.
 */
package app.text

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.security.MessageDigest

class BlurTransformation(
        var sampling: Float = 0.5f,
        var radius: Float = 20f)
    : CenterCrop() {

    val transformId = "com.mivadex.common.other.GlideBlurTransformation"

    override fun hashCode() = "$transformId-$sampling-$radius".hashCode()

    override fun equals(other: Any?) = other is BlurTransformation && other.sampling == sampling && other.radius == radius

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = super.transform(pool, toTransform, outWidth, outHeight)
        val advanceBlur = ImageUtils.fastBlur(source, sampling, radius)
        return advanceBlur
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Defaults give the key text transformId-0.5-20.0, and changing either parameter yields a
        // new key rather than a stale cached blur.
        messageDigest.update("$transformId-$sampling-$radius".toByteArray(Key.CHARSET))
    }
}
