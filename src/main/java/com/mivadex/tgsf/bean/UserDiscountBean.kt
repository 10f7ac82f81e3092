/*
 * Holds a status code, a message and a list of coupon records whose fields, amounts and dates
 * included, are all strings.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

/**
 * A plain class, unlike Data, so instances compare by identity, not field values.
 */
class UserDiscountBean(val code: Int, val data: ArrayList<UserDiscountBean.Data>, val msg: String) {
    data class Data(val couponAmount: String,
                    val sendDate: String,
                    val expirationDate: String,
                    val couponName: String,
                    val instructions: String,
                    val couponId: String,
                    val id: String,
                    val couponNum: String,
                    val status: String,
                    val verificationState: String,
                    val verificationReason: String,
                    val useDate: String
    )
}
