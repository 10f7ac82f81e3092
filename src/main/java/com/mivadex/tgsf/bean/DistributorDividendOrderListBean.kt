/*
 * Models a response carrying one list of commission orders, two summary amounts and a total count
 * inside a code-and-message envelope.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

data class DistributorDividendOrderListBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val list: ArrayList<Item0>,
        val referrerDistributorCommissionAmount: String,
        val referrerDistributorCommissionOrderAmount: String,
        val total: Int
    ) {
        /**
         * Amounts and dates are kept as Strings, while isContractStatus is an Int code.
         */
        data class Item0(
            val isContractStatus: Int,
            val orderNo: String,
            val payAmount: String,
            val payDate: String,
            val placeOrderDate: String,
            val userName: String,
            val userPhoneNumber: String
        )
    }
}
