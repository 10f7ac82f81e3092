/*
 * Shows a row of category tabs, one per entry in items, each with a checked or unchecked
 * background and text color. Selection lives in each item's isCheck flag. A tap clears the flag on
 * all items, sets it on the tapped one, then passes the position and category id to
 * TabClickListener. The adapter never calls notify itself, so the new highlight only appears once
 * other code refreshes the list.
 */
package com.mivadex.tgsf.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivadex.tgsf.bean.MerchantOneProductCategoryListBean
import com.mivadex.tgsfkotlin.Unit.R

import app.ext.singleClick

class ClassTabAdapter(val context: Context, var items: ArrayList<MerchantOneProductCategoryListBean.Data>) :
    RecyclerView.Adapter<ClassTabAdapter.ViewHolder>() {

    /**
     * This is only reachable through setOnItemClickListener. Without a listener, bound tabs get no
     * click handler, so tapping them changes no selection.
     */
    private var onItemClickListener: TabClickListener? = null
    fun setOnItemClickListener(listener: TabClickListener?) { onItemClickListener = listener }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.tabNameView.text = data.name
        if (position == 0) {
            holder.tabNameView.setBackgroundResource(R.drawable.bg_class_tab_checked)
            holder.tabNameView.setTextColor(context.resources.getColor(R.color.im_class_tab_checked))
        } else {
            holder.tabNameView.setBackgroundResource(R.drawable.bg_class_tab_uncheck)
            holder.tabNameView.setTextColor(context.resources.getColor(R.color.im_class_tab_uncheck))
        }

        // isCheck alone decides the final style, since it runs last. Checked items get
        // bg_class_tab_checked with im_class_tab_checked, and all others get the unchecked pair.
        if (data.isCheck) {
            holder.tabNameView.setBackgroundResource(R.drawable.bg_class_tab_checked)
            holder.tabNameView.setTextColor(context.resources.getColor(R.color.im_class_tab_checked))
        } else {
            holder.tabNameView.setBackgroundResource(R.drawable.bg_class_tab_uncheck)
            holder.tabNameView.setTextColor(context.resources.getColor(R.color.im_class_tab_uncheck))
        }

        if (onItemClickListener != null) {
            holder.itemView.singleClick {
                //单个选中
                for (index in 0 until items.size) {
                    items[index].isCheck = false
                    if (index == position) {
                        items[index].isCheck = true
                    }
                }
                // The listener is called after the flags are updated, so it sees the new selection
                // when it reads items.
                onItemClickListener?.onItemClick(holder.itemView, position, data.id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View =
            LayoutInflater.from(context).inflate(R.layout.item_class_tab, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The holder keeps only the tab label, and both styling branches act on this one view.
         */
        val tabNameView: TextView =
            itemView.findViewById(R.id.tvTabName)

    }

    interface TabClickListener {
        fun onItemClick(view: View?, position: Int, id: String)
    }
}
