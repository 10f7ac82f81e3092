/*
 * Holds refund reasons: code, message and a list of id/name Data entries.
 */
package com.mivadex.tgsf.bean

data class RefundReasonListBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val msg: String
){
    data class Data(
        val id: String,
        val name: String
    )
}
