/*
 * Shows search history strings in a RecyclerView, one text row each, and reports taps through an
 * optional OnItemClickListener. A tap sets every entry in selectedStates to false and marks the
 * tapped position true. It then redraws the whole list with notifyDataSetChanged and invokes the
 * listener with the row view, position and text.
 */
package com.mivadex.tgsf.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivadex.tgsfkotlin.Unit.R

/**
 * @ Describe： 搜索历史
 */

class SearchHistoryAdapter(val context: Context, var history: ArrayList<String>) : RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder>() {

    // 定义一个接口，用于处理点击事件
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, text: String)
    }

    // 用户可以在 Adapter 中设置点击事件监听器
    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener?) { onItemClickListener = listener }

    // 用于保存每个 item 的选中状态
    var selectedStates = arrayListOf<Boolean>()

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        //全未选中
        for (i in 0..history.size) {
            selectedStates.add(false)
        }

        val item = history[position]
        holder.textView.text = item

        // 在这里设置 item 的点击事件
        if (onItemClickListener != null) {
            // The click handler is attached only if a listener was set before this bind. Rows
            // bound earlier get a handler only after they are bound again.
            holder.itemView.setOnClickListener { view ->
                // 清除其他 item 的选中状态
                for (i in selectedStates.indices) {
                    selectedStates[i] = false
                }

                // 设置当前点击的 item 的选中状态
                selectedStates[position] = true

                // 刷新 RecyclerView
                notifyDataSetChanged()

                // 调用点击事件回调
                onItemClickListener!!.onItemClick(holder.itemView, position, item)
            }
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item_search_history layout must contain a TextView with id tv, or this non-null
         * property cannot be initialized when the holder is built.
         */
        val textView: TextView = itemView.findViewById(R.id.tv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return history.size
    }

}
