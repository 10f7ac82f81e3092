/*
 * Holds one response carrying a numeric code, a message and a list of merchant records whose
 * fields are all kept as plain strings.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

/**
 * The list is a mutable java.util.ArrayList, so its contents can still change after construction,
 * and equality compares them.
 */
data class AppRankMerchantListBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val msg: String
) {
    /**
     * Every field is a non-null String, including distanceKm, latitude and longitude, so callers
     * must convert these to numbers themselves.
     */
    data class Data(
        val address: String,
        val approvalDescription: String,
        val approvalStatus: String,
        val attorneyPower: String,
        val avatar: String,
        val city: String,
        val contactPerson: String,
        val contactPhone: String,
        val description: String,
        val distanceKm: String,
        val district: String,
        val id: String,
        val idCardOb: String,
        val idCardRev: String,
        val latitude: String,
        val lawFirmLicense: String,
        val lawyerLicense: String,
        val longitude: String,
        val name: String,
        val otherFiles: String,
        val province: String,
        val status: String,
        val street: String,
        val type: String,
        val practiceYears: String,
        val photo: String,
    )
}
