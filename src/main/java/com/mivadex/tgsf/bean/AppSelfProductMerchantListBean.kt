/*
 * Models a result made of an integer code, a message and a list of Data records, each a flat set
 * of string fields plus one boolean flag.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

/**
 * The list is a java.util.ArrayList, so records can be added or removed in place even though the
 * data property itself cannot be reassigned. The generated equals and hashCode compare code, data
 * and msg.
 */
data class AppSelfProductMerchantListBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val msg: String
) {
    /**
     * Every field is a non-null String except isCheck, and none has a default, so all must be
     * given when a record is built. Only name and isCheck are var and can change on an existing
     * record. Both feed the generated equals and hashCode, so changing them alters how the record
     * compares and hashes inside sets or maps.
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
        val details: String,
        val distanceKm: String,
        val district: String,
        val expertiseAreas: String,
        val id: String,
        val idCardOb: String,
        val idCardObOcr: String,
        val idCardRev: String,
        val idCardRevOcr: String,
        val isOpenEasePay: String,
        val latitude: String,
        val lawFirmLicense: String,
        val lawyerLawName: String,
        val lawyerLicense: String,
        val lawyerLicenseNum: String,
        val logo: String,
        val longitude: String,
        var name: String,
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
        var isCheck: Boolean
    )
}
