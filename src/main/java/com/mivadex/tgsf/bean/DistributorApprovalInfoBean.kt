/*
 * Holds a response envelope of a numeric code, a message and a single nested approval record.
 */
package com.mivadex.tgsf.bean

data class DistributorApprovalInfoBean(
        val code: Int,
        val data: Data,
        val msg: String
) {
    /**
     * Every field, including status and time, is typed as a non-null String rather than as a
     * number or date.
     */
    data class Data(
            val applicantUserId: String,
            val approvalDescription: String,
            val approvalStatus: String,
            val approvalTime: String,
            val businessLicense: String,
            val id: String,
            val navigationMap: String,
            val otherFiles: String,
            val storeHeader: String,
            val businessLicenseName: String,
    )
}
