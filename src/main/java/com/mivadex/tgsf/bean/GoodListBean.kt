/*
 * Models a goods listing as nested data classes: a wrapper with code and message, a Data with the
 * item list and total, and Item0 per good.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

data class GoodListBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    /**
     * total is a separate field from list, so nothing here ties it to list.size.
     */
    data class Data(
        val list: ArrayList<Item0>,
        val total: Int
    ) {
        /**
         * Every field is a String, even numeric-looking ones such as price and salesVolume, so
         * callers must parse them before doing arithmetic.
         */
        data class Item0(
            val categoryId: String,
            val details: String,
            val id: String,
            val isRecommended: String,
            val mainImage: String,
            val name: String,
            val salesVolume: String,
            val sortOrder: String,
            val status: String,
            val visitCount: String,
            val price: String,
            val merchantId: String,
            val merchantType: String,
            val merchantName: String,
            val merchantAvatar: String,
            val subtitle: String

        )
    }
}
