/*
 * Fills a load-more list with one agent dividend order per row. It copies the buyer's name and
 * phone, the paid amount, the payment and order dates and the order number straight into text
 * views without formatting.
 */
package com.mivadex.tgsf.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.AgentDividendOrderListBean
import com.mivadex.tgsfkotlin.Unit.R

class AgentAdapter(layoutResId:Int,
                   data:ArrayList<AgentDividendOrderListBean.Data.Item0>):
    BaseQuickAdapter<AgentDividendOrderListBean.Data.Item0, BaseViewHolder>(layoutResId,data),LoadMoreModule {

    /**
     * Each field is assigned as given, so a null value simply leaves that view's text empty.
     */
    override fun convert(holder: BaseViewHolder, item: AgentDividendOrderListBean.Data.Item0) {
        holder.getView<TextView>(R.id.tvName).text = item.userName
        holder.getView<TextView>(R.id.tvTel).text = item.userPhoneNumber
        holder.getView<TextView>(R.id.tvPayPrice).text = item.payAmount
        holder.getView<TextView>(R.id.tvPayTime).text = item.payDate
        holder.getView<TextView>(R.id.tvCreateTime).text = item.placeOrderDate
        holder.getView<TextView>(R.id.tvNo).text = item.orderNo
    }
}
