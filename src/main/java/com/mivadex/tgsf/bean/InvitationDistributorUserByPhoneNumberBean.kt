/*
 * Data classes holding an integer code, a message and nested user and referrer details; @Keep
 * stops code shrinking from removing or renaming them.
 */
package com.mivadex.tgsf.bean

import androidx.annotation.Keep

@Keep
data class InvitationDistributorUserByPhoneNumberBean(
    val code: Int,
    val data: Data,
    val msg: String
){

    @Keep
    data class Data(
        val realName: String,
        val referrerPartnerUserId: String,
        val referrerPartnerUserRealName: String,
        val referrerPartnerUserRealPhonenumber: String,
        val userId: String
    )
}
