/*
 * Holds a merchant's parsed composite-score response: code and msg wrap a Data payload carrying
 * the overall score plus a list of individual reviews.
 */
package com.mivadex.tgsf.bean

/**
 * 商家综合评分info
 */
data class MerchantCompositeScoreInfoByIdBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        //商家综合评分
        val compositeScore: String,
        val productCompositeScores: ArrayList<ProductCompositeScore>
    ) {
        /**
         * Each review keeps its score and time as strings, so callers must parse them before
         * comparing or sorting.
         */
        data class ProductCompositeScore(
            val id: String,
            //用户昵称
            val evaluateBobUserNickName: String,
            //用户头像
            val evaluateBobUserAvatar: String,
            //评价内容
            val evaluateContent: String,
            //综合评分
            val evaluateScore: String,
            //评论时间
            val createTime: String
        )
    }
}
