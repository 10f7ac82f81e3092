/*
 * Models a response listing entries whose fields are all var, so callers can change an entry, such
 * as isCheck, in place.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

class NewsConsultationTypeListBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val msg: String
) {
    data class Data(
        var id: String,
        var level: String,
        var name: String,
        var parentId: String,
        var status: String,
        var isCheck : Boolean
    )
}
