/*
 * Models a merchant order list response as nested immutable data classes. An outer envelope with a
 * status code and message wraps a Data payload, which holds a list of Item0 order records and a
 * separate total count. The types only carry values and have no behavior beyond what Kotlin
 * generates for data classes.
 */
package com.mivadex.tgsf.bean

data class MerchantOrderListBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    /**
     * Nothing ties total to list.size, so the two can differ.
     */
    data class Data(
        val list: ArrayList<Item0>,
        val total: Int
    ) {
        /**
         * Every field is a String, including amounts, prices, quantities and times, so callers
         * must parse any value they use as a number.
         */
        data class Item0(
            val businessStatus: String,
            val cancelTime: String,
            val couponGiveawayRecordIds: String,
            val couponName: String,
            val createTime: String,
            val id: String,
            val isContractStatus: String,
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
            val refundTime: String,
            val userName: String,
            val imUserId: String,
            val yshUseDuration : String
        )
    }
}
