/*
 * Holds a response with a code, a message and a Data page listing Item0 records alongside a total
 * count.
 */
package com.mivadex.tgsf.bean

import java.io.Serializable
import java.util.ArrayList

data class MessageIndexBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) : Serializable {
    data class Data(
        val list: ArrayList<Item0>,
        val total: Int
    ):Serializable {
        /**
         * All eight fields, isReply included, are kept as Strings.
         */
        data class Item0(
            val contact: String,
            val suggestion: String,
            val suggestionFiles: String,
            val type: String,
            val reply:String,
            val initiateTime:String,
            val replyTime:String,
            val isReply: String
        ):Serializable
    }
}
