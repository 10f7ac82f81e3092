/*
 * Holds a code, a message and a Data page of customer entries, with total kept as a separate field
 * from the list.
 */
package com.mivadex.tgsf.bean

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class LegalCustomerListBean(
    val code: Int,
    val data: Data,
    val msg: String
){
    @Keep
    data class Data(
        val list: ArrayList<Item0>,
        val total: Int
    ){
        @Keep
        data class Item0(
            val avatar: String,
            val legalCustomerStatus: String,
            val nickName: String,
            val phonenumber: String,
            val userId: String,
            val imUserId: String,
            val legalDescription: String
        )
    }
}
