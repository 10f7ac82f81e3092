/*
 * Binds refund orders to rows, and the type given to the constructor picks one of two
 * presentations. Type "1" is the after-sale list: it shows a status label derived from
 * businessStatus, shows tvCK and hides tvTK. Every other type shows a fixed refunded label and the
 * refund amount in tvTK, and hides tvCK. Both presentations then fill the order number, product
 * image, name, optional spec and quantity. Because type is a var, it can be changed later, but
 * existing rows change only when they are bound again.
 */
package com.mivadex.tgsf.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.UserRefundOrderListBean.Data.Item0
import com.mivadex.tgsfkotlin.Unit.R

class RefundListAdapter(
    layoutResId: Int,
    data: ArrayList<Item0>,
    type: String
) :
    BaseQuickAdapter<Item0, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    /**
     * Read on every bind, so a change takes effect only for rows bound after it.
     */
    var type: String = type
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Item0) {
        holder.getView<TextView>(R.id.tvNo).text = "订单编号：" + item.orderNo
        if (type == "1") {//售后
            holder.getView<TextView>(R.id.tvTK).visibility = View.GONE
            holder.getView<TextView>(R.id.tvCK).visibility = View.VISIBLE
            // Status 7 maps to 待审核, 8 to 审核失败 and 9 to 退款中. Any other value sets no text, and the
            // view keeps whatever it last showed.
            if (item.businessStatus == "7") {
                holder.getView<TextView>(R.id.tvShopState).text = "待审核"
            } else if (item.businessStatus == "8") {
                holder.getView<TextView>(R.id.tvShopState).text = "审核失败"
            } else if (item.businessStatus == "9") {
                holder.getView<TextView>(R.id.tvShopState).text = "退款中"
            }

        } else {
            holder.getView<TextView>(R.id.tvShopState).text = "已退款"
            holder.getView<TextView>(R.id.tvTK).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tvCK).visibility = View.GONE
            // The amount is appended as received after the ￥ sign, for example 已退款：￥12.50.
            holder.getView<TextView>(R.id.tvTK).text = "已退款：￥" + item.refundAmount
        }
        // Only an error image is set, so the view may keep its previous image while the new one
        // loads.
        Glide.with(context).load(item.productMainImage).error(com.mivadex.common.R.mipmap.logo)
            .into(holder.getView<ImageView>(R.id.imgLogo))
        holder.getView<TextView>(R.id.tvTitle).text = item.productName
        // INVISIBLE keeps the view's space, so rows keep their height whether or not a spec is
        // shown.
        if (item.productProductSpecName == "") {

            holder.getView<TextView>(R.id.tvSpecification).visibility = View.INVISIBLE
        } else {
            holder.getView<TextView>(R.id.tvSpecification).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tvSpecification).text =
                "所选规格【" + item.productProductSpecName + "】"
        }
        // The quantity is appended as received, so 2 reads 数量 x2.
        holder.getView<TextView>(R.id.tvAmout).text = "数量 x" + item.productQuantity


    }

}
