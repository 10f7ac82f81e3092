/*
 * Models a response envelope holding a list of favorite items and a total count.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

data class CommunityVodFavoritesBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val list: ArrayList<Item8>,
        val total: Int
    ) {
        /**
         * visitCount is typed as String, so it needs parsing before any numeric use.
         */
        data class Item8(
            val coverImage: String,
            val id: String,
            val imageUrl: String,
            val playUrl: String,
            val title: String,
            val type: String,
            val visitCount: String
        )
    }
}
