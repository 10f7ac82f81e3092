/*
 * Models a response as a status code, a message and a Data payload nesting a list of products and
 * a total, with no logic of its own.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

data class ClassProductBean(
    val code: Int,
    val data: Data,
    val msg: String
){
    data class Data(
        val list: ArrayList<Item8>,
        val total: Int
    ){
        /**
         * All fields, price and counts too, are Strings.
         */
        data class Item8(
            val categoryId: String,
            val details: String,
            val id: String,
            val isRecommended: String,
            val mainImage: String,
            val name: String,
            val price: String,
            val salesVolume: String,
            val sortOrder: String,
            val status: String,
            val visitCount: String,
            val isEnterpriseServiceProduct: String,
        )
    }
}
