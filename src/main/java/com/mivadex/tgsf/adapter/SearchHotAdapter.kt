/*
 * Shows popular search terms in a RecyclerView, each row with its text and a Glide-loaded icon.
 * Taps are forwarded to an optional OnItemClickListener through the singleClick extension. The
 * first four positions get a different icon from the rest, so the order of items decides which
 * terms are highlighted.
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
import app.ext.singleClick
import com.bumptech.glide.Glide
import com.mivadex.tgsfkotlin.Unit.R

/**
 * @ Describe： 热门搜索
 */

class SearchHotAdapter(val context: Context, var items: ArrayList<String>) : RecyclerView.Adapter<SearchHotAdapter.ViewHolder>() {

    // 定义一个接口，用于处理点击事件
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, text: String)
    }

    // 用户可以在 Adapter 中设置点击事件监听器
    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener?) { onItemClickListener = listener }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = items[position]
        holder.textView.text = item

        // Positions 0 to 3 load ic_sshotr. For example, position 4 and later take the else branch
        // and load ic_rsearhui. Either load falls back to icon_err if Glide cannot load the
        // resource.
        if (position == 0 || position == 1 || position == 2 || position == 3) {
            Glide.with(context)
                .load(R.mipmap.ic_sshotr)
                .error(R.mipmap.icon_err)
                .into(holder.imageView)
        } else {
            Glide.with(context)
                .load(R.mipmap.ic_rsearhui)
                .error(R.mipmap.icon_err)
                .into(holder.imageView)
        }

        // 在这里设置 item 的点击事件
        if (onItemClickListener != null) {
            // Attached only when a listener exists at bind time. The position and text passed on
            // are the ones captured during this bind.
            holder.itemView.singleClick { view ->
                onItemClickListener?.onItemClick(holder.itemView, position, item)

            }
        }


    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tvTitle)
        val imageView: ImageView = itemView.findViewById(R.id.img1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_search_hot, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
