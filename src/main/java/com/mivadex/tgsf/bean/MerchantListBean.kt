/*
 * Data classes modelling a merchant listing response, where a status code and message wrap a Data
 * holding a list of items and a total count.
 */
package com.mivadex.tgsf.bean

data class MerchantListBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * The list is a mutable ArrayList, so holders of this object can change its contents in place.
     */
    data class Data(
        val list: ArrayList<Item0>,
        val total: Int
    ) {
        /**
         * Every field is a non-null String, including distanceKm, practiceYears and the status
         * flags, so callers must parse any numeric or boolean value.
         */
        data class Item0(
            val address: String,
            val approvalDescription: String,
            val approvalStatus: String,
            val attorneyPower: String,
            val avatar: String,
            val contactPerson: String,
            val contactPhone: String,
            val description: String,
            val id: String,
            val idCardOb: String,
            val idCardRev: String,
            val lawFirmLicense: String,
            val lawyerLicense: String,
            val name: String,
            val otherFiles: String,
            val status: String,
            val type: String,
            val distanceKm: String,
            val practiceYears: String,
            val expertiseAreas: String,
            val imUserStatus: String,
            val isOpenEasePay: String,
            val lawyerLawType: String,
            val lawyerLawName: String,
        )
    }
}
