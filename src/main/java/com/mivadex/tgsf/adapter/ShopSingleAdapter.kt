/*
 * Binds goods items for a load-more list with title, price, subtitle and main image. Unlike
 * ShopAdapter, it leaves the image at its layout-defined size.
 */
package com.mivadex.tgsf.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.GoodListBean
import com.mivadex.tgsfkotlin.Unit.R

/**
 * @ Describe： 商城
 */

class ShopSingleAdapter(layoutResId: Int, data: ArrayList<GoodListBean.Data.Item0>, content: Context) : BaseQuickAdapter<GoodListBean.Data.Item0, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {
    var appContext = content
    override fun convert(holder: BaseViewHolder, item: GoodListBean.Data.Item0) {
        holder.setText(R.id.tvTitle, item.name)
        holder.setText(R.id.tvPrice, item.price)
        holder.setText(R.id.tvTitleMore, item.subtitle)
        // Uses the adapter's own context for Glide. The common logo covers both the loading state
        // and a failed mainImage load.
        Glide.with(context).load(item.mainImage).placeholder(com.mivadex.common.R.mipmap.logo).error(com.mivadex.common.R.mipmap.logo).into(holder.getView<ImageView>(R.id.imgCov))
    }

}
