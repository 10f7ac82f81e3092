/*
 * Shows invite records as rows with a name, a masked phone number and a bind time. The phone
 * number keeps its first three and last four characters, so "13812345678" shows as "138****5678".
 * Any number shorter than 11 characters throws StringIndexOutOfBoundsException while binding. A
 * click handler is attached during binding only when a listener is already set, and it passes the
 * record's remark.
 */
package com.mivadex.tgsf.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivadex.tgsf.bean.MemberReferrerUseListBean
import com.mivadex.tgsfkotlin.Unit.R
import app.ext.singleClick

class InviteRecordAdapter(private val context: Context, private var data: ArrayList<MemberReferrerUseListBean.Data.Item>) :
    RecyclerView.Adapter<InviteRecordAdapter.ViewHolder>() {

    /**
     * Null until setOnItemClickListener is called; onBindViewHolder checks it on each bind.
     */
    private var onItemClickListener: InviteClickListener? = null

    fun getOnItemClickListener(): InviteClickListener? {
        return onItemClickListener
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        // An empty remark shows the nickname alone. Otherwise the remark goes on a second line in
        // parentheses, so nickname "A" with remark "x" shows as "A\n(x)".
        if(item.referreredUserRemark == ""){
            holder.nameView.text = item.nickName
        } else {
            holder.nameView.text = item.nickName + "\n" + "(" + item.referreredUserRemark + ")"
        }

        // Mask the middle digits of the phone number
        holder.phoneView.text = item.phonenumber.substring(0, 3) + "****" + item.phonenumber.substring(7, 11)

        // The bind time is shown as received, with no formatting.
        holder.timeView.text = item.bendReferrerTime

        // singleClick from app.ext wraps the handler. The position passed is the one captured at
        // bind time, and the remark may be an empty string.
        if (onItemClickListener != null) {
            holder.itemView.singleClick {
                onItemClickListener!!.onItemClick(
                        holder.itemView,
                        position,
                        item.referreredUserRemark
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_invite_record, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    interface InviteClickListener {
        fun onItemClick(v: View?, position: Int, remark: String)
    }

    fun setOnItemClickListener(listener: InviteClickListener?) {
        onItemClickListener = listener
    }

    /**
     * Looks up the three text views once per inflated row so binding can reuse them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val nameView: TextView = itemView.findViewById(R.id.tvName)
        val phoneView: TextView = itemView.findViewById(R.id.tvPhone)
        val timeView: TextView = itemView.findViewById(R.id.tvTime)

    }
}
