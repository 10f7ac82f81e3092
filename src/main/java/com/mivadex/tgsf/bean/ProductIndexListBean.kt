/*
 * Models a paged product listing response, where the code and message wrap the page position, page
 * size, total and one page of product entries.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

class ProductIndexListBean (
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val current_page: Int,
        val data: ArrayList<DataX>,
        val last_page: Int,
        val per_page: String,
        val total: Int
    ) {
        /**
         * Prices, stock, sales and integral are strings, and only type is numeric.
         */
        data class DataX(
            val describe: String,
            val icon: String,
            val id: String,
            val integral: String,
            val market_price: String,
            val price: String,
            val sales: String,
            val stock: String,
            val title: String,
            val type: Int
        )
    }
}
