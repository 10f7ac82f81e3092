/*
 * Binds each merchant dividend order item to one row of a load-more list. It copies the buyer
 * name, phone number, pay amount, pay date, order date and order number into text views as they
 * are, with no formatting.
 */
package com.mivadex.tgsf.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.MerchantDividendOrderListBean
import com.mivadex.tgsfkotlin.Unit.R

class MerchantAdapter(layoutResId: Int, data: ArrayList<MerchantDividendOrderListBean.Data.Item0>) :
    BaseQuickAdapter<MerchantDividendOrderListBean.Data.Item0, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    override fun convert(
        holder: BaseViewHolder,
        item: MerchantDividendOrderListBean.Data.Item0
    ) {
        // Every bind overwrites all six texts, so a recycled row keeps nothing from the item it
        // showed before.
        holder.getView<TextView>(R.id.tvName).text = item.userName
        holder.getView<TextView>(R.id.tvTel).text = item.userPhoneNumber
        holder.getView<TextView>(R.id.tvPayPrice).text = item.payAmount
        holder.getView<TextView>(R.id.tvPayTime).text = item.payDate
        holder.getView<TextView>(R.id.tvCreateTime).text = item.placeOrderDate
        holder.getView<TextView>(R.id.tvNo).text = item.orderNo
    }
}
