/*
 * Models a response envelope holding a status code, a message and coupon entries whose amounts,
 * rates and validity fields are all strings.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

data class SelAvailableCouponListBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val msg: String
) {
    /**
     * Equality and hashing include the mutable isChoose, so toggling it changes how an entry
     * compares.
     */
    data class Data(
        val couponDiscountAmount: String,
        val couponDiscountRate: String,
        val discountCouponName: String,
        val couponGiveawayRecordId: String,
        val couponName: String,
        val couponThumbnail: String,
        val couponType: String,
        val validityEndTime: String,
        val validityStartTime: String,
        val validityStatus: String,
        var isChoose: Boolean,// 是否选中
    )
}
