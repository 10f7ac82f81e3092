/*
 * Holds a status code, a message and a nested Data with request id, upload address, upload auth
 * and video id strings.
 */
package com.mivadex.tgsf.bean

data class VideoAuBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val requestId: String,
        val uploadAddress: String,
        val uploadAuth: String,
        val videoId: String
    )
}
