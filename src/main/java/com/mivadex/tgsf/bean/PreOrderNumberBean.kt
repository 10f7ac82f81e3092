/*
 * Wraps a response whose nested data holds a single order number string.
 */
package com.mivadex.tgsf.bean

data class PreOrderNumberBean (
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val orderNo: String
    )
}
