/*
 * Holds a status code, a message and a nested Data with title, content, author, counts and a list
 * of cover image and play URL pairs.
 */
package com.mivadex.tgsf.bean

data class VideoDetailsInfoBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * Only favoriteCount and isFavorite are var, so they alone can change after construction;
     * counts and the flag are kept as strings.
     */
    data class Data(
        val appCommunityVodImageInfos: ArrayList<AppCommunityVodImageInfo>,
        val compositeCount: String,
        val content: String,
        val createTime: String,
        var favoriteCount: String,
        var isFavorite: String,
        val title: String,
        val userAvatar: String,
        val userName: String,
        val communityVodId:String,
        val userId:String
    ) {
        /**
         * Pairs one cover image with one play URL.
         */
        data class AppCommunityVodImageInfo(
            val coverImage: String,
            val playUrl: String
        )
    }
}
