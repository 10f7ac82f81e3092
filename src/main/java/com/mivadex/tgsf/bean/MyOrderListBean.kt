/*
 * Models an order-list reply in which a status code and message wrap a Data object that holds one
 * page of Item0 orders and a total count. Amounts, quantities, statuses and yes/no flags all
 * arrive as Strings, so callers parse or compare them themselves.
 */
package com.mivadex.tgsf.bean

class MyOrderListBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * total is a field of its own and is not computed from list, so it can differ from list.size.
     */
    data class Data(
        val list: ArrayList<Item0>,
        val total: Int
    ) {
        /**
         * Being a data class, two Item0 values are equal only when every field, the nullable ones
         * included, matches; those last six fields need null checks, while the others are typed
         * non-null.
         */
        data class Item0(
            val couponGiveawayRecordIds: String,
            val id: String,
            val isNeedInvoice: String,
            val orderAmount: String,
            val payAmount: String,
            val orderNo: String,
            val orderStatus: String,
            val placeOrderTime: String,
            val productCategoryId: String,
            val productCategoryName: String,
            val productId: String,
            val productMainImage: String,
            val productName: String,
            val productProductSpecId: String,
            val productProductSpecName: String,
            val productQuantity: String,
            val payType: String,
            val caseStatus: String,
            val isEvaluate: String,
            val isPlatformPay: String,
            val isConsultProduct: String,
            val isLawProduct: String,
            val isYinsihaoProduct: String,
            val isBendLegalCustomer: String,
            val legalCustomerImUserId:String,
            val merchantImUserId:String,
            val isContractStatus:String,
            val businessStatus:String,
            val merchantId:String,
            val merchantName:String,
            // Read by the order lists' chat and call buttons; the server does not send them.
            val isBendConsultMerchant:String?,
            val isBendLawMerchant:String?,
            val isShowTipMsg:String?,
            val consultId:String?,
            val belongLegalName:String?,
            val headMobile:String?,
        )
    }
}
