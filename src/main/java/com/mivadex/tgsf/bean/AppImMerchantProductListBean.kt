/*
 * Nested immutable data classes model a code, a message and a payload that holds a list of item
 * records with a total count.
 */
package com.mivadex.tgsf.bean

data class AppImMerchantProductListBean (
    val code : Int,
    val data : Data,
    val msg : String
){
    /**
     * The total is a separate field, so it need not equal list.size.
     */
    data class Data (
        val list : ArrayList<Item0>,
        val total : Int
    ){
        /**
         * Every field is a non-null String, so numeric values such as price or visitCount must be
         * parsed before arithmetic.
         */
        data class Item0  (
            val categoryId : String,
            val details : String,
            val id : String,
            val isHot : String,
            val isPlatform : String,
            val isRecommended : String,
            val isThreshold : String,
            val mainImage : String,
            val merchantAvatar : String,
            val merchantId : String,
            val merchantName : String,
            val merchantType : String,
            val name : String,
            val price : String,
            val salesVolume : String,
            val sortOrder : String,
            val status : String,
            val subtitle : String,
            val visitCount : String
        )
    }
}
