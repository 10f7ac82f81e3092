/*
 * Binds paged lawyer items to cards through BaseQuickAdapter with LoadMoreModule. The overridden
 * onBindViewHolder calls super, which runs convert, and then applies the position-based rank
 * image. Unlike the firm list, all status handling here reads the item passed to convert rather
 * than indexing data by position.
 */
package com.mivadex.tgsf.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.MerchantListBean
import com.mivadex.tgsfkotlin.Unit.R

import java.util.ArrayList

/**
 * Lawyer rows. All text and both status badges are set in convert; onBindViewHolder only shows the
 * rank image for the top rows and hides it for the rest.
 */
class LawyerListAdapter(layoutResId: Int, data: ArrayList<MerchantListBean.Data.Item0>) :
    BaseQuickAdapter<MerchantListBean.Data.Item0, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    /**
     * Every branch below sets its views explicitly, because holders are recycled and would
     * otherwise keep the previous item's texts, icons and visibility.
     */
    override fun convert(holder: BaseViewHolder, item: MerchantListBean.Data.Item0) {
        // Only lawyerLawType "1" shows the bare name. Any other value, null included, gets the
        // -法律工作者 suffix, so "2" and "Li" give "Li-法律工作者".
        if (item.lawyerLawType == "1") {
            holder.setText(R.id.tvName, item.name)

        } else {
            holder.setText(R.id.tvName, item.name + "-法律工作者")

        }
        holder.setText(R.id.tvSZLS, item.lawyerLawName)
        // Builds the label around practiceYears, so 8 gives 执业8年.
        holder.setText(R.id.tvZYNX, "执业" + item.practiceYears + "年")
        holder.setText(R.id.tvSCLY, item.expertiseAreas)
        // Requests the avatar at quality 80 through a URL query. No placeholder is set, so the
        // view keeps whatever it showed until the load completes.
        Glide.with(context)
            .load(item.avatar + "?x-oss-process=image/quality,q_80")
            .into(holder.getView<ImageView>(R.id.imgAv))

        // 0表示离线、1表示在线
        when (item.imUserStatus) {
            "0" -> {
                // Only the exact string "0" reaches this branch. Everything else, including null,
                // is treated as online.
                Glide.with(context)
                    .load(R.mipmap.icon_lx)
                    .into(holder.getView<ImageView>(R.id.imgZXZT))

                holder.getView<TextView>(R.id.tvZXZT).text = "离线"
                holder.getView<RelativeLayout>(R.id.rlBottom)
                    .setBackgroundResource(R.drawable.bg_law_firm_lx)
                holder.getView<TextView>(R.id.tvZXZT).setTextColor(context.getColor(com.mivadex.widget.R.color.white))
            }
            else -> {
                Glide.with(context)
                    .load(R.mipmap.icon_zx)
                    .into(holder.getView<ImageView>(R.id.imgZXZT))

                holder.getView<TextView>(R.id.tvZXZT).text = "在线"
                holder.getView<RelativeLayout>(R.id.rlBottom)
                    .setBackgroundResource(R.drawable.bg_law_firm_zx)
                holder.getView<TextView>(R.id.tvZXZT).setTextColor(context.getColor(com.mivadex.widget.R.color.white))
            }
        }

        // 1表示开通、0表示未开通
        when (item.isOpenEasePay) {
            "0" -> {
                // A value of "0" hides imgBg and any other value shows it, so a missing flag
                // counts as opened.
                Glide.with(context)
                    .load(R.mipmap.icon_wkt)
                    .into(holder.getView<ImageView>(R.id.imgKTORWKT))

                holder.getView<ImageView>(R.id.imgBg).visibility = View.GONE
            }
            else -> {
                Glide.with(context)
                    .load(R.mipmap.icon_ykt)
                    .into(holder.getView<ImageView>(R.id.imgKTORWKT))

                holder.getView<ImageView>(R.id.imgBg).visibility = View.VISIBLE
            }
        }


    }

    /**
     * Runs after super so convert's bindings are already in place. Position alone decides the rank
     * image, which is one of three distinct icons for positions 0 to 2.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        when (position) {
            0 -> {
                holder.getView<ImageView>(R.id.imgTop).visibility = View.VISIBLE
                Glide.with(context)
                    .load(R.mipmap.icon_lawyer_one)
                    .into(holder.getView<ImageView>(R.id.imgTop))

            }
            1 -> {
                holder.getView<ImageView>(R.id.imgTop).visibility = View.VISIBLE
                Glide.with(context)
                    .load(R.mipmap.icon_lawyer_two)
                    .into(holder.getView<ImageView>(R.id.imgTop))
            }
            2 -> {
                holder.getView<ImageView>(R.id.imgTop).visibility = View.VISIBLE
                Glide.with(context)
                    .load(R.mipmap.icon_lawyer_three)
                    .into(holder.getView<ImageView>(R.id.imgTop))
            }
            else -> {
                // getViewOrNull lets rows whose layout has no imgTop skip hiding it, where getView
                // in the branches above expects the view to exist.
                holder.getViewOrNull<ImageView>(R.id.imgTop)?.visibility = View.GONE
            }
        }
    }

}
