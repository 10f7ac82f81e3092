/*
 * Models a status-coded response for agent dividend orders, whose Data carries commission totals,
 * agent details and one Item0 per order.
 */
package com.mivadex.tgsf.bean

data class AgentDividendOrderListBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val agentCityName: String,
        val agentCommissionAmount: String,// 佣金收入
        val agentCommissionOrderAmount: String,//交易额
        val agentLevelName: String,
        val list: ArrayList<Item0>,
        val total: Int
    ) {
        /**
         * All amounts and dates here are Strings, so callers must parse them before doing
         * arithmetic or comparisons.
         */
        data class Item0(
            val orderNo: String, // 订单号
            val payAmount: String, // 交易金额
            val placeOrderDate: String,
            val portionDate: String,// 计算时间
            val userName: String, // 用户名称
            val payDate: String,
            val userPhoneNumber: String// 用户手机号
        )
    }
}
