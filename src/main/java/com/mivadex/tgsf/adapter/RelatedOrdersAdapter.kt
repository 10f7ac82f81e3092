/*
 * Binds one related-order record per row in a BaseQuickAdapter list that also supports load-more
 * paging. For each bound item, convert copies the customer name, phone, paid amount, payment time,
 * order time and order number straight into their TextViews. It then maps the string order status
 * code to a label and a red or green text color on tvStatus.
 */
package com.mivadex.tgsf.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.TGSorDLSOrderListBean
import com.mivadex.tgsfkotlin.Unit.R

/**
 * @ Describe： 关联订单
 */

class RelatedOrdersAdapter(layoutResId: Int, data: ArrayList<TGSorDLSOrderListBean.Data.Item0>) : BaseQuickAdapter<TGSorDLSOrderListBean.Data.Item0, BaseViewHolder>(
    layoutResId, data), LoadMoreModule {
    /**
     * Runs on every row bind, including when a recycled view is rebound, so each setter here
     * overwrites whatever the previous item left in that view.
     */
    override fun convert(holder: BaseViewHolder, item: TGSorDLSOrderListBean.Data.Item0) {
        holder.getView<TextView>(R.id.tvName).text = item.userName
        holder.getView<TextView>(R.id.tvTel).text = item.userPhoneNumber
        holder.getView<TextView>(R.id.tvPayPrice).text = item.payAmount
        holder.getView<TextView>(R.id.tvPayTime).text = item.payDate
        holder.getView<TextView>(R.id.tvCreateTime).text = item.placeOrderDate
        holder.getView<TextView>(R.id.tvNo).text = item.orderNo

        //订单状态 1待付款 2已支付 3服务中 4已完成 5已取消 6退单 7已关闭
        if (item.orderStatus == "1") {
            // Status is compared as an exact string, so "1" matches but a value with spaces or
            // leading zeros does not. Any code outside 1 to 7 leaves the tvStatus text and color
            // as they were before this bind.
            holder.getView<TextView>(R.id.tvStatus).text = "待付款"
            holder.getView<TextView>(R.id.tvStatus).setTextColor(context.getColor(com.mivadex.widget.R.color.red))
        } else if (item.orderStatus == "2") {
            holder.getView<TextView>(R.id.tvStatus).text = "已支付"
            // Codes 2, 3 and 4 are colored green, and codes 1, 5, 6 and 7 are colored red, both
            // from the widget module's color resources.
            holder.getView<TextView>(R.id.tvStatus).setTextColor(context.getColor(com.mivadex.widget.R.color.green))
        } else if (item.orderStatus == "3") {
            holder.getView<TextView>(R.id.tvStatus).text = "服务中"
            holder.getView<TextView>(R.id.tvStatus).setTextColor(context.getColor(com.mivadex.widget.R.color.green))
        } else if (item.orderStatus == "4") {
            holder.getView<TextView>(R.id.tvStatus).text = "已完成"
            holder.getView<TextView>(R.id.tvStatus).setTextColor(context.getColor(com.mivadex.widget.R.color.green))
        } else if (item.orderStatus == "5") {
            holder.getView<TextView>(R.id.tvStatus).text = "已取消"
            holder.getView<TextView>(R.id.tvStatus).setTextColor(context.getColor(com.mivadex.widget.R.color.red))
        } else if (item.orderStatus == "6") {
            holder.getView<TextView>(R.id.tvStatus).text = "退单"
            holder.getView<TextView>(R.id.tvStatus).setTextColor(context.getColor(com.mivadex.widget.R.color.red))
        } else if (item.orderStatus == "7") {
            holder.getView<TextView>(R.id.tvStatus).text = "已关闭"
            holder.getView<TextView>(R.id.tvStatus).setTextColor(context.getColor(com.mivadex.widget.R.color.red))
        }

    }

}
