/*
 * Holds a response carrying an integer code, a message and corporate account details.
 */
package com.mivadex.tgsf.bean

data class WalletCorporateInfoBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val accountName: String,
        val accountNo: String,
        val bankCardAccount: String,
        val name: String
    )
}
