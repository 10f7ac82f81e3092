package com.mivadex.common.utils.network

/** Token handed from one request to the next (the IM user sig before a merchant chat). */
object RetrofitHelper {
    var tempToken: String = ""
}
