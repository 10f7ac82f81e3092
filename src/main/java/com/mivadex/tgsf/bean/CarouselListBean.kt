/*
 * Wraps an integer code, a message and a list of five-string Data entries, both types compared by
 * value.
 */
package com.mivadex.tgsf.bean

data class CarouselListBean (
    val code: Int,
    val data: ArrayList<Data>,
    val msg: String
){
    data class Data(
        val id: String,
        val imageUrl: String,
        val jumpUrl: String,
        val appJumpUrl: String,
        val wxJumpUrl: String
    )
}
