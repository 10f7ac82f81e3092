/*
 * Shows referred members in a plain RecyclerView and inflates item_invite_record for each row.
 * Each row shows the nickname with any remark on a second line, a masked phone number and the bind
 * time. A click reports the row's position and remark to the registered listener.
 */
package com.mivadex.tgsf.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ext.ViewClickUtils
import com.mivadex.tgsf.bean.DistributorMemberReferrerUseListBean
import com.mivadex.tgsfkotlin.Unit.R

class ChannelDetailsAdapter(private val context: Context,
                            private var data:ArrayList<DistributorMemberReferrerUseListBean.Data.Item0>) : RecyclerView.Adapter<ChannelDetailsAdapter.ViewHolder>() {
    var listener: OnItemClickListener? = null
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_invite_record, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // An empty remark shows the nickname alone; otherwise the remark follows on a new line in
        // parentheses.
        if(item.referreredDistributorUserRemark==""){
            holder.nameView.text = item.nickName
        }else{
            holder.nameView.text = item.nickName + "\n(" + item.referreredDistributorUserRemark + ")"
        }

        // Keeps the first three and the last four digits, so 12345678901 becomes 123****8901. The
        // number needs at least 11 characters or substring throws.
        holder.phoneView.text = item.phonenumber.substring(0,3)+"****"+item.phonenumber.substring(7,11)
        holder.timeView.text = item.bendReferrerTime
        // 设置点击事件
        if (listener != null) {
            ViewClickUtils.singleClick(holder.itemView, action =  {
                listener!!.onItemClick(holder.itemView, position, item.referreredDistributorUserRemark)
            })
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, remark:String)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tvName)
        val phoneView: TextView = itemView.findViewById(R.id.tvPhone)
        val timeView: TextView = itemView.findViewById(R.id.tvTime)
    }
}
