/*
 * Holds one response envelope made of an integer code, a message and a nested Data record, whose
 * fields are all strings covering order, product, payment and refund details.
 */
package com.mivadex.tgsf.bean

/**
 * Both data and msg are declared non-null, so building this type requires a Data record and a
 * message, and the class itself places no check on code.
 */
data class UserRefundOrderInfoBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    /**
     * Amounts, quantities and times are kept as String, so a caller must convert them before any
     * arithmetic or date comparison, and equality compares the text exactly.
     */
    data class Data(
        val applyReasonId: String,
        val applyReason: String,
        val businessStatus: String,
        val businessStatusName: String,
        val cancelTime: String,
        val couponGiveawayRecordIds: String,
        val couponName: String,
        val createTime: String,
        val id: String,
        val isNeedInvoice: String,
        val merchantId: String,
        val orderAmount: String,
        val orderNo: String,
        val orderStatus: String,
        val payAmount: String,
        val payTime: String,
        val payType: String,
        val placeOrderTime: String,
        val productCategoryId: String,
        val productCategoryName: String,
        val productId: String,
        val productMainImage: String,
        val productName: String,
        val productProductSpecId: String,
        val productProductSpecName: String,
        val productProductSpecPrice: String,
        val productQuantity: String,
        val refundAmount: String,
        val refundApplyTime: String,
        val refundApprovalDesc: String,
        val refundApprovalTime: String,
        val refundContract: String,
        val refundTime: String
    )
}
