/*
 * Binds community feed posts into a load-more list, giving each row a cover, the author's avatar
 * and name, the title and the visit count. Type "1" posts show imageUrl with the play icon hidden.
 * Every other type shows coverImage with the play icon visible.
 */
package com.mivadex.tgsf.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.CommunityVodPageBean
import com.mivadex.tgsfkotlin.Unit.R

class CommunityListAdapter(layoutResId: Int, data: ArrayList<CommunityVodPageBean.Data.Item0>) : BaseQuickAdapter<CommunityVodPageBean.Data.Item0, BaseViewHolder>(layoutResId,data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CommunityVodPageBean.Data.Item0) {
        if(item.type == "1"){
            (Glide.with(context).load(item.imageUrl).into(holder.getView<ImageView>(R.id.img)))
            holder.getView<ImageView>(R.id.imgPlay).visibility = View.GONE
        }else{
            (Glide.with(context).load(item.coverImage).into(holder.getView<ImageView>(R.id.img)))
            holder.getView<ImageView>(R.id.imgPlay).visibility = View.VISIBLE
        }
        (Glide.with(context).load(item.userAvatar).into(holder.getView<ImageView>(R.id.ivImg)))
        holder.getView<TextView>(R.id.name).text = item.userName
        holder.getView<TextView>(R.id.tvName).text = item.title
        holder.getView<TextView>(R.id.tvCount).text = item.visitCount
    }
}
