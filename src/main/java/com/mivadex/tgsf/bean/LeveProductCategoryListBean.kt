/*
 * Response with a status code, message and categories that point to their parents by id.
 */
package com.mivadex.tgsf.bean

data class LeveProductCategoryListBean(
    val code: Int,
    val data: ArrayList<Data>,
    val msg: String
) {
    data class Data(
        val id: String,
        val name: String,
        val parentId: String
    )
}
