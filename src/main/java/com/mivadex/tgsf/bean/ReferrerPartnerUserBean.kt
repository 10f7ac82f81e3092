/*
 * Holds a referrer lookup result: code, message and the referrer's Data.
 */
package com.mivadex.tgsf.bean

/**
 * Description:推荐人查询
 */
data class ReferrerPartnerUserBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * Only userId is numeric.
     */
    data class Data(
        val phonenumber: String,
        val realName: String,
        val userId: Int
    )
}
