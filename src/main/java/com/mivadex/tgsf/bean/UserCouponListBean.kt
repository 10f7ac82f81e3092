/*
 * Holds a response made of a status code, a message and an ArrayList of coupon records, each
 * stored as one Data entry.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

data class UserCouponListBean(
    val code: Int,
    val data: ArrayList<Data>,
    val msg: String
) {
    /**
     * Every field, even amounts, rates and times, is a non-null String with no default, so each
     * must be supplied.
     */
    data class Data(
        val couponDiscountAmount: String,
        val couponDiscountRate: String,
        val couponGiveawayRecordId: String,
        val couponName: String,
        val couponThumbnail: String,
        val couponType: String,
        val validityEndTime: String,
        val validityStartTime: String,
        val validityStatus: String,
        val discountCouponName: String,
        val useTime: String,
        val couponDescription: String,
    )
}
