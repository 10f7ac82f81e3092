/*
 * Binds a list of merchant entries to rows that show a name and an avatar. onCreateViewHolder
 * inflates item_home_lvsuo, and the ViewHolder looks up both views once. onBindViewHolder fills
 * them from the item at the same position. When a listener is set, it also wires a click that
 * reports the row view, the position and the item id.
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
import com.mivadex.tgsf.bean.AppRankMerchantListBean
import com.mivadex.tgsfkotlin.Unit.R

import app.ext.singleClick

import java.util.ArrayList

class LSUOAdapter(
    private val context: Context,
    private var items: ArrayList<AppRankMerchantListBean.Data>
) :
    RecyclerView.Adapter<LSUOAdapter.ViewHolder>() {

    //define interface
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, id: String)
    }

    /**
     * This is read during binding, so it must be set before rows bind. A row bound while it is
     * null gets no click handler until it is bound again.
     */
    var onItemClickListener: OnItemClickListener? =
        null //Within the adapter define an instance of this interface
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData = items[position]

        holder.name.text = itemData.name
        // Appends an image-processing query to the avatar URL that asks for quality 80. The logo
        // shows while the image loads and also when the load fails.
        Glide.with(context)
            .load(itemData.avatar + "?x-oss-process=image/quality,q_80")
            .placeholder(R.mipmap.logo)
            .error(R.mipmap.logo)
            .into(holder.avatar)

        //Assign click event to each item of the data
        onItemClickListener?.let {
            // The handler passes the position and id captured at this bind, so it stays tied to
            // this row's item until the row is rebound.
            holder.itemView.singleClick {
                onItemClickListener?.onItemClick(
                    holder.itemView,
                    position,
                    itemData.id
                ) //call the method that defined in the OnItemClickListener interface
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_home_lvsuo, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById(R.id.imgAv)
        val name: TextView = itemView.findViewById(R.id.tvName)

    }

}
