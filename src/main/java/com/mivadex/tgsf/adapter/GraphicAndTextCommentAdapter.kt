/*
 * Shows comments as list rows with the commenter's avatar, name, time and text, plus a block for
 * the first reply when a comment has children. replyMode is fixed at construction and decides
 * whether comments without replies show a reply label and react to clicks. Those clicks go to the
 * lambda stored by setOnReplyClickListener. LoadMoreModule lets the list load further pages.
 */
package com.mivadex.tgsf.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.CommunityVodCompositeTreeBean
import com.mivadex.tgsfkotlin.Unit.R

class GraphicAndTextCommentAdapter(layoutResId: Int, data: ArrayList<CommunityVodCompositeTreeBean.Data>, private var replyMode: Boolean) :
    BaseQuickAdapter<CommunityVodCompositeTreeBean.Data, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    /**
     * Null until setOnReplyClickListener is called. It is invoked with ?. so a click before then
     * does nothing.
     */
    private var onReplyClickListener: ((Int, CommunityVodCompositeTreeBean.Data) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: CommunityVodCompositeTreeBean.Data) {
        val context = holder.itemView.context

        // A comment with no children hides the reply block. Only these rows can have a reply click
        // handler.
        if (item.children.isEmpty()) {
                holder.getView<RelativeLayout>(R.id.rlReply).visibility = View.GONE

                Glide.with(context).load(item.userAvatar).into(holder.getView<ImageView>(R.id.imgCov))

                holder.setText(R.id.tvName, item.userName).setText(R.id.tvTime, item.createTime)

                // In replyMode the content gets two spaces and a reply label, and a click reports
                // holder.adapterPosition. That is the position at click time, and it is
                // NO_POSITION (-1) if the row is being removed.
                if (replyMode) {
                    holder.setText(R.id.tvContent, item.compositeContent + "  " + "回复")
                    holder.itemView.setOnClickListener {
                        onReplyClickListener?.invoke(holder.adapterPosition, item)
                    }
                } else {
                    holder.setText(R.id.tvContent, item.compositeContent)
                    // The handler is cleared on purpose, because a recycled holder may still carry
                    // one from an earlier reply-mode row.
                    holder.itemView.setOnClickListener(null)
                }
        } else {
                holder.getView<RelativeLayout>(R.id.rlReply).visibility = View.VISIBLE

                Glide.with(context).load(item.userAvatar).into(holder.getView<ImageView>(R.id.imgCov))
                holder.setText(R.id.tvName, item.userName).setText(R.id.tvTime, item.createTime)
                // Comments that already have replies never get a click handler, in either mode.
                if (replyMode) {
                    holder.setText(R.id.tvContent, item.compositeContent + "")
                    holder.itemView.setOnClickListener(null)
                } else {
                    holder.setText(R.id.tvContent, item.compositeContent)
                    holder.itemView.setOnClickListener(null)
                }

                // Only children[0] is shown; any later replies are not displayed in this row.
                Glide.with(context).load(item.children[0].userAvatar).into(holder.getView<ImageView>(R.id.imgReplyCov))
                // The tag reads as the child's name, the reply word, then the parent's name,
                // joined by spaces.
                holder.setText(
                        R.id.tvNameTag,
                        item.children[0].userName + " " + " 回复" + " " + item.userName
                )
                holder.setText(R.id.tvReplyTime, item.children[0].createTime)
                    .setText(R.id.tvReplyContent, item.children[0].compositeContent)

        }
    }

    fun setOnReplyClickListener(listener: (Int, CommunityVodCompositeTreeBean.Data) -> Unit) {
        this.onReplyClickListener = listener
    }
}
