/*
 * A global Glide module that sets a 500 MB disk cache under cacheDir/glide and makes the memory
 * cache and bitmap pool 1.2 times the sizes Glide computes. It also sets a default error image and
 * sends GlideUrl loads through the shared OkHttp client. Glide calls applyOptions and then
 * registerComponents while building its singleton. Manifest parsing is turned off, so only this
 * module applies.
 */
package com.mivadex.common.other.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.request.RequestOptions
import com.mivadex.common.R
import com.mivadex.common.utils.network.OkHttpUtils
import java.io.File
import java.io.InputStream
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.module.AppGlideModule

/**
 * 全局glide图片配置
 */
@GlideModule
class GlideConfig : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val cacheFile = File(context.cacheDir, "glide")
        // A plain file at this path would stop mkdirs from creating the directory, so it is
        // deleted first.
        if (cacheFile.exists() && cacheFile.isFile) {
            cacheFile.delete()
        }
        if (!cacheFile.exists()) {
            cacheFile.mkdirs()
        }
        // The lambda is a factory, so the cache is only created when Glide first asks for it.
        builder.setDiskCache { DiskLruCacheWrapper.create(cacheFile, DISK_CACHE_SIZE.toLong()) }
        val calculator = MemorySizeCalculator.Builder(context).build()
        val defaultMemoryCacheSize = calculator.memoryCacheSize
        val defaultBitmapPoolSize = calculator.bitmapPoolSize
        // For example, a computed 100 MB memory cache becomes 120 MB.
        builder.setMemoryCache(LruResourceCache((1.2 * defaultMemoryCacheSize).toLong()))
        builder.setBitmapPool(LruBitmapPool((1.2 * defaultBitmapPoolSize).toLong()))
        builder.setDefaultRequestOptions(
            RequestOptions().error(R.mipmap.logo)
        )
    }
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // 替换 glide 请求层实现
        // Use OKHttp as the loader for glide..
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpGlideLoader.OkHttpGlideLoaderFactory(OkHttpUtils.client)
        )
        // The BitmapEncoder uses Glide's array pool and is appended after the encoders already
        // registered.
        registry.append(Bitmap::class.java, BitmapEncoder(glide.arrayPool))
    }
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
    companion object {
        /**
         * 500 * 1024 * 1024 = 524,288,000 bytes, which still fits in an Int before the toLong()
         * where it is used.
         */
        const val DISK_CACHE_SIZE = 500 * 1024 * 1024
    }
}
