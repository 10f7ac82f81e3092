/*
 * Binds one order row in a list that can page in more rows through LoadMoreModule. convert first
 * chooses the status label and the two action buttons, tvCK and tvZLYD, from orderStatus. It then
 * narrows the choice using payType, businessStatus, caseStatus, isEvaluate and isConsultProduct,
 * and gives each button a text plus an integer tag. After that it shows the consult and phone
 * entries only for orderStatus "2" or "3", and fills the image, title, spec, price, quantity and
 * time straight from the item. All flags are compared as strings, so an orderStatus outside "1" to
 * "7" sets nothing on the status label or the buttons.
 */
package com.mivadex.tgsf.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.MyOrderListBean
import com.mivadex.tgsfkotlin.Unit.R

import java.util.ArrayList

/**
 * The layout passed as layoutResId must contain every view id that convert looks up. The item list
 * is handed to BaseQuickAdapter, which owns it.
 */
class MyOrderListAdapter(layoutResId:Int,data: ArrayList<MyOrderListBean.Data.Item0>): BaseQuickAdapter<MyOrderListBean.Data.Item0,BaseViewHolder>(layoutResId,data),
    LoadMoreModule {
    /**
     * The lint suppression covers the string concatenation passed to setText below.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MyOrderListBean.Data.Item0) {
        val tvNo=holder.getView<TextView>(R.id.tvNo)
        tvNo.setText("订单编号："+item.orderNo )
        // orderStatus "1" is the unpaid state. payType "3" makes both buttons visible, and
        // businessStatus then picks between voucher pending review ("12"), voucher review failed
        // ("13") and plain awaiting payment.
        if(item.orderStatus=="1") {
            if(item.payType=="3"){
                holder.getView<TextView>(R.id.tvCK).visibility=View.VISIBLE
                holder.getView<TextView>(R.id.tvZLYD).visibility=View.VISIBLE
                // For example, payType "3" with businessStatus "12" gives the voucher-pending
                // label, tvCK as cancel with tag 0, and tvZLYD as view order with tag 3.
                if(item.businessStatus=="12"){
                    holder.getView<TextView>(R.id.tvShopState).setText("凭证待审核")
                    holder.getView<TextView>(R.id.tvCK).setText("取消订单")
                    holder.getView<TextView>(R.id.tvCK).tag=0
                    holder.getView<TextView>(R.id.tvZLYD).setText("查看订单")
                    holder.getView<TextView>(R.id.tvZLYD).tag=3
                }else if(item.businessStatus=="13"){
                    holder.getView<TextView>(R.id.tvShopState).setText("凭证审核失败")
                    holder.getView<TextView>(R.id.tvCK).setText("取消订单")
                    holder.getView<TextView>(R.id.tvCK).tag=0
                    holder.getView<TextView>(R.id.tvZLYD).setText("重新提交")
                    holder.getView<TextView>(R.id.tvZLYD).tag=0
                }else{
                    holder.getView<TextView>(R.id.tvShopState).setText("待付款")
                    holder.getView<TextView>(R.id.tvCK).setText("取消订单")
                    holder.getView<TextView>(R.id.tvCK).tag=0
                    holder.getView<TextView>(R.id.tvZLYD).setText("继续付款")
                    holder.getView<TextView>(R.id.tvZLYD).tag=0
                }
            }else{
                holder.getView<TextView>(R.id.tvCK).visibility=View.VISIBLE
                holder.getView<TextView>(R.id.tvShopState).setText("待付款")
                holder.getView<TextView>(R.id.tvCK).setText("取消订单")
                holder.getView<TextView>(R.id.tvCK).tag=0
                holder.getView<TextView>(R.id.tvZLYD).setText("继续付款")
                holder.getView<TextView>(R.id.tvZLYD).tag=0
            }

        }else if(item.orderStatus=="2"){
            if(item.caseStatus!="0"){
                holder.getView<TextView>(R.id.tvCK).visibility=View.VISIBLE
                holder.getView<TextView>(R.id.tvCK).setText("案件进度")
                holder.getView<TextView>(R.id.tvCK).tag=2
            }else{
                holder.getView<TextView>(R.id.tvCK).visibility=View.GONE
            }
            if(item.businessStatus=="7"){
                holder.getView<TextView>(R.id.tvShopState).setText("退款·待审核")
                holder.getView<TextView>(R.id.tvZLYD).setText("查看订单")
                holder.getView<TextView>(R.id.tvZLYD).tag=3
            }else if(item.businessStatus=="8"){
                holder.getView<TextView>(R.id.tvShopState).setText("退款·失败")
                holder.getView<TextView>(R.id.tvZLYD).setText("查看订单")
                holder.getView<TextView>(R.id.tvZLYD).tag=3
            }else if(item.businessStatus=="9"){
                holder.getView<TextView>(R.id.tvShopState).setText("退款·退款中")
                holder.getView<TextView>(R.id.tvZLYD).setText("查看订单")
                holder.getView<TextView>(R.id.tvZLYD).tag=3
            }else{
                holder.getView<TextView>(R.id.tvShopState).setText("已支付")
                holder.getView<TextView>(R.id.tvZLYD).setText("查看订单")
                holder.getView<TextView>(R.id.tvZLYD).tag=3
            }
        }else if(item.orderStatus=="3"){
            if(item.caseStatus!="0"){
                holder.getView<TextView>(R.id.tvCK).visibility=View.VISIBLE
                holder.getView<TextView>(R.id.tvCK).setText("案件进度")
                holder.getView<TextView>(R.id.tvCK).tag=2
            }else{
                holder.getView<TextView>(R.id.tvCK).visibility=View.GONE
            }
            if(item.businessStatus=="7"){
                holder.getView<TextView>(R.id.tvShopState).setText("退款·待审核")
                holder.getView<TextView>(R.id.tvZLYD).setText("查看订单")
                holder.getView<TextView>(R.id.tvZLYD).tag=3
            }else if(item.businessStatus=="8"){
                holder.getView<TextView>(R.id.tvShopState).setText("退款·失败")
                holder.getView<TextView>(R.id.tvZLYD).setText("查看订单")
                holder.getView<TextView>(R.id.tvZLYD).tag=3
            }else if(item.businessStatus=="9"){
                holder.getView<TextView>(R.id.tvShopState).setText("退款·退款中")
                holder.getView<TextView>(R.id.tvZLYD).setText("查看订单")
                holder.getView<TextView>(R.id.tvZLYD).tag=3
            }else{
                holder.getView<TextView>(R.id.tvShopState).setText("服务中")
                holder.getView<TextView>(R.id.tvZLYD).setText("查看订单")
                holder.getView<TextView>(R.id.tvZLYD).tag=3
            }
        }else if(item.orderStatus=="4"){
            if(item.caseStatus!="0"){
                holder.getView<TextView>(R.id.tvCK).visibility=View.VISIBLE
                holder.getView<TextView>(R.id.tvCK).setText("案件进度")
                holder.getView<TextView>(R.id.tvCK).tag=2
            }else{
                holder.getView<TextView>(R.id.tvCK).visibility=View.GONE
            }
            // Review (tag 4) is offered only when both isEvaluate and isConsultProduct are "0".
            // For example, isEvaluate "0" with isConsultProduct "1" gives order-again with tag 1.
            if(item.isEvaluate=="0"){
                if(item.isConsultProduct=="0"){
                    holder.getView<TextView>(R.id.tvZLYD).setText("评价")
                    holder.getView<TextView>(R.id.tvZLYD).tag=4
                }else{
                    holder.getView<TextView>(R.id.tvZLYD).setText("再来一单")
                    holder.getView<TextView>(R.id.tvZLYD).tag=1
                }
            }else{
                holder.getView<TextView>(R.id.tvZLYD).setText("再来一单")
                holder.getView<TextView>(R.id.tvZLYD).tag=1
            }

            holder.getView<TextView>(R.id.tvShopState).setText("已完成")
        }else if(item.orderStatus=="5"){
            holder.getView<TextView>(R.id.tvShopState).setText("已取消")
            holder.getView<TextView>(R.id.tvZLYD).setText("再来一单")
            holder.getView<TextView>(R.id.tvZLYD).tag=1
            holder.getView<TextView>(R.id.tvCK).visibility=View.GONE
        }else if(item.orderStatus=="6"){
            holder.getView<TextView>(R.id.tvShopState).setText("已退款")
            holder.getView<TextView>(R.id.tvZLYD).setText("再来一单")
            holder.getView<TextView>(R.id.tvZLYD).tag=1
            holder.getView<TextView>(R.id.tvCK).visibility=View.GONE
        }else if(item.orderStatus=="7"){
            holder.getView<TextView>(R.id.tvShopState).setText("已关闭")
            holder.getView<TextView>(R.id.tvZLYD).setText("再来一单")
            holder.getView<TextView>(R.id.tvZLYD).tag=1
            holder.getView<TextView>(R.id.tvCK).visibility=View.GONE
        }

        // The same bundled icon is loaded into imgNews on every bind.
        Glide.with(context).load(R.mipmap.icon_order_new).into(holder.getView<ImageView>(R.id.imgNews))

        // Either the consult flag or the law flag shows tvZX. tvDHZX depends only on
        // isYinsihaoProduct. Both are hidden first, and this block sets them VISIBLE.
        holder.getView<RelativeLayout>(R.id.tvZX).visibility=View.GONE
        holder.getView<RelativeLayout>(R.id.tvDHZX).visibility=View.GONE
        // For example, orderStatus "3" with isConsultProduct "0", isLawProduct "1" and
        // isYinsihaoProduct "0" leaves tvZX visible and tvDHZX GONE.
        if(item.orderStatus=="2"||item.orderStatus=="3"){
            if(item.isConsultProduct=="1"){
                holder.getView<RelativeLayout>(R.id.tvZX).visibility=View.VISIBLE
            }
            if(item.isLawProduct=="1"){
                holder.getView<RelativeLayout>(R.id.tvZX).visibility=View.VISIBLE
            }
            if(item.isYinsihaoProduct=="1"){
                holder.getView<RelativeLayout>(R.id.tvDHZX).visibility=View.VISIBLE
            }
        }
        // The common logo shows while productMainImage loads.
        Glide.with(context).load(item.productMainImage).placeholder(com.mivadex.common.R.mipmap.logo).into(holder.getView<ImageView>(R.id.imgLogo))
        val tvTitle=holder.getView<TextView>(R.id.tvTitle)
        tvTitle.setText(item.productName)

        // An empty spec name uses INVISIBLE rather than GONE, so the spec line keeps its space and
        // row heights stay alike.
        if(item.productProductSpecName==""){
            holder.getView<TextView>(R.id.tvSpecification).visibility=View.INVISIBLE
        }else{
            holder.getView<TextView>(R.id.tvSpecification).visibility=View.VISIBLE
            holder.getView<TextView>(R.id.tvSpecification).setText("所选规格【"+item.productProductSpecName+"】")
        }
        // payAmount is shown as given after the currency sign, with no number formatting.
        holder.getView<TextView>(R.id.tvPrice).setText("￥"+item.payAmount)
        holder.getView<TextView>(R.id.tvAmout).setText("数量 x"+item.productQuantity)
        // The empty-string prefix turns placeOrderTime into text whatever its type.
        holder.getView<TextView>(R.id.tvTime).setText(""+item.placeOrderTime)
    }

}
