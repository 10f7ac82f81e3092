/*
 * Immutable data classes wrap one product record in a response envelope of code, data and msg; the
 * record holds a default spec and a list of further specs.
 */
package com.mivadex.tgsf.bean

/**
 * Data class equality compares code, data and msg, so two envelopes match only when their nested
 * product records also compare equal.
 */
data class ConsultProductInfoBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    /**
     * productSpecList is a val but holds a mutable ArrayList, so its entries can still change.
     * Flag fields mix String and Int types, so each must be compared with its own type.
     */
    data class Data(
        val categoryId: Int,
        val details: String,
        val id: String,
        val isConsultProduct: Int,
        val isFavorite: String,
        val isHot: String,
        val isPlatform: Int,
        val isRecommended: String,
        val isThreshold: Int,
        val mainImage: String,
        val merchantAvatar: String,
        val merchantDescription: String,
        val merchantId: Int,
        val merchantName: String,
        val merchantType: String,
        val name: String,
        val price: String,
        val productDefaultSpec: ProductDefaultSpec,
        val productSpecList: ArrayList<ProductSpec>,
        val salesVolume: Int,
        val sortOrder: Int,
        val status: String,
        val subtitle: String,
        val visitCount: Int
    ) {
        /**
         * This type has the same fields as ProductSpec plus mainImage, so the two types are
         * distinct and a value must be mapped to move between them.
         */
        data class ProductDefaultSpec(
            val description: String,
            val id: Int,
            val mainImage: String,
            val name: String,
            val price: String,
            val productId: Int,
            val rate: String,
            val type: Int
        )

        /**
         * Each entry points back to its product through productId, and price and rate are stored
         * as Strings.
         */
        data class ProductSpec(
            val description: String,
            val id: Int,
            val name: String,
            val price: String,
            val productId: Int,
            val rate: String,
            val type: Int
        )
    }
}
