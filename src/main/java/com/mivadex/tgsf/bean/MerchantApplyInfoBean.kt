package com.mivadex.tgsf.bean

/**
 * Response wrapper in which code and msg report the outcome and data holds the application,
 * declared non-null.
 */
data class MerchantApplyInfoBean(
    val code: Int,// 状态码
    val data: Data,// 申请信息详情
    val msg: String// 信息
) {
    /**
     * Every field is a non-null String, including latitude, longitude and practiceYears, so
     * callers must parse numeric values themselves. Only otherFiles has a default, so it is the
     * one argument a constructor call may omit.
     */
    data class Data(
        val address: String,// 地址
        val applicantUserId: String,// 申请人用户ID
        val approvalDescription: String,// 审批描述
        val approvalStatus: String,// 审批状态
        val attorneyPower: String,// 委托权限
        val avatar: String,
        val caseInfo: String,// 案件信息
        val city: String,// 市
        val contactPerson: String,// 联系人姓名
        val contactPhone: String,// 联系电话
        val description: String,// 描述
        val details: String,// 详细
        val district: String,// 区
        val expertiseAreas: String,// 专长领域
        val id: String,// 申请ID
        val idCardOb: String,// 身份证正面
        val idCardObOcr: String,// 身份证
        val idCardRev: String,// 身份证反面
        val idCardRevOcr: String,// 身份证
        val latitude: String,// 纬度
        val lawFirmLicense: String,// 律所执业许可证
        val lawyerLawName: String,// 律师事务所名称
        val lawyerLicense: String,// 律师执业许可证
        val lawyerAnnualAppraisal: String,// 律师年度考核
        val lawyerLicenseNum: String,// 律师执业许可证号码
        val logo: String,// Logo
        val longitude: String,// 经度
        val name: String,// 商家名称
        val otherFiles: String = "",// 其它文件
        val photo: String,// 照片
        val practiceYears: String,// 执业年限
        val province: String,// 省
        val qualificationInfo: String,// 资质信息
        val recvAccountBankBranch: String,// 收款账户开户行支行名称
        val recvAccountBankName: String,// 收款账户开户行名称
        val recvAccountName: String,// 收款账户名称
        val recvAccountNum: String,// 收款账户账号
        val status: String,// 申请状态
        val street: String,// 街道
        val type: String// 申请类型
    )
}
