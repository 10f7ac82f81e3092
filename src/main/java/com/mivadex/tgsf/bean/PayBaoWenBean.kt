/*
 * Holds a code, message and a Data of seven strings; the outer class, unlike Data, is not a data
 * class, so it lacks generated equals, toString and copy.
 */
package com.mivadex.tgsf.bean

class PayBaoWenBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val appid: String,
        val noncestr: String,
        val packageValue: String,
        val partnerId: String,
        val prepayId: String,
        val sign: String,
        val timestamp: String
    )
}
