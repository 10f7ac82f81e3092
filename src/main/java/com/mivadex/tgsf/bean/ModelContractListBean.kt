/*
 * Holds a response whose data is a plain list of Data records, with no total.
 */
package com.mivadex.tgsf.bean

import java.io.Serializable
import java.util.ArrayList

data class ModelContractListBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val msg: String
) : Serializable {
    /**
     * Also Serializable, so the whole response can be serialized.
     */
    data class Data(
        val content: String,
        val fileUrl: String,
        val id: String,
        val name: String,
        val sortOrder: String,
        val type: String
    ):Serializable
}
