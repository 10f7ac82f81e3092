/*
 * Binds one merchant order to a load-more list row. The status text comes from three string codes.
 * orderStatus picks the main state. For unpaid, paid and in-service orders, businessStatus can
 * replace that state with a voucher-review or refund sub-state, and for unpaid orders payType
 * decides whether it is checked at all. The other fields show the product image, name, spec,
 * price, quantity, order time, consultation minutes and buyer nickname, each with a fixed label.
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
import com.mivadex.tgsf.bean.MerchantOrderListBean
import com.mivadex.tgsfkotlin.Unit.R

class MerchantOrderListAdapter(
    layoutResId: Int,
    data: ArrayList<MerchantOrderListBean.Data.Item0>
) :
    BaseQuickAdapter<MerchantOrderListBean.Data.Item0, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseViewHolder,
        item: MerchantOrderListBean.Data.Item0
    ) {
        holder.getView<TextView>(R.id.tvNo).text = "订单编号：${item.orderNo}"
        // Example: orderStatus "1" with payType "3" and businessStatus "12" shows the
        // voucher-pending text. The same codes with payType "2" fall to the plain unpaid text,
        // because businessStatus is only checked for offline payment.
        if (item.orderStatus == "1") {  // 待付款
            if (item.payType == "3") { // 线下支付
                if (item.businessStatus == "12") {
                    holder.getView<TextView>(R.id.tvShopState).text = "凭证待审核"
                } else if (item.businessStatus == "13") {
                    holder.getView<TextView>(R.id.tvShopState).text = "凭证审核失败"
                } else {
                    holder.getView<TextView>(R.id.tvShopState).text = "待付款"
                }
            } else {
                holder.getView<TextView>(R.id.tvShopState).text = "待付款"
            }

        } else if (item.orderStatus == "2") {  // 已支付
            // Paid and in-service orders share refund sub-states 7, 8 and 9, and fall back to
            // their own label only for other business codes.
            if (item.businessStatus == "7") {  // 待退款
                holder.getView<TextView>(R.id.tvShopState).text = "退款·待审核"
            } else if (item.businessStatus == "8") {// 退款失败
                holder.getView<TextView>(R.id.tvShopState).text = "退款·失败"
            } else if (item.businessStatus == "9") {// 退款中
                holder.getView<TextView>(R.id.tvShopState).text = "退款·退款中"
            } else {
                holder.getView<TextView>(R.id.tvShopState).text = "已支付"
            }
        } else if (item.orderStatus == "3") {  // 服务中
            if (item.businessStatus == "7") {  // 待退款
                holder.getView<TextView>(R.id.tvShopState).text = "退款·待审核"
            } else if (item.businessStatus == "8") {// 退款失败
                holder.getView<TextView>(R.id.tvShopState).text = "退款·失败"
            } else if (item.businessStatus == "9") {// 退款中
                holder.getView<TextView>(R.id.tvShopState).text = "退款·退款中"
            } else {
                holder.getView<TextView>(R.id.tvShopState).text = "服务中"
            }

        } else if (item.orderStatus == "4") {  // 已完成
            // Statuses 4 to 7 map straight to a label. For a code outside 1 to 7 no branch runs,
            // so tvShopState keeps whatever text the recycled row last showed.
            holder.getView<TextView>(R.id.tvShopState).text = "已完成"
        } else if (item.orderStatus == "5") {  // 已取消
            holder.getView<TextView>(R.id.tvShopState).text = "已取消"
        } else if (item.orderStatus == "6") {  // 已退款
            holder.getView<TextView>(R.id.tvShopState).text = "已退款"
        } else if (item.orderStatus == "7") {  // 已关闭
            holder.getView<TextView>(R.id.tvShopState).text = "已关闭"
        }

        // The logo appears only when the product image fails to load, since only error() is set.
        Glide.with(context)
            .load(item.productMainImage)
            .error(com.mivadex.common.R.mipmap.logo)
            .into(holder.getView<ImageView>(R.id.imgLogo))
        holder.getView<TextView>(R.id.tvTitle).text = item.productName

        // Only an exactly empty spec name hides the line. INVISIBLE keeps its space, so rows stay
        // the same height. Both branches set visibility because holders are recycled.
        if (item.productProductSpecName == "") {
            holder.getView<TextView>(R.id.tvSpecification).visibility = View.INVISIBLE
        } else {
            holder.getView<TextView>(R.id.tvSpecification).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tvSpecification).text =
                "所选规格【${item.productProductSpecName}】"
        }

        holder.getView<TextView>(R.id.tvPrice).text = "￥${item.payAmount}"
        holder.getView<TextView>(R.id.tvAmout).text = "数量 x${item.productQuantity}"
        // The string template renders a null value as the text "null".
        holder.getView<TextView>(R.id.tvTime).text = "${item.placeOrderTime}"

        holder.getView<TextView>(R.id.tvDurationTime).text =
            "已咨询时长：${item.yshUseDuration}分钟"
        holder.getView<TextView>(R.id.tvNickName).text =
            "下单人昵称：${item.userName}"

    }
}
