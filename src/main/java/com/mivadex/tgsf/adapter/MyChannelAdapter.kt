/*
 * Binds paged distributor user items into rows through BaseQuickAdapter. Each row shows the name,
 * the phone number and a shortened approval time, and LoadMoreModule enables load-more paging for
 * the list.
 */
package com.mivadex.tgsf.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.DistributorUserPageListBean
import com.mivadex.tgsfkotlin.Unit.R

class MyChannelAdapter(layoutResId: Int, data: ArrayList<DistributorUserPageListBean.Data.Item0>) :
    BaseQuickAdapter<DistributorUserPageListBean.Data.Item0, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DistributorUserPageListBean.Data.Item0) {
        holder.getView<TextView>(R.id.tvName).text = item.realName
        holder.getView<TextView>(R.id.tvTel).text = item.phonenumber
        // Keeps only the first ten characters of approvalTime, so the value needs at least ten
        // characters or substring throws.
        holder.getView<TextView>(R.id.tvTime).text = item.approvalTime.substring(0,10)
    }
}
