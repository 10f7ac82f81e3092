/*
 * Holds a coded response whose nested Data pairs content text with an id.
 */
package com.mivadex.common.bean

class PrivacyPolicyBean(
    val code: Int,
    val data: Data,
    val msg: String,
) {
    data class Data(
        val content: String,
        val id: String,
    )
}
