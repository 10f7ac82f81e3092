/*
 * Shows favorited products in a RecyclerView, with a cover image, name and price on each row and
 * two tap actions. onBindViewHolder fills each row from the public data list and loads the cover
 * through Glide. It also wires a delete tap and a row tap to onItemClickListener. Both callbacks
 * get the product id instead of the item, so the caller works by id and must notify the adapter
 * after changing data.
 */
package com.mivadex.tgsf.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mivadex.common.R
import com.mivadex.tgsf.bean.AppProductFavoritesPageBean
import app.ext.singleClick

class MyCollectionAdapter(private val context: Context, var data: ArrayList<AppProductFavoritesPageBean.Data.Item0>) :
    RecyclerView.Adapter<MyCollectionAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null

    /**
     * Each callback gets the view that was tapped, the position captured when the row was bound,
     * and the item's productId.
     */
    interface OnItemClickListener {

        fun onDeleteClick(view: View?, position: Int, productId: String)
        fun onItemClick(view: View?, position: Int, productId: String)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * View and layout ids come from com.mivadex.tgsfkotlin.Unit.R; the imported com.mivadex.common.R
         * is used only for the logo mipmap.
         */
        val coverImage: ImageView = itemView.findViewById(com.mivadex.tgsfkotlin.Unit.R.id.imgCov)
        val deleteImage: ImageView = itemView.findViewById(com.mivadex.tgsfkotlin.Unit.R.id.imgDel)
        val titleView: TextView = itemView.findViewById(com.mivadex.tgsfkotlin.Unit.R.id.tvTitle)
        val priceView: TextView = itemView.findViewById(com.mivadex.tgsfkotlin.Unit.R.id.tvPrice)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(com.mivadex.tgsfkotlin.Unit.R.layout.item_my_collection, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // Glide is scoped to the constructor's Context and loads into a recycled cover view, which
        // replaces any earlier request on that view. The logo shows until productMainImage
        // arrives.
        Glide.with(context).load(item.productMainImage).placeholder(R.mipmap.logo).into(holder.coverImage)
        holder.titleView.text = item.productName
        holder.priceView.text = item.productPrice

        // Both handlers are attached only if a listener exists at bind time, so a row bound
        // earlier without one has no handlers until it is bound again.
        if (onItemClickListener != null) {
            holder.deleteImage.singleClick {
                onItemClickListener!!.onDeleteClick(holder.deleteImage, position, item.productId)
            }
            holder.itemView.singleClick {
                onItemClickListener!!.onItemClick(holder.itemView, position, item.productId)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
