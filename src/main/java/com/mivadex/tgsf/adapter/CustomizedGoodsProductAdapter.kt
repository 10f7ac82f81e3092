/*
 * Shows product records in a RecyclerView as rows with a cover image, name, price and sales count.
 * onCreateViewHolder inflates the item layout, ViewHolder looks up its four views once per
 * inflation, and onBindViewHolder fills them from the record at that position. The click handler
 * is only attached during binding, so a listener passed to setOnItemClickListener applies only to
 * rows bound after it was set. A click hands the caller the row's position and the record's id and
 * merchant fields.
 */
package com.mivadex.tgsf.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.mivadex.common.R
import com.mivadex.tgsf.bean.MerchantSelfProductListBean
import app.ext.singleClick

class CustomizedGoodsProductAdapter(
    private val context: Context,
    private var data: ArrayList<MerchantSelfProductListBean.Data>
) : RecyclerView.Adapter<CustomizedGoodsProductAdapter.ViewHolder>() {

    /**
     * Null until setOnItemClickListener is called; onBindViewHolder reads it on each bind to
     * decide whether to attach a click handler.
     */
    private var onItemClickListener: ProductClickListener? = null

    fun getOnItemClickListener(): ProductClickListener? {
        return onItemClickListener
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        // Glide loads the main image into the rounded view and shows the logo mipmap if the load
        // fails.
        Glide.with(context).load(item.mainImage)
            .error(R.mipmap.logo)
            .into(holder.image)

        holder.titleView.text = item.name

        holder.priceView.text = item.price

        // The sales volume is turned into a string and given a fixed suffix, so a volume of 25
        // shows as "25+人付款".
        holder.salesView.text = item.salesVolume.toString() + "+人付款"

        // If no listener is set at bind time, no handler is attached. The lambda reads the field
        // again with ?. so a listener that is cleared later does nothing on click. The position
        // passed is the one captured when the row was bound.
        if (onItemClickListener != null) {
            holder.itemView.singleClick {
                onItemClickListener?.onItemClick(
                    holder.itemView,
                    position,
                    item.id,
                    item.merchantId,
                    item.merchantName,
                    item.merchantIsOpenEasePay
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(com.mivadex.tgsfkotlin.Unit.R.layout.item_class_product, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    interface ProductClickListener {
        fun onItemClick(v: View?, position: Int, id: String, merchantId: String, merchantName: String, merchantIsOpenEasePay: String)
    }

    fun setOnItemClickListener(listener: ProductClickListener?) {
        onItemClickListener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val image: RoundedImageView = itemView.findViewById(com.mivadex.tgsfkotlin.Unit.R.id.imgCov)
        val titleView: TextView = itemView.findViewById(com.mivadex.tgsfkotlin.Unit.R.id.tvTitle)
        val priceView: TextView = itemView.findViewById(com.mivadex.tgsfkotlin.Unit.R.id.tvPrice)
        val salesView: TextView = itemView.findViewById(com.mivadex.tgsfkotlin.Unit.R.id.tvSalesVolume)
    }
}
