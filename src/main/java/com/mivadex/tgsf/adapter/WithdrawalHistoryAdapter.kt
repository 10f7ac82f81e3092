/*
 * Fills each withdrawal record row with the amount, times and approval state, using a
 * BaseQuickAdapter that also mixes in LoadMoreModule for the library's load-more support. convert
 * runs for each bound item and shows or hides the rlSHSJ and rlBHYY rows by approvalStatus.
 */
package com.mivadex.tgsf.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.WalletWithdrawPageListBean
import com.mivadex.tgsfkotlin.Unit.R
import java.util.ArrayList

/**
 * 提现记录
 */
class WithdrawalHistoryAdapter(layoutResId: Int, data: ArrayList<WalletWithdrawPageListBean.Data.Item0>) :
    BaseQuickAdapter<WalletWithdrawPageListBean.Data.Item0, BaseViewHolder>(layoutResId, data),LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: WalletWithdrawPageListBean.Data.Item0) {
        // The three text fields are set for every status, before the status branch decides which
        // rows show.
        holder.getView<TextView>(R.id.tvAccount).text = item.amount
        holder.getView<TextView>(R.id.tvTime).text = item.createTime
        holder.getView<TextView>(R.id.tvReviewTime).text = item.approvalTime

        //审核状态（0=待审批，1=审批通过，2=审批未通过
        if (item.approvalStatus=="0"){
            // Status "0" hides both rlSHSJ and rlBHYY, "1" shows only rlSHSJ, and "2" shows both
            // and fills in the rejection reason.
            holder.getView<TextView>(R.id.tvStatus).text = "待审批"
            holder.getView<RelativeLayout>(R.id.rlSHSJ).visibility = View.GONE
            holder.getView<RelativeLayout>(R.id.rlBHYY).visibility = View.GONE
        }else if (item.approvalStatus=="1"){
            holder.getView<TextView>(R.id.tvStatus).text = "审批通过"
            holder.getView<RelativeLayout>(R.id.rlSHSJ).visibility = View.VISIBLE
            holder.getView<RelativeLayout>(R.id.rlBHYY).visibility = View.GONE
        }else if (item.approvalStatus=="2"){
            holder.getView<TextView>(R.id.tvStatus).text = "审批未通过"
            holder.getView<RelativeLayout>(R.id.rlSHSJ).visibility = View.VISIBLE
            holder.getView<RelativeLayout>(R.id.rlBHYY).visibility = View.VISIBLE
            // tvReasonRejection is written only here; a status outside "0", "1" and "2" leaves the
            // status text and both rows as they were.
            holder.getView<TextView>(R.id.tvReasonRejection).text = item.reasonRejection
        }
    }
}
