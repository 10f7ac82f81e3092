/*
 * Holds a response made of a status code, a message and one video post, whose media list pairs
 * each cover image with its play URL.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

data class CommunityVodVideoInfoBean(
    val code: Int,
    val `data`: Data,
    val msg: String
){
    /**
     * Counts and the favorite flag are held as strings, so callers must parse them before any
     * arithmetic or boolean check.
     */
    data class Data(
        val appCommunityVodImageInfos:  ArrayList<AppCommunityVodImageInfo> ,
        val compositeCount: String,
        val content: String,
        val createTime: String,
        val favoriteCount: String,
        val isFavorite: String,
        val title: String,
        val userAvatar: String,
        val userName: String
    ) {
        data class AppCommunityVodImageInfo(
            val coverImage: String,
            val playUrl: String
        )
    }

}
