/*
 * Binds a user's own community posts into a load-more list, picking the cover source by post type
 * and a review-status label by approval status. Each row also shows the title, creation time and
 * visit count as given.
 */
package com.mivadex.tgsf.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.HistoryCommunityVodPageBean
import com.mivadex.tgsfkotlin.Unit.R

class CommunityAdapter(layoutResId: Int, data: ArrayList<HistoryCommunityVodPageBean.Data.Item8>) : BaseQuickAdapter<HistoryCommunityVodPageBean.Data.Item8, BaseViewHolder>(layoutResId,data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: HistoryCommunityVodPageBean.Data.Item8) {
        // Type "1" loads imageUrl and hides the video tag; any other type loads coverImage and
        // shows the tag.
        if(item.type == "1"){
            (Glide.with(context).load(item.imageUrl).into(holder.getView<ImageView>(R.id.imgCov)))
            holder.getView<ImageView>(R.id.imgVideoTag).visibility = View.GONE
        }else{
            (Glide.with(context).load(item.coverImage).into(holder.getView<ImageView>(R.id.imgCov)))
            holder.getView<ImageView>(R.id.imgVideoTag).visibility = View.VISIBLE
        }
        // "0", "1" and "2" map to the under-review, published and rejected labels and make the
        // label visible; any other value leaves tvStatus as it is.
        if(item.approvalStatus == "0"){
            holder.getView<TextView>(R.id.tvStatus).text = "审核中"
            holder.getView<TextView>(R.id.tvStatus).visibility = View.VISIBLE
        }else if(item.approvalStatus == "1"){
            holder.getView<TextView>(R.id.tvStatus).text = "已发布"
            holder.getView<TextView>(R.id.tvStatus).visibility = View.VISIBLE
        }else if(item.approvalStatus == "2"){
            holder.getView<TextView>(R.id.tvStatus).text = "未通过"
            holder.getView<TextView>(R.id.tvStatus).visibility = View.VISIBLE
        }
        // Title, time and count are set straight from the item's strings with no formatting.
        holder.getView<TextView>(R.id.tvTitle).text = item.title
        holder.getView<TextView>(R.id.tvTime).text = item.createTime
        holder.getView<TextView>(R.id.tvNum).text = item.visitCount
    }
}
