/*
 * Holds an online payment query result: code, message and one Data payload.
 */
package com.mivadex.tgsf.bean

/**
 * Description:线上缴费查询
 */
data class QueryOnlinePayInfoBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * Amounts and status are kept as strings.
     */
    data class Data(
        val feeAmount: String,
        val feeBear: String,
        val orderAmount: String,
        val status: String
    )
}
