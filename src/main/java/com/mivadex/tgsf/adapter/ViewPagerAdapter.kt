/*
 * Feeds VideoItemBean rows inflated from layout_viewpager2_item into RecyclerItemNormalHolder,
 * giving each holder this adapter before it is bound.
 */
package com.mivadex.tgsf.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivadex.tgsf.bean.VideoItemBean
import com.mivadex.tgsfkotlin.Unit.R

/**
 * Every row uses one holder type, and choosePosition and time are passed unchanged to each bind.
 */
class ViewPagerAdapter(context: Context, itemDataList: List<VideoItemBean>, choosePosition:String, time:String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TAG = "RecyclerBaseAdapter"
    }

    val context: Context = context
    var time : String =time
    var items = itemDataList
    var choosePosition:String = choosePosition




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_viewpager2_item, parent, false)
        return RecyclerItemNormalHolder(root)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates RecyclerItemNormalHolder.
        holder as RecyclerItemNormalHolder
        holder.attachAdapter(this)
        holder.bind(position, items[position],choosePosition,time)
    }

    override fun getItemViewType(position: Int): Int = 1

    /**
     * Swaps in the new list and rebinds every row; choosePosition and time are vars, so changes to
     * them reach holders only on such rebinds.
     */
    fun updateData(data: List<VideoItemBean>) {
        items = data
        notifyDataSetChanged()
    }
}
