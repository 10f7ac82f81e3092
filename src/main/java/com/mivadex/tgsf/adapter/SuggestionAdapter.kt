/*
 * Binds feedback entries to item_suggestion rows, showing the type label, time, content, reply
 * status and a read-only photo grid built from a comma-separated file string. The list passed in
 * is held by reference, so later changes to it show once the adapter is notified. Row clicks go
 * through onItemClickListener, which must be non-null when a row is bound for that row to get a
 * handler.
 */
package com.mivadex.tgsf.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout
import com.mivadex.tgsf.bean.MessageIndexBean
import com.mivadex.tgsfkotlin.Unit.R
import app.ext.singleClick

/**
 * 意见反馈列表
 */
class SuggestionAdapter(private val context: Context, data: ArrayList<MessageIndexBean.Data.Item0>) :
    RecyclerView.Adapter<SuggestionAdapter.ViewHolder>() {

    private var items: ArrayList<MessageIndexBean.Data.Item0> = data
    var onItemClickListener: OnItemClickListener? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val typeView: TextView = itemView.findViewById(R.id.tvType)
        val timeView: TextView = itemView.findViewById(R.id.tvTime)
        val statusView: TextView = itemView.findViewById(R.id.tvStatus)
        val contentView: TextView = itemView.findViewById(R.id.tvContent)
        val photoLayout: BGASortableNinePhotoLayout = itemView.findViewById(R.id.photoLayout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        if (item.suggestionFiles == null) {
            holder.photoLayout.visibility = View.GONE
        } else {
            if (item.suggestionFiles == "") {
                holder.photoLayout.visibility = View.GONE
            } else {
                // Splitting on commas turns "a.jpg,b.jpg" into two photo entries, and a trailing
                // comma yields an extra empty entry.
                val array: List<String> = (item.suggestionFiles as String).split(",")
                val list = ArrayList<String>()
                for (s in array) {
                    list.add(s)
                }
                // The grid is locked against editing, adding and reordering, so it only displays
                // the files.
                holder.photoLayout.isEditable = false
                holder.photoLayout.isPlusEnable = false
                holder.photoLayout.isSortable = false
                holder.photoLayout.data = list
            }
        }

        // Each of these checks overwrites the visibility set above, and the last one decides: the
        // grid ends up GONE for null or empty and VISIBLE otherwise.
        if (item.suggestionFiles==null){
            holder.photoLayout.visibility = View.GONE
        }else{
            holder.photoLayout.visibility = View.VISIBLE
        }

        if (item.suggestionFiles==null || item.suggestionFiles==""){
            holder.photoLayout.visibility = View.GONE
        }else{
            holder.photoLayout.visibility = View.VISIBLE
        }

        // Types other than "1" to "5" leave the label text unchanged.
        if (item.type=="1"){
            holder.typeView.text ="提交类型：问题反馈"
        }else if (item.type=="2"){
            holder.typeView.text ="提交类型：产品建议"
        }else if (item.type=="3"){
            holder.typeView.text ="提交类型：功能建议"
        }else if (item.type=="4"){
            holder.typeView.text ="提交类型：操作体验"
        }else if (item.type=="5"){
            holder.typeView.text ="提交类型：其他建议"
        }

        holder.timeView.text = item.initiateTime
        holder.contentView.text = item.suggestion

        // Any isReply other than "0", including null, gets the second label.
        if (item.isReply=="0"){
            holder.statusView.text = "未回复"
        }else{
            holder.statusView.text = "已回复"
        }

        // With no listener at bind time no handler is installed. Once a handler is installed, it
        // reads the listener at click time and passes the position from this bind.
        if (onItemClickListener != null) {
            holder.itemView.singleClick {
                onItemClickListener?.onItemClick(holder.itemView, position, item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_suggestion, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, item: MessageIndexBean.Data.Item0)
    }
}
