/*
 * Binds favorited community items into rows through BaseQuickAdapter with LoadMoreModule. The
 * item's type chooses which image fills the cover and whether the video tag shows, and the title
 * and visit count are filled for every row.
 */
package com.mivadex.tgsf.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.CommunityVodFavoritesBean
import com.mivadex.tgsfkotlin.Unit.R

class MyCollectionRightAdapter(layoutResId: Int, data: ArrayList<CommunityVodFavoritesBean.Data.Item8>) :
    BaseQuickAdapter<CommunityVodFavoritesBean.Data.Item8, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CommunityVodFavoritesBean.Data.Item8) {
        // Type "1" loads imageUrl and hides the video tag, and any other value loads coverImage
        // and shows it. Both branches set visibility because rows are reused and would otherwise
        // keep an earlier item's state.
        if (item.type == "1") {
            Glide.with(context).load(item.imageUrl).into(holder.getView<ImageView>(R.id.imgCov))
            holder.getView<ImageView>(R.id.imgVideoTag).visibility = View.GONE
        } else {
            Glide.with(context).load(item.coverImage).into(holder.getView<ImageView>(R.id.imgCov))
            holder.getView<ImageView>(R.id.imgVideoTag).visibility = View.VISIBLE
        }

        holder.getView<TextView>(R.id.tvTitle).text = item.title
        // visitCount is shown exactly as stored, with no formatting.
        holder.getView<TextView>(R.id.tvNum).text = item.visitCount

    }
}
