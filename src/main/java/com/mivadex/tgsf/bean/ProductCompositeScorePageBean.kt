/*
 * Models a paged evaluation response, where the code and message wrap a list of scored entries
 * plus a total count.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

data class ProductCompositeScorePageBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val list: ArrayList<Item0>,
        val total: Int
    ) {
        /**
         * The score is kept as a string, as are the id and the creation time.
         */
        data class Item0(
            val createTime: String,
            val evaluateBobUserAvatar: String,
            val evaluateBobUserNickName: String,
            val evaluateContent: String,
            val evaluateScore: String,
            val id: String
        )
    }
}
