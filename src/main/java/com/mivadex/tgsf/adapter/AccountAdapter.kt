/*
 * Binds one wallet transaction per row in a load-more list. The amount takes its sign from
 * plusSign and its color from the transactionType code, and the row's label comes from
 * transactionTypeName. The reference number and its copy icon appear only when correlationNo is
 * not empty.
 */
package com.mivadex.tgsf.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.WalletTransactionPageListBean
import com.mivadex.tgsfkotlin.Unit.R

class AccountAdapter(layoutResId:Int,
    data:ArrayList<WalletTransactionPageListBean.Data.Item0>):
    BaseQuickAdapter<WalletTransactionPageListBean.Data.Item0, BaseViewHolder>(layoutResId,data),LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WalletTransactionPageListBean.Data.Item0) {
        // Only a plusSign equal to "1" gives a plus; any other value, null included, prints a
        // minus, so an amount of "20.00" becomes "-20.00".
        if(item.plusSign=="1"){
            holder.getView<TextView>(R.id.tvAccount).text = "+"+item.amount
        }else{
            holder.getView<TextView>(R.id.tvAccount).text = "-"+item.amount
        }

        // Codes 1, 2, 3 and 8 share the account_add color, 4 uses black, 5 uses colorPrimary and 6
        // uses purple_200, and any other code, such as 7, falls through to teal_200.
        if(item.transactionType=="1"){
            holder.getView<TextView>(R.id.tvName).text = "分红(商户)"
            holder.getView<TextView>(R.id.tvAccount).setTextColor(context.resources.getColor(R.color.account_add))
        }else if(item.transactionType=="2"){
            holder.getView<TextView>(R.id.tvName).text = "分红(推广商)"
            holder.getView<TextView>(R.id.tvAccount).setTextColor(context.resources.getColor(R.color.account_add))
        }else if(item.transactionType=="3"){
            holder.getView<TextView>(R.id.tvName).text = "分红(代理商)"
            holder.getView<TextView>(R.id.tvAccount).setTextColor(context.resources.getColor(R.color.account_add))
        }else if(item.transactionType=="4"){
            holder.getView<TextView>(R.id.tvName).text = "提现"
            holder.getView<TextView>(R.id.tvAccount).setTextColor(context.resources.getColor(R.color.black))
        }else if(item.transactionType=="5"){
            holder.getView<TextView>(R.id.tvName).text = "系统调整"
            holder.getView<TextView>(R.id.tvAccount).setTextColor(context.resources.getColor(R.color.colorPrimary))
        }else if(item.transactionType=="6"){
            holder.getView<TextView>(R.id.tvName).text = "财务调整"
            holder.getView<TextView>(R.id.tvAccount).setTextColor(context.resources.getColor(R.color.purple_200))
        }else if(item.transactionType=="8"){
            holder.getView<TextView>(R.id.tvName).text = "补贴（推广商）"
            holder.getView<TextView>(R.id.tvAccount).setTextColor(context.resources.getColor(R.color.account_add))
        } else{
            holder.getView<TextView>(R.id.tvName).text = "其他"
            holder.getView<TextView>(R.id.tvAccount).setTextColor(context.resources.getColor(R.color.teal_200))
        }

        // This overwrites whatever label the type chain above wrote, so the shown name is always
        // transactionTypeName and the chain only settles the amount color.
        holder.getView<TextView>(R.id.tvName).text = item.transactionTypeName
        holder.getView<TextView>(R.id.tvTime).text = item.transactionTime
        // Both views are set on every bind, in both branches, because holders are reused and a row
        // hidden for one item must reappear for the next.
        if(item.correlationNo == ""){
            holder.getView<TextView>(R.id.tvNo).visibility = View.GONE
            holder.getView<ImageView>(R.id.imgCopy).visibility = View.GONE
        }else{
            holder.getView<TextView>(R.id.tvNo).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.imgCopy).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tvNo).text = item.correlationNo
        }
    }
}
