/*
 * Models a response envelope with a numeric code, a message and a nested status payload.
 */
package com.mivadex.tgsf.bean

data class WxPayPayInfoBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val msg: String,
        val status: String
    )
}
