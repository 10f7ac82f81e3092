/*
 * Models a response carrying a list of named tabs, each with a mutable isCheck flag.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

class ClassTabBean(
    val code: Int,
    val msg: String,
    val data: ArrayList<Data>
) {
    data class Data(
        var name: String,
        var id: String,
        var isCheck: Boolean,
    )
}
