/*
 * Holds an order-creation response: a status code, a message and the new order's record, with
 * every amount, quantity and id kept as a string.
 */
package com.mivadex.tgsf.bean

data class CreateOrderBean(val code: Int, val data: Data, val msg: String) {
    /**
     * orderAmount, subjectAmount and payAmount are separate fields, so callers must not assume
     * they hold the same figure.
     */
    data class Data(
        val couponGiveawayRecordIds: String,
        val id: String,
        val isNeedInvoice: String,
        val orderAmount: String,
        val orderNo: String,
        val orderStatus: String,
        val placeOrderTime: String,
        val productId: String,
        val productQuantity: String,
        val productSpecId: String,
        val subjectAmount: String,
        val payAmount: String
    )
}
