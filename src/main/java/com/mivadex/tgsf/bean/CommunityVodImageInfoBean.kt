/*
 * Models a response carrying a status code, a message and one Data payload describing a post with
 * its author, text, counts and images.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

data class CommunityVodImageInfoBean(
    val code: Int,
    val data: Data,
    val msg: String
){
    data class Data(
        val appCommunityVodImageInfos: ArrayList<AppCommunityVodImageInfo>,
        val compositeCount: String,
        val content: String,
        val createTime: String,
        val favoriteCount: String,
        val isFavorite: String,
        val title: String,
        val userAvatar: String,
        val userName: String,
        val userId: String
    ){
        /**
         * Each image is an object with a single fileUrl field, so the post's images arrive as a
         * list of these wrappers.
         */
        data class AppCommunityVodImageInfo(
            val fileUrl: String
        )
    }
}
