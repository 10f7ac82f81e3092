/*
 * Wraps a code and msg around Data, whose two fields are both Strings.
 */
package com.mivadex.tgsf.bean

data class CheckBindRegisterBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val isBindRegister: String,
        val referrerUserPhonenumber: String
    )
}
