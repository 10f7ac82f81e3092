/*
 * Binds each call record of a paged list to a row that shows the answer time and the call duration
 * in minutes.
 */
package com.mivadex.tgsf.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.YinSiHaoCallPageBean.Data.Item0
import com.mivadex.tgsfkotlin.Unit.R

class OrderDetailsAdapter(layoutResId: Int, data: ArrayList<Item0>) :
    BaseQuickAdapter<Item0, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Item0) {
        holder.getView<TextView>(R.id.tvTime).text = item.opAnswerTime
        // The duration is shown exactly as received, followed by the minute suffix. For example,
        // thsc "3" reads 3分钟.
        holder.getView<TextView>(R.id.tvTHSC).text = item.thsc + "分钟"

    }
}
