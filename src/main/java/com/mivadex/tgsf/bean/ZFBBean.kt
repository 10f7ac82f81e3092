/*
 * Holds a parsed app-pay response as plain string fields, grouped in a nested class, next to the
 * signature and its type, with no logic of its own.
 */
package com.mivadex.tgsf.bean

class ZFBBean(
    val alipay_trade_app_pay_response: AlipayTradeAppPayResponse,
    val sign: String,
    val sign_type: String
) {
    data class AlipayTradeAppPayResponse(
        val app_id: String,
        val charset: String,
        val code: String,
        val msg: String,
        val out_trade_no: String,
        val seller_id: String,
        val timestamp: String,
        val total_amount: String,
        val trade_no: String
    )
}
