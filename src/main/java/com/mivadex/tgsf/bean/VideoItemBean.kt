/*
 * Holds one content item's display fields together with mutable favourite, detail-loaded and
 * playback state, and is Serializable so the whole item can be stored or passed as one object.
 */
package com.mivadex.tgsf.bean

import java.io.Serializable

/**
 * Only id is required; every other field has a default, and counts and the favourite flag are
 * strings defaulting to "0".
 */
data class VideoItemBean(
    val id: String,
    val content: String = "",
    val coverImage: String = "",
    val createTime: String = "",
    val imageUrl: String = "",
    val title: String = "",
    val type: String = "", // "2" 表示视频
    val visitCount: String = "",
    val userName: String = "",
    val userAvatar: String = "",

    var userId: String = "",
    val playUrl: String = "",       // 播放地址
    var isFavorite: String = "0",     // 是否收藏
    var favoriteCount: String = "0",  // 收藏数
    var compositeCount: String = "0", // 合并数
    var detailLoaded: Boolean = false, // 标记详情是否已加载

    // --- 播放状态相关 ---
    var lastPlayPosition: Long = 0L,
    var isPlaying: Boolean = false

) : Serializable {
    // 常用的 type 常量
    companion object {
        /**
         * isVideoType is true only when type equals exactly "2"; the empty default counts as
         * non-video.
         */
        const val TYPE_VIDEO = "2"
    }

    // 方便判断当前内容是否是视频
    val isVideoType: Boolean
        get() = type == TYPE_VIDEO
}
