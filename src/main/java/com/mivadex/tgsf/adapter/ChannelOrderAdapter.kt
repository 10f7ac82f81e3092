/*
 * Binds one order record per row of a load-more list. convert copies the name, phone, amount,
 * dates and order number straight into text views. It then maps two string codes to fixed Chinese
 * labels, one for the dividend state and one for the order status.
 */
package com.mivadex.tgsf.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.TGSorDLSOrderListBean
import com.mivadex.tgsfkotlin.Unit.R

class ChannelOrderAdapter(
    layoutResId: Int,
    data: ArrayList<TGSorDLSOrderListBean.Data.Item0>
) : BaseQuickAdapter<TGSorDLSOrderListBean.Data.Item0, BaseViewHolder>(
    layoutResId,
    data
), LoadMoreModule {
    /**
     * The adapter base calls this for each row it binds. Every text view except tvStatus is
     * overwritten on each call.
     */
    override fun convert(holder: BaseViewHolder, item: TGSorDLSOrderListBean.Data.Item0) {
        holder.getView<TextView>(R.id.tvName).text = item.userName
        holder.getView<TextView>(R.id.tvTel).text = item.userPhoneNumber
        holder.getView<TextView>(R.id.tvPayPrice).text = item.payAmount
        holder.getView<TextView>(R.id.tvPayTime).text = item.payDate
        holder.getView<TextView>(R.id.tvCreateTime).text = item.placeOrderDate
        holder.getView<TextView>(R.id.tvNo).text = item.orderNo
        // Only the exact string "1" shows the paid label. Any other value, null included, shows
        // the unpaid label.
        if (item.isPortionStatus == "1") {
            holder.getView<TextView>(R.id.tvFHStatus).text = "已分红"
        } else {
            holder.getView<TextView>(R.id.tvFHStatus).text = "未分红"
        }

        // Codes "1" through "7" each pick one label. Any other code sets nothing, so tvStatus
        // keeps whatever text the row was last given.
        if (item.orderStatus == "1") {//待付款
            holder.getView<TextView>(R.id.tvStatus).text = "待付款"
        } else if (item.orderStatus == "2") {//已支付
            holder.getView<TextView>(R.id.tvStatus).text = "已支付"
        } else if (item.orderStatus == "3") {//服务中
            holder.getView<TextView>(R.id.tvStatus).text = "服务中"
        } else if (item.orderStatus == "4") {//已完成
            holder.getView<TextView>(R.id.tvStatus).text = "已完成"
        } else if (item.orderStatus == "5") {//已取消
            holder.getView<TextView>(R.id.tvStatus).text = "已取消"
        } else if (item.orderStatus == "6") {//退单
            holder.getView<TextView>(R.id.tvStatus).text = "退单"
        } else if (item.orderStatus == "7") {//已关闭
            holder.getView<TextView>(R.id.tvStatus).text = "已关闭"
        }
    }

}
