/*
 * Holds a response envelope with a numeric code, a message and one nested record of a merchant's
 * profile, contact, location, licence, identity-document and payout-account details, with both
 * levels Serializable so the whole object can go through Java serialization.
 */
package com.mivadex.tgsf.bean

import java.io.Serializable

/**
 * The data property is of type Data, so Data must stay Serializable too, or serializing this
 * object fails with NotSerializableException.
 */
data class MerchantInfoBean(
    val code: Int,
    val `data`: Data,
    val msg: String
):Serializable {
    /**
     * Every field is a non-null String, including latitude, longitude, practiceYears and
     * isOpenEasePay, so callers must parse numbers and flags themselves; equals, hashCode and copy
     * are generated from all of these fields.
     */
    data class Data(
        val address: String,
        val applicantUserId: String,
        val approvalDescription: String,
        val approvalStatus: String,
        val attorneyPower: String,
        val avatar: String,
        val caseInfo: String,
        val city: String,
        val contactPerson: String,
        val contactPhone: String,
        val description: String,
        val district: String,
        val expertiseAreas: String,
        val id: String,
        val idCardOb: String,
        val idCardObOcr: String,
        val idCardRev: String,
        val idCardRevOcr: String,
        val latitude: String,
        val lawFirmLicense: String,
        val lawyerLawName: String,
        val lawyerLicense: String,
        val lawyerLicenseNum: String,
        val logo: String,
        val longitude: String,
        val name: String,
        val otherFiles: String,
        val photo: String,
        val practiceYears: String,
        val province: String,
        val qualificationInfo: String,
        val recvAccountBankBranch: String,
        val recvAccountBankName: String,
        val recvAccountName: String,
        val recvAccountNum: String,
        val status: String,
        val street: String,
        val type: String,
        val details: String,
        val isOpenEasePay: String,
    ):Serializable {}
}
