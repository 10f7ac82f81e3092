/*
 * Displays a plain list of strings for settled-details info, one TextView row per entry, with no
 * click handling.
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
 * @ Describe： 已结算详情
 */

class SettledDetailsInfoSingleAdapter(val context: Context, var items: ArrayList<String>) : RecyclerView.Adapter<SettledDetailsInfoSingleAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Reads items by position, and getItemCount reads the same list, so items must not shrink
        // without notifying the adapter.
        val item = items[position]
        holder.textView.text = item
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Resolved once per inflated item_settled_details_info_single view and reused across
         * binds.
         */
        val textView: TextView = itemView.findViewById(R.id.tv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_settled_details_info_single, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
