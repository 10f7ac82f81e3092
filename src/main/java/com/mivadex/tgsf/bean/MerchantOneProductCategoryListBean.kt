/*
 * Holds a response code, a message and a list of Data entries.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

data class MerchantOneProductCategoryListBean(
    val code: Int,
    val data: ArrayList<Data>,
    val msg: String
) {
    /**
     * All fields are var, so isCheck can be toggled in place.
     */
    data class Data constructor(
        var id: String,
        var level: String,
        var name: String,
        var parentId: String,
        var status: String,
        var isCheck: Boolean,
    )
}
