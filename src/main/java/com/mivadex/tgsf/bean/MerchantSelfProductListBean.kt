/*
 * Models a response that carries a numeric code, a message and a list of product records, with
 * every product field held as text.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

data class MerchantSelfProductListBean(
    val code: Int,
    val data: ArrayList<Data>,
    val msg: String
) {

    /**
     * One product record; values that look numeric or boolean, such as price, salesVolume or
     * isHot, are strings, so callers must parse them before doing arithmetic or comparisons.
     */
    data class Data(
        val categoryId: String,
        val details: String,
        val id: String,
        val isHot: String,
        val isPlatform: String,
        val isRecommended: String,
        val isThreshold: String,
        val mainImage: String,
        val merchantAvatar: String,
        val merchantId: String,
        val merchantName: String,
        val merchantType: String,
        val name: String,
        val price: String,
        val salesVolume: String,
        val sortOrder: String,
        val status: String,
        val subtitle: String,
        val visitCount: String,
        val merchantlsOpenEasePay: String,
        val merchantIsOpenEasePay: String,
    )
}
