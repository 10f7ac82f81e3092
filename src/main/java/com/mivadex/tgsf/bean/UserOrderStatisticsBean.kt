/*
 * Holds a status code, a message and one record of Int order counts for the completed, paid,
 * processing, refund and awaiting-payment states.
 */
package com.mivadex.tgsf.bean

data class UserOrderStatisticsBean(val code: Int,
                                   val data: UserOrderStatisticsBean.Data,
                                   val msg: String) {
    data class Data(val completedOrderTotal: Int,
                    val paidOrderTotal: Int,
                    val processingOrderTotal: Int,
                    val refundOrderTotal: Int,
                    val waitPayOrderTotal: Int)
}
