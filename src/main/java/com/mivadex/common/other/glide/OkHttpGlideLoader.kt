package com.mivadex.common.other.glide

import j1.e_2
import o1.h_2
import o1.o_2
import o1.p_2
import o1.s_2
import okhttp3.Call
import java.io.InputStream

/**
 * 使用Okhttp作为glide请求的加载器实现
 */
class OkHttpGlideLoader(private val callFactory: Call.Factory) :
    o_2<h_2, InputStream> {

    override fun b(
        model: h_2,
        width: Int,
        height: Int,
        options: e_2
    ): o_2.a_2<InputStream> {
        // Each load gets a fresh fetcher, but all of them share the one callFactory.
        return o_2.a_2(model, m5.e_2(callFactory, model))
    }

    override fun a(url: h_2): Boolean {
        // Returns true for every model, so no h_2 is passed over by this loader.
        return true
    }

    /**
     * OkHttpGlideLoader的工厂实现
     */
    class OkHttpGlideLoaderFactory(private val callFactory: Call.Factory) :
        p_2<h_2, InputStream> {

        override fun e(multiFactory: s_2): o_2<h_2, InputStream> {
            return OkHttpGlideLoader(callFactory)
        }

        /**
         * The call factory is passed in rather than created here, so nothing is released.
         */
        override fun d() {

        }
    }
}
