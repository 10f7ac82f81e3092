/*
 * Binds one invited-partner record per row of a load-more list. Phone and name get fixed Chinese
 * prefixes, and the invitation time is shown as it comes. The approval-status code picks both a
 * label and a text color from the widget module's color resources.
 */
package com.mivadex.tgsf.adapter

import android.annotation.SuppressLint
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.ChannelPartnerInvitationListBean
import com.mivadex.tgsfkotlin.Unit.R

class ChannelPartnerInvitationAdapter(
    layoutResId: Int,
    data: ArrayList<ChannelPartnerInvitationListBean.Data.Item0>
) : BaseQuickAdapter<ChannelPartnerInvitationListBean.Data.Item0, BaseViewHolder>(
    layoutResId, data
), LoadMoreModule {
    /**
     * The annotation silences the lint warning about building setText strings from literals, since
     * the prefixes here are hard-coded rather than string resources.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ChannelPartnerInvitationListBean.Data.Item0) {
        holder.getView<TextView>(R.id.tvPhone).text = "手机号：${item.phonenumber}"
        holder.getView<TextView>(R.id.tvTime).text = item.invitationDistributorTime
        holder.getView<TextView>(R.id.tvName).text = "姓    名：${item.realName}"
        // Four codes are handled: "-1" and "2" both show red, "0" shows the accent color and "1"
        // shows green. Any other code leaves both the text and the color of tvStatus as the row's
        // previous binding set them.
        if (item.distributorApprovalStatus=="-1"){
            holder.getView<TextView>(R.id.tvStatus).text = "未提交"
            holder.getView<TextView>(R.id.tvStatus).setTextColor(context.getColor(com.mivadex.widget.R.color.red))
        }else if (item.distributorApprovalStatus=="0"){
            holder.getView<TextView>(R.id.tvStatus).text = "待审批"
            holder.getView<TextView>(R.id.tvStatus).setTextColor(context.getColor(com.mivadex.widget.R.color.colorAccent))
        }else if (item.distributorApprovalStatus=="1"){
            holder.getView<TextView>(R.id.tvStatus).text = "审批通过"
            holder.getView<TextView>(R.id.tvStatus).setTextColor(context.getColor(com.mivadex.widget.R.color.green))
        }else if (item.distributorApprovalStatus=="2"){
            holder.getView<TextView>(R.id.tvStatus).text = "审批未通过"
            holder.getView<TextView>(R.id.tvStatus).setTextColor(context.getColor(com.mivadex.widget.R.color.red))
        }
    }
}
