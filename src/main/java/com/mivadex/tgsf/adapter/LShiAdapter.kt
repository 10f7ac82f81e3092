/*
 * Binds a list of merchant entries to rows that show a name, an avatar and years of practice.
 * onCreateViewHolder inflates item_home_lvshi, and the ViewHolder caches three views.
 * onBindViewHolder fills them from the item at that position. When a listener is set, it wires a
 * click that reports the row view, the position and the item id.
 */
package com.mivadex.tgsf.adapter

import android.annotation.SuppressLint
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

class LShiAdapter(
    private val context: Context,
    private var items: ArrayList<AppRankMerchantListBean.Data>
) :
    RecyclerView.Adapter<LShiAdapter.ViewHolder>() {

    //define interface
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, id: String)
    }

    /**
     * This is checked only while a row binds, so a listener set after binding takes effect on rows
     * bound afterwards.
     */
    var onItemClickListener: OnItemClickListener? =
        null //Within the adapter define an instance of this interface
    /**
     * The lint check is suppressed because the practice-years label is built by concatenation
     * rather than from a string resource.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData = items[position]

        holder.name.text = itemData.name
        // Wraps the number in the label 执业…年, so practiceYears 5 shows as 执业5年.
        holder.practiceYears.text = "执业" + itemData.practiceYears + "年"
        // Requests the avatar at quality 80 through a URL query, and falls back to the logo while
        // loading or on error.
        Glide.with(context)
            .load(itemData.avatar + "?x-oss-process=image/quality,q_80")
            .placeholder(R.mipmap.logo)
            .error(R.mipmap.logo)
            .into(holder.avatar)

        //Assign click event to each item of the data
        onItemClickListener?.let {
            // Each bind installs a fresh handler built with this bind's position and id.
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
        val view = LayoutInflater.from(context).inflate(R.layout.item_home_lvshi, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById(R.id.imgAv)
        val name: TextView = itemView.findViewById(R.id.tvName)
        val practiceYears: TextView = itemView.findViewById(R.id.tvZYNX)

    }

}
