/*
 * Binds one community feed item per row of a load-more list, filling a cover image, title, author
 * avatar, author name and visit count. Items of type "1" take their cover from imageUrl and hide
 * the play icon. Every other type takes coverImage and shows the play icon. Both branches set the
 * same title, avatar, name and count fields, so only the cover source and the play icon differ.
 */
package com.mivadex.tgsf.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.CommunityVodPageBean.Data.Item0
import com.mivadex.tgsfkotlin.Unit.R

class NewsAdapter (layoutResId: Int, data: ArrayList<Item0>) :
    BaseQuickAdapter<Item0, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Item0) {
        // Any type value other than "1", including null, falls to the else branch.
        if (item.type=="1") {
            Glide.with(context).load(item.imageUrl).into(holder.getView<ImageView>(R.id.img))
            // Visibility is set in both branches because rows are recycled, and a row last bound
            // as a video would otherwise keep its play icon.
            holder.getView<ImageView>(R.id.imgPlay).visibility = View.GONE
            //标题
            holder.getView<TextView>(R.id.tvName).text = item.title
            //头像
            Glide.with(context).load(item.userAvatar).into(holder.getView<ImageView>(R.id.ivImg))
            //用户名称
            holder.getView<TextView>(R.id.name).text = item.userName
            //访问次数
            holder.getView<TextView>(R.id.tvCount).text = item.visitCount

        } else {
            Glide.with(context).load(item.coverImage).into(holder.getView<ImageView>(R.id.img))

            holder.getView<ImageView>(R.id.imgPlay).visibility = View.VISIBLE
            //标题
            holder.getView<TextView>(R.id.tvName).text = item.title
            //头像
            Glide.with(context).load(item.userAvatar).into(holder.getView<ImageView>(R.id.ivImg))
            //用户名称
            holder.getView<TextView>(R.id.name).text = item.userName
            //访问次数
            holder.getView<TextView>(R.id.tvCount).text = item.visitCount
        }

    }
}
