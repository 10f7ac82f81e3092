/*
 * Holds an order list response: a code and message wrapping the orders and a total count.
 */
package com.mivadex.tgsf.bean

/**
 * 订单列表
 */
data class TGSorDLSOrderListBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val list: ArrayList<Item0>,
        val total: Int
    ) {
        /**
         * Every field, amount and dates included, is a String, so callers parse them before any
         * arithmetic or ordering.
         */
        data class Item0(
                val orderNo: String,                //订单号
                val orderStatus: String,            //订单状态
                val payAmount: String,              //支付金额
                val placeOrderDate: String,         //下单时间
                val userName: String,               //付款用户
                val userPhoneNumber: String,        //用户电话
                val payDate: String,                //支付时间
                val isPortionStatus: String         //子流程状态
        )
    }
}
