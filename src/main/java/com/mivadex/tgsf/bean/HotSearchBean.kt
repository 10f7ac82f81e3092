/*
 * Holds a response with a numeric code, a message and a mutable list of item records nested as
 * Data.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

data class HotSearchBean(
    val code: Int,
    val data: ArrayList<Data>,
    val msg: String,
) {
    /**
     * Every field is a String, so callers must parse price, salesVolume, visitCount and flags such
     * as isHot.
     */
    data class Data(
        val categoryId: String,
        val details: String,
        val id: String,
        val isHot: String,
        val isRecommended: String,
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
        val visitCount: String
    )
}
