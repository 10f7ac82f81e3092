package app.api

import com.mivadex.common.utils.network.OkHttpUtils

/** Body types of the requests. */
object MediaTypes {
    fun json() = OkHttpUtils.jsonMediaType

    fun form() = OkHttpUtils.formMediaType
}
