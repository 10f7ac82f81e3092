/*
 * Models a response whose data holds only a redirect URL.
 */
package com.mivadex.tgsf.bean

class EaseAliPayBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val easeAliPayRedirectUrl: String
    )
}
