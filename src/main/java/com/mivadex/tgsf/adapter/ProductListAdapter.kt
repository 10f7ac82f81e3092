/*
 * Binds product entries to rows with a name, a price, a square cover image and a merchant avatar,
 * and reports row clicks through an optional listener. The cover is resized on every bind to half
 * the screen width less 10dp. Both images are loaded with a quality query appended to the URL, and
 * the app logo is used as placeholder and error image. Click handling is added in onBindViewHolder
 * after the library's own binding, which has already run convert. It passes the bound position and
 * that item's id.
 */
package com.mivadex.tgsf.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.mivadex.tgsf.APP
import com.mivadex.tgsf.bean.GoodListBean.Data.Item0
import com.mivadex.tgsfkotlin.Unit.R
import app.ext.singleClick
import app.util.ScreenUtils

class ProductListAdapter(layoutResId: Int, data: ArrayList<Item0>) :
    BaseQuickAdapter<Item0, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Item0) {
        holder.setText(R.id.tvTitle, item.name)
        holder.setText(R.id.tvPrice, item.price)
        val layoutParams: ViewGroup.LayoutParams =
            holder.getView<RoundedImageView>(R.id.imgCov).layoutParams
        // Height and width use the same formula, so the cover is square. For example, a
        // 1080px-wide screen at density 3 gives 540 - 30 = 510px per side.
        layoutParams.height = (ScreenUtils.getScreenWidth(context) / 2) - ScreenUtils.dpToPx(
            APP.context,
            10f
        )
        layoutParams.width =
            ScreenUtils.getScreenWidth(context) / 2 - ScreenUtils.dpToPx(APP.context, 10f)
        holder.getView<RoundedImageView>(R.id.imgCov).setLayoutParams(layoutParams)
        // The quality query is appended to every URL, and the logo shows while the image loads and
        // if it fails.
        Glide.with(context)
            .load(item?.mainImage + "?x-oss-process=image/quality,q_80")
            .placeholder(R.mipmap.icon_logo)
            .error(R.mipmap.icon_logo).into(holder.getView<ImageView>(R.id.imgCov))
        Glide.with(context).load(item.merchantAvatar + "?x-oss-process=image/quality,q_80")
            .placeholder(R.mipmap.icon_logo)
            .error(R.mipmap.icon_logo).into(holder.getView<ImageView>(R.id.imgMerchant))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener is read when the row is bound, so it must be set before binding for rows to
        // respond.
        if (onItemClickListener != null) {
            holder.itemView.singleClick {
                // The position is the adapter position captured at bind time, and it is used
                // directly as the index into data.
                onItemClickListener?.onItemClick(
                    holder.itemView,
                    position,
                    data[position].id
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
