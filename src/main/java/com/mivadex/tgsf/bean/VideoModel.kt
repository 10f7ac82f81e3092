/*
 * Pairs a video's id with the URL it plays from.
 */
package com.mivadex.tgsf.bean

data class VideoModel(
    val id: String,
    val videoUrl: String
)
