/*
 * Models a response whose data holds a name, an opening bank and a card number as strings.
 */
package com.mivadex.tgsf.bean

data class OffLineAccountInfoBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val bankCardNumber: String,
        val name: String,
        val openingBank: String
    )
}
