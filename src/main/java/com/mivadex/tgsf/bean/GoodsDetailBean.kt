/*
 * Models one goods detail response: a wrapper with code and msg around a Data payload for one
 * product and its merchant, with a list of ProductSpec entries and a default spec as OrderInfo.
 * Every class is Serializable, which Java serialization needs from each nested type reached
 * through the object.
 */
package com.mivadex.tgsf.bean

import java.io.Serializable

data class GoodsDetailBean(
    val code: Int,
    val data: Data,
    val msg: String
) : Serializable {
    /**
     * Yes/no-style flags are typed unevenly: isConsultProduct, isLawProduct and isPlatformPay are
     * Int, while isFavorite, isThreshold and isRecommended are String.
     */
    data class Data(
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
        val productSpecList: ArrayList<ProductSpec>,
        val productDefaultSpec: OrderInfo,

        val merchantDescription: String,
        val merchantId: String,
        val merchantType: String,
        val merchantName: String,
        val merchantAvatar: String,

        val isFavorite: String,
        val isConsultProduct: Int,
        val isThreshold: String,
        val isLawProduct: Int,

        val isPlatformPay: Int,
        val isEnterpriseServiceProduct  : String
    ) : Serializable{




        /**
         * description is the only nullable field here, so readers of a spec must handle null.
         */
        data class ProductSpec(
            val id: String,
            val productId: String,
            val price: String,
            val name: String,
            val type: String,
            val rate: String,
            val description: String?
        ) : Serializable

        /**
         * 默认使用的规格商品
         */
        data class OrderInfo(
            val id: String,
            val productId: String,
            val price: String,
            val name: String,
            val mainImage: String,
        ):Serializable

    }
}
