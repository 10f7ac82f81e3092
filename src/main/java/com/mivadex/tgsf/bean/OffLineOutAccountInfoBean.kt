/*
 * Holds a numeric code, a message and one nested record of a person's identity, contact and bank
 * card details.
 */
package com.mivadex.tgsf.bean

data class OffLineOutAccountInfoBean(val code: Int, val `data`: Data, val msg: String) {
    /**
     * All eight fields are non-null strings, including type and phonenumber.
     */
    data class Data(val type:String,
                    val name: String,
                    val identificationNumber: String,
                    val address: String,
                    val phonenumber:String,
                    val openingBank: String,
                    val bankCardNumber: String,
                    val bankCardAccount:String)
}
