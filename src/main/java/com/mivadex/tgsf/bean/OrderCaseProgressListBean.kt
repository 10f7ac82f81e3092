/*
 * Holds a numeric code, a message and a mutable list of progress entries.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

data class OrderCaseProgressListBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val msg: String
) {
    /**
     * executeTime is kept as a plain string, not a parsed date.
     */
    data class Data(
        val caseStatus: String,
        val executeTime: String,
        val status: Int
    )
}
