/*
 * Models a paged response envelope whose data holds an item list, a total, and usage and remaining
 * counts and durations, all kept as strings.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

data class YinSiHaoCallPageBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val list: ArrayList<Item0>,
        val total: String,
        val yshRemainCount: String,
        val yshRemainDuration: String,
        val yshUseCount: String,
        val yshUseDuration: String
    ) {
        /**
         * Each list item repeats paging and sort fields as strings.
         */
        data class Item0(
            val isAsc: String,
            val opAnswerTime: String,
            val orderByColumn: String,
            val pageNo: String,
            val pageSize: String,
            val thsc: String
        )
    }
}
