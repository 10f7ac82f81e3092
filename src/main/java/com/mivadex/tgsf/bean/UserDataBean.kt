/*
 * Holds a code, a message and nested expire, token and userId values; every field has a default,
 * so all arguments may be omitted.
 */
package com.mivadex.tgsf.bean

data class UserDataBean(
    val code: Int = 0,
    val dataInfo: DataInfo = DataInfo(),
    val msg: String = ""
) {
    data class DataInfo(
        val expire: String = "",
        val token: String = "",
        val userId: String = ""
    )
}
