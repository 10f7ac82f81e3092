/*
 * Models a paged response whose Data holds one page of post items in list, with the overall count
 * in total as an Int.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

data class CommunityVodPageBean(
    val code: Int,
    val data: Data,
    val msg: String
){
    data class Data(
        val list: ArrayList<Item0>,
        val total: Int
    ){
        /**
         * Every field of an item is a non-null String, including id and visitCount.
         */
        data class Item0(
            val content: String,
            val coverImage: String,
            val createTime: String,
            val id: String,
            val imageUrl : String,
            val title: String,
            val type: String,
            val visitCount: String,
            val userName: String,
            val userAvatar: String,
            val playUrl: String,
        )
    }
}
