/*
 * Holds a code, a message and suggestion types, each carrying a mutable selection flag.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

class SuggestionTypeListBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val msg: String
) {
    data class Data(
        val id: String,
        val typeName: String,
        var isChoose:Boolean
    )
}
