/*
 * Holds a code, a message and a Data record whose userId is an Int, while the other beans here use
 * String ids.
 */
package com.mivadex.tgsf.bean

import androidx.annotation.Keep

@Keep
data class InvitationReferrerPartnerUserBean(
    val code: Int,
    val `data`: Data,
    val msg: String
){
    @Keep
    data class Data(
        val bendPartnerDistributorFree: Int,
        val userId: Int
    )
}
