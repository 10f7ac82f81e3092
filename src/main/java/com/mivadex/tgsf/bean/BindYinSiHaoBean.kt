package com.mivadex.tgsf.bean

/** The privacy number bound to an order, to be dialled instead of the real one. */
data class BindYinSiHaoBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val xmobphone: String
    )
}
