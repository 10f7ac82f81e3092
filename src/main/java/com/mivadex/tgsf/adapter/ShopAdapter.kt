/*
 * Binds goods items for a load-more list, showing title, price and main image. On every bind the
 * image view is resized to a square whose side is half the screen width left after subtracting 40
 * dp.
 */
package com.mivadex.tgsf.adapter

import android.content.Context
import android.widget.ImageView
import app.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.GoodListBean
import com.mivadex.tgsfkotlin.Unit.R

/**
 * @ Describe： 商城
 */

class ShopAdapter(layoutResId: Int, data: ArrayList<GoodListBean.Data.Item0>, content: Context) : BaseQuickAdapter<GoodListBean.Data.Item0, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {
    var appContext = content
    override fun convert(holder: BaseViewHolder, item: GoodListBean.Data.Item0) {
        holder.setText(R.id.tvTitle, item.name)
        holder.setText(R.id.tvPrice, item.price)
        // Glide shows the common logo while loading and again if mainImage fails to load.
        Glide.with(context).load(item.mainImage).placeholder(com.mivadex.common.R.mipmap.logo).error(com.mivadex.common.R.mipmap.logo).into(holder.getView<ImageView>(R.id.imgCov))
        val layoutParams = holder.getView<ImageView>(R.id.imgCov).layoutParams
        // Screen width minus 40 dp, halved. With a screen width of 1080 px and 40 dp converting to
        // 120 px, the side is (1080 - 120) / 2 = 480 px. Height and width use the same formula, so
        // the image stays square.
        layoutParams.height = (ScreenUtils.getScreenWidth(appContext) - ScreenUtils.dpToPx(context, (10 * 2 + 10 * 2).toFloat())) / 2
        layoutParams.width = (ScreenUtils.getScreenWidth(appContext) - ScreenUtils.dpToPx(context, (10 * 2 + 10 * 2).toFloat())) / 2
        holder.getView<ImageView>(R.id.imgCov).layoutParams = layoutParams
    }

}
