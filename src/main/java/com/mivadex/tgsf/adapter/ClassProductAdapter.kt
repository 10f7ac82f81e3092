/*
 * A plain RecyclerView adapter for products. onCreateViewHolder inflates item_class_product,
 * ViewHolder looks up the four views once, and onBindViewHolder fills them from items by position.
 * Taps are reported through ProductClickListener with the product's id and its enterprise-service
 * flag. The listener has to be set before rows are bound, because binding only attaches a click
 * handler when one is present.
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
import com.mivadex.tgsf.bean.ClassProductBean

import app.ext.singleClick

class ClassProductAdapter(val context: Context, var items: ArrayList<ClassProductBean.Data.Item8>) :
    RecyclerView.Adapter<ClassProductAdapter.ViewHolder>() {

    /**
     * This is public and nullable, and onBindViewHolder checks it. Setting it after rows are bound
     * has no effect until those rows are bound again.
     */
    var onItemClickListener: ProductClickListener? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        // An image-processing query asking for quality 80 is appended to the stored URL, and the
        // common logo shows meanwhile.
        Glide.with(context).load(data.mainImage + "?x-oss-process=image/quality,q_80")
            .placeholder(R.mipmap.logo).into(holder.imageView)
        holder.nameView.text = data.name
        holder.priceView.text = data.price
        // The sales count gets a "+人付款" suffix, so a salesVolume of 120 is shown as "120+人付款".
        holder.salesVolumeView.text = "${data.salesVolume}+人付款"
        if (onItemClickListener != null) {
            holder.itemView.singleClick {
                // position and data are captured when the row is bound, so the callback reports
                // that bind's index together with the id and isEnterpriseServiceProduct of the
                // same item.
                onItemClickListener?.onItemClick(holder.itemView, position, data.id, data.isEnterpriseServiceProduct)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View =
            LayoutInflater.from(context).inflate(com.mivadex.tgsfkotlin.Unit.R.layout.item_class_product, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The views are looked up once per inflated row and reused on every later bind of that holder.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: RoundedImageView =
            itemView.findViewById(com.mivadex.tgsfkotlin.Unit.R.id.imgCov)
        val nameView: TextView =
            itemView.findViewById(com.mivadex.tgsfkotlin.Unit.R.id.tvTitle)
        val priceView: TextView =
            itemView.findViewById(com.mivadex.tgsfkotlin.Unit.R.id.tvPrice)
        val salesVolumeView: TextView =
            itemView.findViewById(com.mivadex.tgsfkotlin.Unit.R.id.tvSalesVolume)
    }

    interface ProductClickListener {
        /**
         * serviceProduct carries the item's isEnterpriseServiceProduct string as it is stored.
         */
        fun onItemClick(view: View?, position: Int, id: String, serviceProduct: String)
    }
}
