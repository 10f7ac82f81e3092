/*
 * Holds an order-detail response as a status code, message and one nested record of order fields,
 * all kept as strings, in a form Java serialization can write.
 */
package com.mivadex.tgsf.bean

import java.io.Serializable

class UserOrderInfoBean(
    val code: Int,
    val data: Data,
    val msg: String
) : Serializable {


    /**
     * Data must stay Serializable, because serializing the outer bean also writes this field, and
     * a nested type without the interface fails with NotSerializableException. Amounts, times and
     * flags are plain strings, so callers parse them.
     */
    data class Data(
        val cancelTime: String,
        val couponGiveawayRecordIds: String,
        val couponName: String,
        val createTime: String,
        val id: String,
        val isNeedInvoice: String,
        val orderAmount: String,
        val orderNo: String,
        val orderStatus: String,
        val businessStatus: String,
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
        val refundTime: String,
        val payAmount: String,
        val offPayApprovalDesc: String,
        val payVoucher: String,
        val merchantId: String,
        val merchantName: String,
        val isPlatformPay: String,
        val isYinsihaoProduct: String,
        val isContractStatus: String,

        ) : Serializable
}
