/*
 * Models a paged wallet transaction response: Data carries one page of Item0 entries plus an
 * overall total.
 */
package com.mivadex.tgsf.bean

import java.util.ArrayList

data class WalletTransactionPageListBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    /**
     * total is its own field and is not derived from the size of list.
     */
    data class Data(
        val list: ArrayList<Item0>,
        val total: Int
    ) {
        data class Item0(
            val transactionType: String,
            val transactionTypeName: String,
            val amount: String,
            val transactionTime: String,
            val correlationNo: String,
            val plusSign: String
        )
    }
}
