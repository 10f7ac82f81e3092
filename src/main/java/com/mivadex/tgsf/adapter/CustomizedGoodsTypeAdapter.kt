/*
 * Shows a list of named types where one entry is marked as checked through the records' isCheck
 * flag. onBindViewHolder sets the name and chooses its colour from that flag. When a listener is
 * set, a row click rewrites isCheck on every record and then reports the click. The adapter does
 * not call any notify method itself, so the caller must rebind the rows before the new highlight
 * appears.
 */
package com.mivadex.tgsf.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.mivadex.tgsf.bean.AppSelfProductMerchantListBean
import com.mivadex.tgsf.widgets.LimitedTextView
import com.mivadex.tgsfkotlin.Unit.R

class CustomizedGoodsTypeAdapter(
    private val context: Context,
    private var data: ArrayList<AppSelfProductMerchantListBean.Data>
) : RecyclerView.Adapter<CustomizedGoodsTypeAdapter.ViewHolder>() {

    /**
     * Holds the listener from setOnItemClickListener. It is null until then, and while it is null
     * rows get no click handler.
     */
    private var onItemClickListener: TypeClickListener? = null

    fun getOnItemClickListener(): TypeClickListener? {
        return onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        // The name limits are applied again on every bind, so a recycled row never keeps settings
        // from an earlier record.
        holder.nameView.maxLines = 2
        holder.nameView.setMaxCharsPerLine(12)

        holder.nameView.text = item.name

        if (position == 0) {
            holder.nameView.setTextColor(context.resources.getColor(R.color.colorPrimary))
        } else {
            holder.nameView.setTextColor(context.resources.getColor(com.mivadex.common.R.color.black333))
        }

        // The text colour follows isCheck, colorPrimary for the checked record and black333 for
        // the rest. Both branches set a colour because holders are reused.
        if(item.isCheck){
            holder.nameView.setTextColor(context.resources.getColor(R.color.colorPrimary))
        } else {
            holder.nameView.setTextColor(context.resources.getColor(com.mivadex.common.R.color.black333))
        }

        if (onItemClickListener != null) {
            // setOnClickListener replaces any handler left on a recycled row, so each row has at
            // most one handler.
            holder.itemView.setOnClickListener {
                // Only the clicked type stays checked
                for(i in 0 until data.size) {
                    data[i].isCheck = false
                    if(i == position) {
                        data[i].isCheck = true
                    }
                }
                // After the flags are updated, the listener receives the bound position and the
                // record's id and name.
                onItemClickListener?.onItemClick(
                        holder.itemView,
                        position,
                        item.id,
                        item.name
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_customized_goods_type, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    interface TypeClickListener {
        fun onItemClick(v: View?, position: Int, id: String, title: String)
    }

    fun setOnItemClickListener(listener: TypeClickListener?) {
        onItemClickListener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val itemLayout: RelativeLayout = itemView.findViewById(R.id.item)
        val nameView: LimitedTextView = itemView.findViewById(R.id.tvName)

    }
}
