/*
 * Models a response holding a code, a message, a paged list of items and a total count. Each item
 * exposes itemType through MultiItemEntity from the BaseRecyclerViewAdapterHelper library, so a
 * multi-type adapter can choose a layout for each item.
 */
package com.mivadex.tgsf.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.ArrayList

class NewsConsultationListBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val list: ArrayList<Item0>,
        val total: Int
    ) {
        data class Item0(
            val id: String,
            val time: String,
            override val itemType: Int,
            val title: String,
            val srcImg: ArrayList<String>,
            val videoUrl: String,
            val correlationLawID: String,
            val correlationLawName: String,
            val correlationLawTitle: String
        ): MultiItemEntity {
            /**
             * The TYPE_ constants are strings, whereas itemType is an Int, so matching one against
             * the other needs a conversion.
             */
            companion object{
                const val TYPE_1 = "1"
                const val TYPE_2 = "2"
                const val TYPE_3 = "3"
                const val TYPE_4 = "4"
                const val TYPE_5 = "5"
                const val TYPE_6 = "6"
                const val TYPE_7 = "7"
                const val TYPE_8 = "8"
            }
        }
    }
}
