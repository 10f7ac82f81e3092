/*
 * Models a response listing types whose fields are all var, so values such as isCheck can be
 * changed in place.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

class ClassTypeBean(
    val code: Int,
    val msg: String,
    val data: ArrayList<Data>
){
    data class Data(
        var name: String,
        var abbreviationName: String,
        var id: String,
        var parentId: String,
        var isCheck: Boolean,
    )
}
