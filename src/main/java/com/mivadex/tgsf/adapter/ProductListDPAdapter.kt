/*
 * Binds merchant entries to rows with a name, a description, an optional distance and an avatar,
 * and reports row clicks through an optional listener. Most of the work is formatting the distance
 * string. A null or empty value hides the field. Values under 1 are shown in metres by cutting the
 * "0." prefix and the leading zeros of the fraction. Values under 500 are shown in km as given,
 * and anything larger shows a fixed ">500km". Click handling maps the clicked layout position back
 * to a data index when the row is clicked.
 */
package com.mivadex.tgsf.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.MerchantListBean.Data.Item0
import com.mivadex.tgsfkotlin.Unit.R
import app.ext.singleClick

class ProductListDPAdapter(layoutResId: Int, data: ArrayList<Item0>) :
    BaseQuickAdapter<Item0, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Item0) {
        // Both branches set the same text, so the type has no visible effect here.
        if (item.type == "2") {
            holder.setText(R.id.tvName, item.name)
        } else {
            holder.setText(R.id.tvName, item.name)
        }
        // The description always gets the 简介 prefix.
        holder.setText(R.id.tvDes, "简介:" + item.description)

        // Both null and empty strings hide the view, and every other value makes it visible again
        // so recycled rows do not stay hidden.
        if (item.distanceKm == null || item?.distanceKm == "") {
            holder.getView<TextView>(R.id.tvDistance).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tvDistance).visibility = View.VISIBLE
            // This branch assumes a string shaped like "0.xyz" and reads the fraction digits as
            // metres.
            if (item.distanceKm?.toDouble()!! < 1) {
                // Leading zeros in the fraction are skipped one at a time. "0.356" gives 356m,
                // "0.056" gives 56m and "0.005" gives 5m.
                if (item.distanceKm[2].toString() == "0") {
                    if (item.distanceKm[3].toString() == "0") {
                        holder.setText(
                            R.id.tvDistance,
                            "距离：" + item.distanceKm.substring(4, item.distanceKm.length) + "m"
                        )
                    } else {

                        holder.setText(
                            R.id.tvDistance,
                            "距离：" + item.distanceKm.substring(3, item.distanceKm.length) + "m"
                        )
                    }

                } else {
                    holder.setText(
                        R.id.tvDistance,
                        "距离：" + item.distanceKm.substring(2, item.distanceKm.length) + "m"
                    )
                }

            } else {
                // Values from 1 up to but not including 500 keep the string as received. For
                // example, "12.5" shows as 距离：12.5km.
                if (item.distanceKm?.toDouble()!! < 500) {
                    holder.setText(R.id.tvDistance, "距离：" + item.distanceKm + "km")
                } else {
                    holder.setText(R.id.tvDistance, "距离：>500km")
                }

            }
        }

        // The avatar uses the same quality query as the other lists, with the common logo as
        // placeholder and error image.
        Glide.with(context)
            .load(item.avatar + "?x-oss-process=image/quality,q_80")
            .placeholder(com.mivadex.common.R.mipmap.logo)
            .error(com.mivadex.common.R.mipmap.logo).into(holder.getView<ImageView>(R.id.img))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener must be set before binding. Header, footer and load-more rows get none. The
        // row's item is found when it is clicked, past any header rows.
        if (onItemClickListener != null && !isFixedViewType(holder.itemViewType)) {
            holder.itemView.singleClick {
                // With one header row, a click on layout position 3 maps to data index 2.
                val itemPosition = holder.layoutPosition - headerLayoutCount
                onItemClickListener?.onItemClick(
                    holder.itemView,
                    itemPosition,
                    data[itemPosition].id
                )
            }

        }
    }

    /**
     * Null by default, which means no click handlers are attached.
     */
    private var onItemClickListener: OnItemClickListener? = null
    fun getItemClickListener(): OnItemClickListener? {
        return onItemClickListener
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    //点击单个列表时的回调
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, id: String)
    }
}
