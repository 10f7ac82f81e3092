package com.mivadex.tgsf.bean

/** Result of a file upload: where the file now is. */
data class ImageBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val url: String,
        val name: String
    )
}
