/*
 * Response with a list of referred members and a total count kept as a string.
 */
package com.mivadex.tgsf.bean

data class MemberReferrerUseListBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val list: ArrayList<Item>,
        val total: String
    ) {
        data class Item(
            val createTime: String,
            val nickName: String,
            val userId: String,
            val phonenumber: String,
            val bendReferrerTime: String,
            var referreredUserRemark: String

        )
    }
}
