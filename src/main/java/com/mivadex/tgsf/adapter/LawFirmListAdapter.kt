/*
 * Binds paged merchant items to cards through BaseQuickAdapter with LoadMoreModule. convert sets
 * the name, description and avatar. The overridden onBindViewHolder calls super first, which
 * reaches convert, and then adds the position-based rank image, the online-status badge, the
 * payment-status badge and an optional click. Both status blocks read data[position], so positions
 * must match indexes in the backing list.
 */
package com.mivadex.tgsf.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.MerchantListBean
import com.mivadex.tgsfkotlin.Unit.R

import app.ext.singleClick

import java.util.ArrayList

class LawFirmListAdapter(layoutResId: Int, data: ArrayList<MerchantListBean.Data.Item0>) :
    BaseQuickAdapter<MerchantListBean.Data.Item0, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    /**
     * Fills only the per-item text and avatar. Status and rank visuals are set later in
     * onBindViewHolder.
     */
    override fun convert(holder: BaseViewHolder, item: MerchantListBean.Data.Item0) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvSCLY, item.description)
        Glide.with(context)
            .load(item.avatar + "?x-oss-process=image/quality,q_80")
            .into(holder.getView<ImageView>(R.id.imgAv))

    }

    /**
     * Being a fun interface, this listener can be given as a lambda. It is separate from
     * BaseQuickAdapter's own item-click listener.
     */
    fun interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, id: String)
    }

    private var onItemClickListener: OnItemClickListener? =
        null //Within the adapter define an instance of this interface
    fun setOnItemClickListener(listener: OnItemClickListener?) { onItemClickListener = listener }

    /**
     * super must run first so convert has filled the row before the extra views are adjusted.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Rows 0, 1 and 2 show imgTop and all later rows hide it. Setting visibility in every
        // branch keeps a recycled holder from carrying a previous row's state.
        when(position){
            0 ->{
                holder.getView<ImageView>(R.id.imgTop).visibility = View.VISIBLE
            }
            1 ->{
                holder.getView<ImageView>(R.id.imgTop).visibility = View.VISIBLE
            }
            2 ->{
                holder.getView<ImageView>(R.id.imgTop).visibility = View.VISIBLE
            }
            else ->{
                holder.getView<ImageView>(R.id.imgTop).visibility = View.GONE
            }
        }

        // 0表示离线、1表示在线
        when(data[position].imUserStatus){
            "0" ->{
                // This branch runs only when the status is exactly "0". Any other value, "1" or
                // null included, falls to the online branch.
                Glide.with(context)
                    .load(R.mipmap.icon_lx)
                    .into(holder.getView<ImageView>(R.id.imgZXZT))

                holder.getView<TextView>(R.id.tvZXZT).text = "离线"
                holder.getView<RelativeLayout>(R.id.rlBottom).setBackgroundResource(R.drawable.bg_law_firm_lx)
                holder.getView<TextView>(R.id.tvZXZT).setTextColor(context.getColor(com.mivadex.widget.R.color.white))
            }
            else ->{
                Glide.with(context)
                    .load(R.mipmap.icon_zx)
                    .into(holder.getView<ImageView>(R.id.imgZXZT))

                holder.getView<TextView>(R.id.tvZXZT).text = "在线"
                holder.getView<RelativeLayout>(R.id.rlBottom).setBackgroundResource(R.drawable.bg_law_firm_zx)
                holder.getView<TextView>(R.id.tvZXZT).setTextColor(context.getColor(com.mivadex.widget.R.color.white))
            }
        }


        // 1表示开通、0表示未开通
        when(data[position].isOpenEasePay){
            "0" -> {
                // Only "0" hides imgBg. Every other value, for example "1", shows it, and each
                // branch sets visibility so recycled rows are reset.
                Glide.with(context)
                    .load(R.mipmap.icon_wkt)
                    .into(holder.getView<ImageView>(R.id.imgKTORWKT))

                holder.getView<ImageView>(R.id.imgBg).visibility = View.GONE
            }
            else -> {
                Glide.with(context)
                    .load(R.mipmap.icon_ykt)
                    .into(holder.getView<ImageView>(R.id.imgKTORWKT))

                holder.getView<ImageView>(R.id.imgBg).visibility = View.VISIBLE
            }
        }
        // The click is wired only if a listener exists at bind time. It reports the id of
        // data[position] as it was at this bind.
        if (onItemClickListener != null) {
            holder.itemView.singleClick {
                onItemClickListener?.onItemClick(
                    holder.itemView,
                    position,
                    data[position].id
                ) //call the method that defined in the OnItemClickListener interface
            }
        }
    }

}
