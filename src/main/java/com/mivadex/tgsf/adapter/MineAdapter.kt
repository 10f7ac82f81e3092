/*
 * Shows a list of menu entries, each with a name and an icon loaded from imgUrl, with the logo as
 * placeholder and fallback. Clicks are wired during binding through ViewClickUtils.singleClick.
 * Each click reports the row view, its position and the item's id to the listener.
 */
package com.mivadex.tgsf.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ext.ViewClickUtils
import com.bumptech.glide.Glide
import com.mivadex.tgsf.bean.MineTypeBean
import com.mivadex.tgsfkotlin.Unit.R

class MineAdapter(val context: Context, var data: ArrayList<MineTypeBean>) :
    RecyclerView.Adapter<MineAdapter.ViewHolder>() {

    // 声明列表项点击的监听器成员变量;
    var listener: ItemClickListener? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val imgIcon: ImageView = itemView.findViewById(R.id.img)
    }

    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int,code: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_mine_type, parent, false)
        return ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        Glide.with(context)
            .load(item.imgUrl)
            .placeholder(R.mipmap.logo) // 占位图
            .error(R.mipmap.logo) // 加载错误图
            .into(holder.imgIcon)
        holder.tvName.text = item.name

        // The click handler is attached only if a listener exists when the row is bound.
        // setOnItemClickListener must therefore run before binding, because rows bound while it is
        // null get no new handler.
        if (listener != null) {
            ViewClickUtils.singleClick(holder.itemView) {
                listener?.onItemClick(holder.itemView, position,item.id)
            }
        }
    }


    /**
     * Setting a listener does not rebind rows already on screen.
     */
    fun setOnItemClickListener(listener: ItemClickListener?) {
        this.listener = listener
    }
}
