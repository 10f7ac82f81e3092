/*
 * A ModelLoader that fetches GlideUrl models as InputStreams through an OkHttp Call.Factory.
 * GlideConfig registers the nested factory, and each build call returns a new loader that shares
 * the same call factory.
 */
package com.mivadex.common.other.glide

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import okhttp3.Call
import java.io.InputStream

/**
 * 使用Okhttp作为glide请求的加载器实现
 */
class OkHttpGlideLoader(private val callFactory: Call.Factory) :
    ModelLoader<GlideUrl, InputStream> {

    override fun buildLoadData(
        model: GlideUrl,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream> {
        // The GlideUrl is both the cache key and the request; width, height and options are
        // ignored.
        return ModelLoader.LoadData(model, OkHttpStreamFetcher(callFactory, model))
    }

    override fun handles(url: GlideUrl): Boolean {
        // Returns true for every model, so no GlideUrl is passed over by this loader.
        return true
    }

    /**
     * OkHttpGlideLoader的工厂实现
     */
    class OkHttpGlideLoaderFactory(private val callFactory: Call.Factory) :
        ModelLoaderFactory<GlideUrl, InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
            return OkHttpGlideLoader(callFactory)
        }

        /**
         * The loader holds no resources, so teardown has nothing to release.
         */
        override fun teardown() {

        }
    }
}
