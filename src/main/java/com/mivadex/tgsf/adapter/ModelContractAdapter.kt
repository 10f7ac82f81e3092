/*
 * Shows ModelContractListBean.Data entries in a RecyclerView, filling only each row's name.
 * Binding and getItemCount read the public data list directly, so any change to it needs an
 * adapter notify call before it appears. Taps reach the caller through onItemClickListener, which
 * receives the row view, its position and the entry.
 */
package com.mivadex.tgsf.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivadex.tgsf.bean.ModelContractListBean
import com.mivadex.tgsfkotlin.Unit.R
import app.ext.singleClick

class ModelContractAdapter(private val context: Context, var data: ArrayList<ModelContractListBean.Data>) :
    RecyclerView.Adapter<ModelContractAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, data: ModelContractListBean.Data)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tvName)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_model_contract, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.nameView.text = item.name

        // The listener is read when a row is bound, so rows bound while it is null get no click
        // handler until they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.singleClick {
                onItemClickListener!!.onItemClick(holder.itemView, position, item)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
