/*
 * Wraps a response whose single user record keeps all four fields as strings.
 */
package com.mivadex.tgsf.bean

data class ImUserInfoBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val imUserId: String,
        val id: String,
        val userName: String,
        val avatar: String
    )
}
