/*
 * Models a merchant dividend order list response: code and msg wrap a Data payload holding order
 * items alongside the merchant's commission totals.
 */
package com.mivadex.tgsf.bean

/**
 * 商户分红订单列表
 */
data class MerchantDividendOrderListBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    /**
     * Only total is an Int; the amounts and the order count arrive as strings and need parsing
     * before arithmetic.
     */
    data class Data(
        val list: ArrayList<Item0>,
        //佣金总金额
        val merchantCommissionAmount: String,
        //总订单数量
        val merchantCommissionOrderAmount: String,
        val total: Int
    ) {
        /**
         * Each item pairs one order's fee, commission and flow amounts with its times and the
         * buyer's name and phone.
         */
        data class Item0(
            //总手续费
            val easePayFeeAmount: String,
            //佣金
            val merchantCommissionAmount: String,
            //订单编号
            val orderNo: String,
            //流水总金额
            val payAmount:String,
            //支付时间
            val payDate: String,
            //下单时间
            val placeOrderDate: String,
            val userName: String,
            val userPhoneNumber: String
        )
    }
}
