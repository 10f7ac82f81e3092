/*
 * Wraps an integer code, a message and one replaceable Data record whose seven fields are all
 * strings.
 */
package com.mivadex.tgsf.bean

class CSSSBean (
    val code: Int,
    var data: Data,
    val msg: String
){
    data class Data(
        var type: String,
        var title: String,
        var imgFM: String,
        var videoFM: String,
        var fbrTX: String,
        var fbrName: String,
        var playNum: String
    )
}
