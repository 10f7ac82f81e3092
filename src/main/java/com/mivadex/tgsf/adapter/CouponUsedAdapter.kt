/*
 * Shows used coupons in a RecyclerView with the same card layout as the expired list.
 * onCreateViewHolder inflates item_coupon_used, ViewHolder caches its child views, and
 * onBindViewHolder fills them from the entry at the bound position. That includes a fixed used
 * status, the use time and the validity range. The thumbnail is loaded with Glide and grayed out.
 * The list is read on every bind and count, so whoever changes it must notify the adapter.
 */
package com.mivadex.tgsf.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mivadex.tgsf.bean.UserCouponListBean
import com.mivadex.tgsfkotlin.Unit.R

class CouponUsedAdapter(
    private val context: Context,
    private var coupons: ArrayList<UserCouponListBean.Data>
) : RecyclerView.Adapter<CouponUsedAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val noText: TextView = itemView.findViewById(R.id.tvNo)
        val priceText: TextView = itemView.findViewById(R.id.tvPrice)
        val explainText: TextView = itemView.findViewById(R.id.tvExplain)
        val timeText: TextView = itemView.findViewById(R.id.tvTime)
        val couponCode : TextView = itemView.findViewById(R.id.tvqbh)
        val statusText: TextView = itemView.findViewById(R.id.tvLeftTop)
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

        holder.statusText.setText("已使用")

        holder.explainText.setText(data.couponName)
        // The code line carries the use time here, while the expired list uses it for the end
        // date. timeText still shows the full validity range.
        holder.couponCode.setText("使用日期："+ data.useTime)
        holder.timeText.setText(data.validityStartTime + " 至 " + data.validityEndTime)

        Glide.with(context)
            .load(data.couponThumbnail)
            .error(R.mipmap.icon_quan_zwt)
            .placeholder(R.mipmap.icon_quan_zwt)
            .into(holder.couponImage)

        // Render the coupon image in grayscale
        val grayscale = ColorMatrix()
        // Saturation 0 turns every pixel into its gray level. The filter belongs to the ImageView,
        // so it applies to the placeholder, the error image and the loaded thumbnail alike.
        grayscale.setSaturation(0f)
        holder.couponImage.setColorFilter(ColorMatrixColorFilter(grayscale))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponUsedAdapter.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_coupon_used, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = coupons.size
}
