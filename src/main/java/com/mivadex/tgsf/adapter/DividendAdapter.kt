/*
 * Turns dividend order records into list rows through BaseQuickAdapter, and LoadMoreModule lets
 * the list load further pages. For each record, convert copies the user, payment, date and order
 * number fields into text views and shows or hides the platform subsidy row.
 */
package com.mivadex.tgsf.adapter

import android.view.View
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.PartnerDividendOrderListBean
import com.mivadex.tgsfkotlin.Unit.R

class DividendAdapter(layoutResId: Int, data: ArrayList<PartnerDividendOrderListBean.Data.Item0>) :
    BaseQuickAdapter<PartnerDividendOrderListBean.Data.Item0, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PartnerDividendOrderListBean.Data.Item0) {
        holder
            .setText(R.id.tvName, item.userName)
            .setText(R.id.tvTel, item.userPhoneNumber)
            .setText(R.id.tvPayPrice, item.payAmount)
            .setText(R.id.tvCreateTime, item.placeOrderDate)
            .setText(R.id.tvPayTime, item.payDate)
            .setText(R.id.tvNo, item.orderNo)

        // The subsidy row is hidden only when isPlatformSubsidy is exactly "0". Any other value,
        // including an empty string, shows the row with the subsidy amount. Visibility is set in
        // both branches because holders are recycled.
        if (item.isPlatformSubsidy == "0") {
            holder.getView<RelativeLayout>(R.id.rlTGSPTBT).visibility = View.GONE
        } else {
            holder.getView<RelativeLayout>(R.id.rlTGSPTBT).visibility = View.VISIBLE
            holder.setText(R.id.tvTGSPTBT, item.platformSubsidyAmount)
        }
    }
}
