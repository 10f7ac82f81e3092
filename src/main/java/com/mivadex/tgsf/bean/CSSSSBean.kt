/*
 * Wraps an integer code, a message and one replaceable Data record of six string fields, including
 * time.
 */
package com.mivadex.tgsf.bean

class CSSSSBean (
    val code: Int,
    var data: Data,
    val msg: String
){
    data class Data(
        var type: String,
        var title: String,
        var imgFM: String,
        var videoFM: String,
        var time: String,
        var playNum: String
    )
}
