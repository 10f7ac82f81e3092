/*
 * Models a response with status code, message and a page of member records plus a total count.
 */
package com.mivadex.tgsf.bean

data class DistributorMemberReferrerUseListBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val list: ArrayList<Item0>,
        val total: String
    ) {
        /**
         * Only the remark is var, so it can be edited in place after parsing.
         */
        data class Item0(
            val bendReferrerTime: String,// 成为推荐人时间
            val createTime: String,// 成为客户时间
            val nickName: String,// 昵称
            val phonenumber: String,// 手机号们
            var referreredDistributorUserRemark: String,// 分销商户备注信息
            val userId: String
        )
    }
}
