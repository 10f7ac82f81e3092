/*
 * Wraps a response whose payload is a single integer report status.
 */
package com.mivadex.tgsf.bean

data class ImReportMessageInfoBean(
    val `code`: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val imReportMessageStatus: Int
    )
}
