/*
 * Models a response holding a status code, message and data block; the block carries order items,
 * a total count and two commission amounts.
 */
package com.mivadex.tgsf.bean

data class EmployeeDividendOrderListBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val list: ArrayList<Item0>,
        val referrerEmployeeCommissionAmount: String,
        val referrerEmployeeCommissionOrderAmount: String,
        val total: Int
    ) {
        /**
         * Each order row keeps every field, amounts and dates included, as a String, so any
         * arithmetic or date handling needs parsing first.
         */
        data class Item0(
            val orderNo: String,
            val payAmount: String,
            val payDate: String,
            val placeOrderDate: String,
            val userName: String,
            val userPhoneNumber: String
        )
    }
}
