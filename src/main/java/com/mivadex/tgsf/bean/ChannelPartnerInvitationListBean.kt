/*
 * Nests three immutable data classes: a code and msg wrap Data, which carries a list of Item0
 * entries and a separate total.
 */
package com.mivadex.tgsf.bean

data class ChannelPartnerInvitationListBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val list: ArrayList<Item0>,
        val total: Int
    ) {
        data class Item0(
            val createTime: String,
            val invitationDistributorTime: String,
            val distributorApprovalStatus: String,
            val distributorId: String,
            val isDistributor: Int,
            val isInvitationDistributor: Int,
            val phonenumber: String,
            val realName: String
        )
    }
}
