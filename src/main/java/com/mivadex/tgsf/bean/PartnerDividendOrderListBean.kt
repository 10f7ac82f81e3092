/*
 * Holds a response of code, message and Data, which pairs a list of order rows with summary amount
 * strings and a total count.
 */
package com.mivadex.tgsf.bean

data class PartnerDividendOrderListBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val list: ArrayList<Item0>,
        val referrerPartnerCommissionAmount: String,
        val referrerPartnerCommissionOrderAmount: String,
        val platformSubsidyAmount: String,
        val total: Int
    ) {
        /**
         * Every amount, date and the subsidy flag here stay strings, so callers must parse them
         * before any arithmetic.
         */
        data class Item0(
            val orderNo: String,
            val payAmount: String,
            val placeOrderDate: String,
            val portionDate: String,
            val userName: String,
            val payDate: String,
            val userPhoneNumber: String,
            val isPlatformSubsidy: String,
            val platformSubsidyAmount: String
        )
    }
}
