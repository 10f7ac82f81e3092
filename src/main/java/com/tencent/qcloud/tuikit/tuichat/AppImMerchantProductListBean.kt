/*
 * Holds a merchant product list response: a status code and message around a Data page, which in
 * turn holds the product entries and a total. Every product field is a String, even prices, counts
 * and flags, so any code that sorts or does maths on them must parse them first.
 */
package com.tencent.qcloud.tuikit.tuichat

import java.util.ArrayList

/*商品*/
data class AppImMerchantProductListBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * One page of results; total is a separate value from the service, not computed from
     * list.size.
     */
    data class Data(
        val list: ArrayList<Item0>,
        val total: Int
    ) {
        /**
         * One product row, read by ChatChooseShopAdapter for its image, name and price.
         */
        data class Item0(
            val categoryId: String,
            val details: String,
            val id: String,
            val isHot: String,
            val isPlatform: String,
            val isRecommended: String,
            val isThreshold: String,
            val mainImage: String,
            val merchantAvatar: String,
            val merchantId: String,
            val merchantName: String,
            val merchantType: String,
            val name: String,
            val price: String,
            val salesVolume: String,
            val sortOrder: String,
            val status: String,
            val subtitle: String,
            val visitCount: String
        )
    }
}
