/*
 * Holds a user-info response: an integer code and a message wrap one nested record of account,
 * merchant, referral and role fields.
 */
package com.mivadex.tgsf.bean

/**
 * A plain class, so unlike Data it gets no generated equals, hashCode, toString or copy.
 */
class UserInfoBean(
    val `code`: Int,
    val `data`: Data,
    val msg: String
){
    /**
     * A data class, so equals and copy cover every field; the flag fields declared with var, such
     * as isMerchant and the Int flags, can be changed after construction, while the val fields
     * cannot.
     */
    data class Data(
        val avatar: String,
        val createBy: String,
        val createDept: String,
        val createTime: String,
        val delFlag: String,
        val deptId: String,
        val email: String,
        val loginDate: String,
        val loginIp: String,
        val nickName: String,
        val password: String,
        val phonenumber: String,
        val realName: String,
        val remark: String,
        val sex: String,
        val status: String,
        val tenantId: String,
        val updateBy: String,
        val updateTime: String,
        val userId: String,
        val userName: String,
        val userType: String,
        val merchantId: String,
        var isMerchant: String,
        val shareUrl: String,
        val shareCode: String,
        val isRealName: String,
        val merchantType:String,  //商家类型
        val merchantApprovalStatus:String,  //商家审核状态
        val invitationCode:String,  // 被邀请人填写的邀请码
        val referrerUserPhonenumber:String,  // 邀请人的用户名
        val distributorApprovalStatus:String,  // 分销商邀请的审核状态
        var isBendPartner: String,
        var isRegionalAgent: String,
        var isEmployee: String,
        var imUserStatus:Int,
        var isInvitationDistributor:Int,
        var isDistributor:Int,
        var isShowNewUser :Int,
    )
}
