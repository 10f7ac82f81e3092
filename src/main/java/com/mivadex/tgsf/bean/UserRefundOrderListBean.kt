/*
 * Nested data classes hold a refund order listing: a code and msg wrap a Data payload, which
 * carries an ArrayList of Item0 records and a separate total. Beyond the equals, hashCode,
 * toString and copy that Kotlin generates, they have no behaviour.
 */
package com.mivadex.tgsf.bean

data class UserRefundOrderListBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * total is stored apart from list, so nothing here ties it to list.size.
     */
    data class Data(
        val list: ArrayList<Item0>,
        val total: Int
    ) {
        /**
         * Every field, amounts and times included, is a String, so callers must parse values
         * before doing arithmetic or comparisons.
         */
        data class Item0(
            val businessStatus: String,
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
            val refundAmount: String,
        )
    }
}
