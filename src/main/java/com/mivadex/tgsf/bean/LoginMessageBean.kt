/*
 * Wraps a response whose data carries only an access token string.
 */
package com.mivadex.tgsf.bean

class LoginMessageBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val access_token: String
    )
}
