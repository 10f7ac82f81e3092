/*
 * Shows unused coupons in a RecyclerView and passes taps on each card's action area to an optional
 * listener. onCreateViewHolder inflates item_coupon_unused, ViewHolder caches the child views, and
 * onBindViewHolder fills them from the entry at the bound position and loads the thumbnail with
 * Glide. The listener is checked at bind time, so it must be set before rows are bound. Rows bound
 * while it is null get no tap handler from this adapter.
 */
package com.mivadex.tgsf.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mivadex.tgsf.bean.UserCouponListBean
import com.mivadex.tgsfkotlin.Unit.R
import app.ext.singleClick

class CouponUnUsedAdapter(
    private val context: Context,
    private var coupons: ArrayList<UserCouponListBean.Data>
) : RecyclerView.Adapter<CouponUnUsedAdapter.ViewHolder>() {

    /**
     * The listener receives the card's root view, the position captured at bind time and the
     * coupon's description text.
     */
    interface OnItemClickListener{
        fun onItemClick(view: View?, position: Int, description: String)
    }

    /**
     * Outside code can read this, but can replace it only through setOnItemClickListener.
     */
    var itemClickListener: OnItemClickListener? = null
        private set

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this@CouponUnUsedAdapter.itemClickListener = listener
    }

    /**
     * Unlike the used and expired cards, this one has no code or status text. It has an action
     * area that takes the tap.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val noText: TextView = itemView.findViewById(R.id.tvNo)
        val priceText: TextView = itemView.findViewById(R.id.tvPrice)
        val explainText: TextView = itemView.findViewById(R.id.tvExplain)
        val timeText: TextView = itemView.findViewById(R.id.tvTime)
        val actionLayout: RelativeLayout = itemView.findViewById(R.id.rlSYGZ)
        val couponImage: ImageView = itemView.findViewById(R.id.imgQuan)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = coupons[position]
        holder.noText.setText("No:" + data.couponGiveawayRecordId)

        // Type "1" shows the discount amount as the price; type "2" shows the discount coupon's
        // name in that place instead.
        if (data.couponType == "1") {
            holder.priceText.setText(data.couponDiscountAmount)
        } else if (data.couponType == "2") {
            holder.priceText.setText(data.discountCouponName)
        }
        holder.explainText.setText(data.couponName)
        holder.timeText.setText(data.validityStartTime + " 至 " + data.validityEndTime)

        Glide.with(context)
            .load(data.couponThumbnail)
            .error(R.mipmap.icon_quan_zwt)
            .placeholder(R.mipmap.icon_quan_zwt)
            .into(holder.couponImage)

        if(itemClickListener!=null){
            // Only the action area reacts to a tap, not the whole card. The listener is still
            // given holder.itemView as the view.
            holder.actionLayout.singleClick {
                itemClickListener!!.onItemClick(holder.itemView, position, data.couponDescription)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponUnUsedAdapter.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_coupon_unused, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = coupons.size
}
