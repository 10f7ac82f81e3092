/*
 * Holds a response: a status code, a message, and a data block with a list of items and a total
 * count.
 */
package com.mivadex.tgsf.bean

data class AppProductFavoritesPageBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val list: ArrayList<Item0>,
        val total: Int
    ) {
        /**
         * Only isShow is a var, so it can change after the item is built while the other fields
         * cannot.
         */
        data class Item0(
            val id: String,
            val productId: String,
            val productName: String,
            val productPrice: String,
            val productMainImage: String,
            val userId: String,
            var isShow:Boolean)
    }
}
