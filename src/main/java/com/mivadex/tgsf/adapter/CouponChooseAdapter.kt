/*
 * Lists available coupons for selection and reports the picked coupon's name, record id, type,
 * amount and rate to a listener. Two values decide which row looks selected: couponId, given at
 * construction and matched against each row's couponGiveawayRecordId, and selectedPosition, set
 * when a row's used button is tapped. onBindViewHolder styles each row from couponId first, and
 * updateItemState overrides that once selectedPosition is not -1. A tap calls notifyDataSetChanged
 * so that every row is restyled.
 */
package com.mivadex.tgsf.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mivadex.tgsf.bean.SelAvailableCouponListBean
import com.mivadex.tgsfkotlin.Unit.R

class CouponChooseAdapter(context: Context, data: ArrayList<SelAvailableCouponListBean.Data>, id: String) :
    RecyclerView.Adapter<CouponChooseAdapter.ViewHolder>() {
    private val context: Context
    private var data: ArrayList<SelAvailableCouponListBean.Data>
    /**
     * Record id of the preselected coupon; an empty value skips matching.
     */
    var couponId: String
    /**
     * Index of the tapped row; -1 means no tap yet, which lets the couponId styling stand.
     */
    var selectedPosition: Int
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(
            couponName: String,
            couponGiveawayRecordId: String,
            couponType: String,
            couponDiscountAmount: String,
            couponDiscountRate: String
        )
    }

    fun getOnItemClickListener(): OnItemClickListener? {
        return onItemClickListener
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.onItemClickListener = listener
    }

    init {
        this.context = context
        this.data = data
        this.selectedPosition = -1
        this.couponId = id
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //根布局
        val rootLayout: RelativeLayout = itemView.findViewById(R.id.item1)

        //背景图
        val backgroundImage: ImageView = itemView.findViewById(R.id.imgBJ)

        //文本属性
        val priceText: TextView = itemView.findViewById(R.id.tvPrice)
        val explainText: TextView = itemView.findViewById(R.id.tvExplain)
        val timeText: TextView = itemView.findViewById(R.id.tvTime)
        val codeText: TextView = itemView.findViewById(R.id.tvQBH)
        val usedText: TextView = itemView.findViewById(R.id.tvUsed)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponChooseAdapter.ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_coupon_choose, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: CouponChooseAdapter.ViewHolder, position: Int) {
        // Type "2" shows the discount coupon's name in the price slot and type "1" the discount
        // amount; other types leave the price text untouched.
        if (data[position].couponType == "2") {
            holder.priceText.text = (data[position].discountCouponName)
        } else if (data[position].couponType == "1") {
            holder.priceText.text = (data[position].couponDiscountAmount)
        }
        holder.explainText.text = (data[position].couponName)
        holder.timeText.text = (data[position].validityEndTime)
        holder.codeText.text = (data[position].couponGiveawayRecordId)
        // With couponId set, the matching row gets isChoose true and the highlighted backgrounds
        // and image, and every other row gets isChoose false and the gray look.
        if (couponId != "") {
            if (couponId == data[position].couponGiveawayRecordId) { //选中
                data[position].isChoose = true
                holder.usedText.setBackgroundResource(R.drawable.bg_item_coupon_unused) //文本背景图
                holder.rootLayout.setBackgroundResource(R.drawable.bg_item_coupon_choose_xz) //根布局背景
                (Glide.with(context)
                    .load(R.mipmap.bg_wod_yhq)
                    .into(holder.backgroundImage))
            } else { //未选中
                data[position].isChoose = false
                holder.usedText.setBackgroundResource(R.drawable.bg_item_coupon_choose_aaun) //文本背景图
                holder.rootLayout.setBackgroundResource(R.drawable.bg_item_coupon_choose_wxz) //根布局背景
                (Glide.with(context)
                    .load(R.mipmap.bg_wod_yhqgary)
                    .into(holder.backgroundImage))
            }
        } else {
            // With no couponId, every row gets the gray look and its isChoose flag is left
            // unchanged.
            holder.rootLayout.setBackgroundResource(R.drawable.bg_item_coupon_choose_wxz) //根布局背景
            holder.usedText.setBackgroundResource(R.drawable.bg_item_coupon_choose_aaun) //文本背景图
            (Glide.with(context)
                .load(R.mipmap.bg_wod_yhqgary)
                .into(holder.backgroundImage))
        }
        // Runs after the couponId styling; once a row is tapped, the selectedPosition check sets
        // each row's final backgrounds and image.
        updateItemState(position, holder)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Example: after row 2 is tapped, selectedPosition is 2, so row 2 is highlighted and rows 0, 1
     * and 3 are grayed whatever couponId says. With selectedPosition at -1 neither branch runs.
     */
    fun updateItemState(position: Int, holder: ViewHolder) {
        if (selectedPosition == position) {
            holder.rootLayout.setBackgroundResource(R.drawable.bg_item_coupon_choose_xz)
            holder.usedText.setBackgroundResource(R.drawable.bg_item_coupon_unused) //文本背景图
            (Glide.with(context)
                .load(R.mipmap.bg_wod_yhq)
                .into(holder.backgroundImage))
        } else if (selectedPosition != -1) {
            holder.rootLayout.setBackgroundResource(R.drawable.bg_item_coupon_choose_wxz)
            holder.usedText.setBackgroundResource(R.drawable.bg_item_coupon_choose_aaun) //文本背景图
            (Glide.with(context)
                .load(R.mipmap.bg_wod_yhqgary)
                .into(holder.backgroundImage))
        }
        // The tap handler goes on the used button, not the whole row, and only when a listener
        // exists at bind time.
        if (onItemClickListener != null) {
            holder.usedText.setOnClickListener {
                // position is the index captured at bind time; notifyDataSetChanged requests a
                // rebind of all rows so the previous highlight is cleared.
                selectedPosition = position
                notifyDataSetChanged()
                if (onItemClickListener != null) {
                    // Passes the raw string fields, including couponDiscountRate, whatever the
                    // coupon type.
                    onItemClickListener!!.onItemClick(
                        data[position].couponName,
                        data[position].couponGiveawayRecordId,
                        data[position].couponType,
                        data[position].couponDiscountAmount,
                        data[position].couponDiscountRate
                    )
                }
            }
        }
    }
}
