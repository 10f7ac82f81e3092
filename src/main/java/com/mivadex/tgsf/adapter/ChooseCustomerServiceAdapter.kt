/*
 * Binds one customer-service entry per row of a load-more list, loading the avatar through Glide
 * and showing the nickname and description text.
 */
package com.mivadex.tgsf.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.LegalCustomerListBean
import com.mivadex.tgsfkotlin.Unit.R

class ChooseCustomerServiceAdapter(
    layoutResId: Int,
    data: ArrayList<LegalCustomerListBean.Data.Item0>
) : BaseQuickAdapter<LegalCustomerListBean.Data.Item0, BaseViewHolder>(
    layoutResId, data
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LegalCustomerListBean.Data.Item0) {
        // The avatar URL goes to Glide unchanged, and the common logo shows as the placeholder
        // until the load finishes.
        Glide.with(context).load(item.avatar).placeholder(com.mivadex.common.R.mipmap.logo)
            .into(holder.getView<ImageView>(R.id.imgCov))
        holder.getView<TextView>(R.id.tvName).text = item.nickName
        holder.getView<TextView>(R.id.tvDes).text = item.legalDescription
    }
}
