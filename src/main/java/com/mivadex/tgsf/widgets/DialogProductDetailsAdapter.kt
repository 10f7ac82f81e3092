/*
 * A selectable list of product specs, one text row per spec. Selection state is held in
 * selectedFlags, indexed by adapter position. When a listener is registered before rows are bound,
 * tapping a row clears every flag and sets its own. It then rebinds all rows so colours follow the
 * flags. It reports the spec's fields only when that spec has a description.
 */
package com.mivadex.tgsf.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivadex.common.R
import com.mivadex.tgsf.bean.GoodsDetailBean

class DialogProductDetailsAdapter(private val context: Context, private var productSpecs: ArrayList<GoodsDetailBean.Data.ProductSpec>) :
    RecyclerView.Adapter<DialogProductDetailsAdapter.ViewHolder>() {
    /**
     * Written only through setOnItemClickListener; onBindViewHolder reads it when a row is bound.
     */
    var itemClickListener: OnItemClickListener? = null
        private set
    /**
     * Index i holds the selection of productSpecs[i]; true gives the down background with white
     * text.
     */
    var selectedFlags: ArrayList<Boolean> = ArrayList()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The range is inclusive, so each bind appends productSpecs.size + 1 entries. With 3
        // specs, the first bind leaves 4 entries, which makes selectedFlags[position] below in
        // range.
        for (i in 0..productSpecs.size) {
            selectedFlags.add(false)
        }

        if (selectedFlags[position]) {
            holder.textView.setBackgroundResource(R.drawable.bg_product_item_down)
            holder.textView.setTextColor(context.resources.getColor(R.color.white))

        } else {
            holder.textView.setBackgroundResource(R.drawable.bg_product_item_up)
            holder.textView.setTextColor(context.resources.getColor(R.color.black))

        }
        holder.textView.text = productSpecs[position].name
        // 处理点击事件
        itemClickListener?.let {
            // The click handler is attached only if a listener exists at bind time. A listener set
            // later reaches only rows bound after that.
            holder.itemView.setOnClickListener {
                // Single selection: with 3 rows and a tap on row 2, the flags become false, false,
                // true. notifyDataSetChanged then repaints every row.
                for (i in 0 until selectedFlags.size) {
                    selectedFlags[i] = false
                }
                selectedFlags[position] = true
                this.notifyDataSetChanged()
                val desc = productSpecs[position].description
                // When description is null the selection still moves, but the listener is not
                // called.
                if(desc != null){
                    itemClickListener!!.onItemSelected(
                        holder.itemView,
                        productSpecs[position].id,
                        productSpecs[position].name,
                        productSpecs[position].price,
                        productSpecs[position].type, desc
                    )
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 创建 ViewHolder
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_product_type, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return productSpecs.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    // 自定义点击监听器接口
    interface OnItemClickListener {
        fun onItemSelected(
            view: View?, id: String,
            name: String,
            price: String,
            type: String,
            description: String
        )
    }

    // ViewHolder
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv)
    }
}
