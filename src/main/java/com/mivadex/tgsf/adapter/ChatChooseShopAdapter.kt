/*
 * Binds one product per row of a load-more list. The main image is loaded with Glide into imgCov,
 * and the name and price strings are copied into two text views.
 */
package com.mivadex.tgsf.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.AppImMerchantProductListBean
import com.mivadex.tgsfkotlin.Unit.R

class ChatChooseShopAdapter(
    layoutResId: Int,
    data: ArrayList<AppImMerchantProductListBean.Data.Item0>
) : BaseQuickAdapter<AppImMerchantProductListBean.Data.Item0, BaseViewHolder>(
    layoutResId, data
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: AppImMerchantProductListBean.Data.Item0) {
        // The common logo mipmap shows while the image loads. The request is tied to the adapter's
        // context through Glide.with, so it follows that context's lifecycle.
        Glide.with(context).load(item.mainImage).placeholder(com.mivadex.common.R.mipmap.logo)
            .into(holder.getView<ImageView>(R.id.imgCov))
        holder.getView<TextView>(R.id.tvTitle).text = item.name
        holder.getView<TextView>(R.id.tvPrice).text = item.price

    }
}
