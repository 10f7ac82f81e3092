/*
 * Wraps a wallet account reply: result code, message, and Data with balance, frozen amount and
 * status as strings.
 */
package com.mivadex.tgsf.bean

data class WalletAccountInfoBean (
    val code: Int,
    val data: Data,
    val msg: String
){

    data class Data(
        val balanceAmount: String,
        val frozenAmount: String,
        val status: String
    )

}
