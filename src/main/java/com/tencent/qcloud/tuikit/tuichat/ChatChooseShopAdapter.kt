/*
 * Fills list rows for choosing a product: each row gets an item's main image, name and price.
 * LoadMoreModule adds load-more support to the adapter's list.
 */
package com.tencent.qcloud.tuikit.tuichat

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

class ChatChooseShopAdapter(layoutResId: Int, data: ArrayList<AppImMerchantProductListBean.Data.Item0>) :
    BaseQuickAdapter<AppImMerchantProductListBean.Data.Item0, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    /**
     * Runs each time a row is bound; rows are reused, so every view must be set again here to
     * avoid showing a previous item's data.
     */
    public override fun convert(holder: BaseViewHolder, item: AppImMerchantProductListBean.Data.Item0) {
        // The logo mipmap shows in imgCov until Glide has loaded mainImage.
        Glide.with(context)
            .load(item.mainImage)
            .placeholder(com.mivadex.common.R.mipmap.logo) //设置缺省图
            .into(holder.getView<ImageView>(R.id.imgCov))

        holder.getView<TextView>(R.id.tvTitle).text = item.name
        // The price String is shown as it is, with no formatting or currency sign added.
        holder.getView<TextView>(R.id.tvPrice).text = item.price
    }
}
