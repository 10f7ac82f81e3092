/*
 * Binds suggestion-type chips for a feedback form, styling each one from its isChoose flag. Chosen
 * items get the highlighted background with white text, and the others get the plain background
 * with black text. The adapter only reads isChoose and never changes it, so a new choice shows
 * only once the row is bound again.
 */
package com.mivadex.tgsf.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.SuggestionTypeListBean
import com.mivadex.tgsfkotlin.Unit.R

class ComplatintsProposalsAddAdapter(layoutResId: Int, data: ArrayList<SuggestionTypeListBean.Data>, content: Context) : BaseQuickAdapter<SuggestionTypeListBean.Data, BaseViewHolder>(layoutResId,data), LoadMoreModule {

    /**
     * Used only to resolve the text colors.
     */
    var hostContext:Context = content

    override fun convert(holder: BaseViewHolder, item: SuggestionTypeListBean.Data) {
        if(item.isChoose){
            holder.itemView.setBackgroundResource(R.drawable.bg_complaints_proposals_add_edt_choose)
            holder.getView<TextView>(R.id.tvName).setTextColor(
                hostContext.resources.getColor(
                    R.color.white))
        }else{
            holder.itemView.setBackgroundResource(R.drawable.bg_complaints_proposals_add_edt)
            holder.getView<TextView>(R.id.tvName).setTextColor(
                hostContext.resources.getColor(
                    R.color.black))
        }
        holder.setText(R.id.tvName, item.typeName)
    }
}
