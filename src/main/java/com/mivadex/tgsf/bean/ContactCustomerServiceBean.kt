package com.mivadex.tgsf.bean

/** The IM user of the customer service to chat with. */
data class ContactCustomerServiceBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val userId: String
    )
}
