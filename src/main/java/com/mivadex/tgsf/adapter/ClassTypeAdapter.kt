/*
 * Shows a list of class types as a single-select row of names, coloring the checked item with the
 * primary color and the rest dark gray. The list passed to the constructor is kept by reference. A
 * tap clears isCheck on every entry, sets it on the tapped one, and then reports that row's
 * position, id and name to the listener registered through setOnItemClickListener.
 */
package com.mivadex.tgsf.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivadex.tgsf.bean.ClassTypeBean
import com.mivadex.tgsfkotlin.Unit.R

class ClassTypeAdapter : RecyclerView.Adapter<ClassTypeAdapter.ViewHolder> {
    private val context: Context
    /**
     * Held by reference, so isCheck changes made on tap are visible to whoever supplied the list.
     */
    private var data: ArrayList<ClassTypeBean.Data>
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, id: String, name: String)
    }

    fun getOnItemClickListener(): OnItemClickListener? {
        return onItemClickListener
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    constructor(context: Context, data: ArrayList<ClassTypeBean.Data>) : super() {
        this.context = context
        this.data = data
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //根布局
        val rootLayout: RelativeLayout = itemView.findViewById(R.id.item)

        //文本属性
        val nameText: TextView = itemView.findViewById(R.id.tvName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassTypeAdapter.ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_class_type, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        //文本颜色
        holder.nameText.text = item.abbreviationName
        // The position-0 color is always replaced by the isCheck branch below, so the check flag
        // decides the final text color.
        if (position == 0) {
            holder.nameText.setTextColor(context.resources.getColor(R.color.colorPrimary))
        } else {
            holder.nameText.setTextColor(context.resources.getColor(com.mivadex.common.R.color.black333))
        }
        if (item.isCheck) { //被选中
            holder.nameText.setTextColor(context.resources.getColor(R.color.colorPrimary))
        } else { //没被选中
            holder.nameText.setTextColor(context.resources.getColor(com.mivadex.common.R.color.black333))
        }
        // The click handler is attached only if a listener was set before this row was bound; rows
        // bound earlier get no handler.
        if (onItemClickListener != null) {
            // position is captured at bind time, so the flag update and the callback use the index
            // the row had when it was bound.
            holder.itemView.setOnClickListener { v ->
                for (i in data.indices) { //如果被选中的活动在数组中，设置为选中状态，否则设置为未选中
                    data[i].isCheck = false
                    if (i == position) {
                        data[i].isCheck = true
                    }
                }
                // Only the flags change here; colors show the new selection when rows are next
                // bound.
                onItemClickListener?.onItemClick(
                    holder.itemView,
                    position,
                    item.id,
                    item.name
                )
            }
        }
    }
}
