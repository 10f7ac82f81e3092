/*
 * Models a response with status code, message and a page of distributor records whose total is an
 * Int.
 */
package com.mivadex.tgsf.bean

data class DistributorUserPageListBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val list: ArrayList<Item0>,
        val total: Int
    ) {
        /**
         * Items are fully read-only, and the two flags are Int values.
         */
        data class Item0(
            val approvalTime: String,
            val distributorApprovalStatus: String,
            val distributorId: String,
            val isDistributor: Int,// 是否分销商
            val isInvitationDistributor: Int,// 是否为邀请码转化后入驻的分销商
            val phonenumber: String,
            val realName: String
        )
    }
}
