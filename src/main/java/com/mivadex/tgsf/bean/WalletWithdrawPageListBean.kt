/*
 * Models a paged withdrawal response where each Item0 keeps amount, approval status, times and
 * rejection reason as strings.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

data class WalletWithdrawPageListBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    /**
     * total is stored apart from list and is not computed from it.
     */
    data class Data(
        val list: ArrayList<Item0>,
        val total: Int
    ) {
        data class Item0(
            val amount: String,
            val approvalStatus: String,
            val createTime: String,
            val approvalTime: String,
            val reasonRejection: String
        )
    }
}
