/*
 * Wraps a code, msg and data holding one userSig string.
 */
package com.mivadex.tgsf.bean

class TencentImUserSigBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val userSig: String
    )
}
