/*
 * Holds a status code, a message and one order bill record whose prices, quantity and rate are all
 * strings, so callers must parse them before doing arithmetic.
 */
package com.mivadex.tgsf.bean

data class UserOrderBillInfoBean(val code: Int,
                                 val data: Data,
                                 val msg: String) {
    data class Data(val couponAmount: String,
                    val productAmount: String,
                    val productCouponAmount: String,
                    val productQuantity: String,
                    val productSpecPrice: String,
                    val productSpecType: String,
                    val rate: String,
                    val subjectAmount: String)
}
