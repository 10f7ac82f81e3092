/*
 * Response whose data carries one URL string under merchantAttorneyPowerUrl.
 */
package com.mivadex.tgsf.bean

class MerchantAttorneyPowerUrlBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val merchantAttorneyPowerUrl: String
    )
}
