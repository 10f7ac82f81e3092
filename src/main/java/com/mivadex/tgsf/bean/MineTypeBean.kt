/*
 * Mutable holder of an id, a name and an Int imgUrl.
 */
package com.mivadex.tgsf.bean

class MineTypeBean(
    var id: String,
    var imgUrl: Int,
    var name: String
)
