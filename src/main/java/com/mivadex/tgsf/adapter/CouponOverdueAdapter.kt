/*
 * Shows expired coupons in a RecyclerView, one card per UserCouponListBean.Data entry.
 * onCreateViewHolder inflates the card and ViewHolder looks up its child views once.
 * onBindViewHolder then fills them from the entry at the bound position, loads the thumbnail with
 * Glide and turns it gray. The list is read again on every bind and count, so whoever changes it
 * must notify the adapter.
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

class CouponOverdueAdapter(
    private val context: Context,
    private var coupons: ArrayList<UserCouponListBean.Data>
) : RecyclerView.Adapter<CouponOverdueAdapter.ViewHolder>() {

    /**
     * Looks each child view up once per card, so rebinding a recycled card costs no further
     * findViewById calls; every id must exist in the inflated layout.
     */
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

        // Here the code line shows the validity end date, because an expired card has no use date
        // to show.
        holder.couponCode.setText("过期日期：" + data.validityEndTime)
        holder.statusText.setText("已过期")

        holder.explainText.setText(data.couponName)
        holder.timeText.setText(data.validityStartTime + " 至 " + data.validityEndTime)

        Glide.with(context)
            .load(data.couponThumbnail)
            .error(R.mipmap.icon_quan_zwt)
            .placeholder(R.mipmap.icon_quan_zwt)
            .into(holder.couponImage)

        // Render the coupon image in grayscale
        val grayscale = ColorMatrix()
        // Saturation 0 turns every pixel into its gray level. The filter belongs to the ImageView,
        // so it also covers the placeholder, the error image and the image Glide delivers later.
        grayscale.setSaturation(0f)
        holder.couponImage.setColorFilter(ColorMatrixColorFilter(grayscale))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponOverdueAdapter.ViewHolder {
        // The card layout is shared with the used-coupon list. attachToRoot is false so that
        // RecyclerView adds the view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_coupon_used, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = coupons.size
}
