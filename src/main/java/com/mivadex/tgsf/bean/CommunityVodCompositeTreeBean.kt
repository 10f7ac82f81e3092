/*
 * Models a response envelope holding a two-level tree of content entries, each with author name,
 * avatar and creation time.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

data class CommunityVodCompositeTreeBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val msg: String
) {
    data class Data(
        var children: ArrayList<Children>,
        val compositeContent: String,
        val id: String,
        val parentId: String,
        val userAvatar: String,
        val userName: String,
        val createTime: String
    ) {
        /**
         * Repeats Data's fields but has no children list, so nesting stops at two levels.
         */
        data class Children(
            val compositeContent: String,
            val id: String,
            val parentId: String,
            val userAvatar: String,
            val userName: String,
            val createTime: String
        )
    }
}
