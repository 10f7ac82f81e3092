/*
 * Immutable data classes model a response envelope with a numeric code and message, whose Data
 * carries a mutable ArrayList of Item8 records alongside a separate total count.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

data class HistoryCommunityVodPageBean(
    val code: Int,
    val data: Data,
    val msg: String
){
    data class Data(
        val list: ArrayList<Item8>,
        val total: Int
    ) {
        /**
         * Every field is a non-null String, including createTime and visitCount, so callers must
         * parse any date or number themselves.
         */
        data class Item8(
            val content: String,
            val coverImage: String,
            val createTime: String,
            val id: String,
            val imageUrl: String,
            val title: String,
            val type: String,
            val visitCount: String,
            val userName: String,
            val userAvatar: String,
            val approvalStatus: String,
            val playUrl: String
        )
    }
}
