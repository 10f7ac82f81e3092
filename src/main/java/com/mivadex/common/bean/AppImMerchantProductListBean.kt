/*
 * Holds a merchant product list response as nested plain types: a status code and message wrapping
 * a page of items plus a total.
 */
package com.mivadex.common.bean

class AppImMerchantProductListBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    /**
     * Nothing ties total to list.size, so the two can differ.
     */
    data class Data(
        val list: ArrayList<Item0>,
        val total: Int
    ) {
        /**
         * Every field is a String, including prices, flags and counts, so callers must convert
         * them before doing arithmetic or comparisons.
         */
        data class Item0(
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
            val visitCount: String
        )
    }
}
