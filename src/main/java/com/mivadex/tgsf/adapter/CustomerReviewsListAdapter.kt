/*
 * Binds customer review rows for a BaseQuickAdapter list. Each row gets the reviewer's avatar,
 * nickname, time and text, plus a five-star rating built from the score. The caller supplies the
 * row layout id and the initial list. BaseQuickAdapter calls convert for each row it binds,
 * passing that row's holder and item. Because the class implements LoadMoreModule, the library's
 * load-more support for paging is available on this adapter.
 */
package com.mivadex.tgsf.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.tgsf.bean.ProductCompositeScorePageBean
import com.mivadex.tgsfkotlin.Unit.R

/**
 * The layout passed as layoutResId must contain imgCov, tvPLSTName, tvPLSTTime, tvContent and
 * imgST1 to imgST5. convert looks up every one of them by id.
 */
class CustomerReviewsListAdapter(layoutResId:Int ,data:ArrayList<ProductCompositeScorePageBean.Data.Item0>)
    :BaseQuickAdapter<ProductCompositeScorePageBean.Data.Item0,BaseViewHolder>(layoutResId,data),LoadMoreModule{

    /**
     * Every branch sets all five star images, so a recycled row never keeps stars from the review
     * it showed before. This holds as long as any new branch also sets all five.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: ProductCompositeScorePageBean.Data.Item0) {
        // The avatar and each star are loaded as separate Glide requests into their own ImageView.
        // Each load replaces whatever that view showed before.
        Glide.with(context).load(item.evaluateBobUserAvatar).into(helper.getView<ImageView>(R.id.imgCov))
        helper.getView<TextView>(R.id.tvPLSTName).setText(item.evaluateBobUserNickName)
        helper.getView<TextView>(R.id.tvPLSTTime).setText(item.createTime)
        helper.getView<TextView>(R.id.tvContent).setText(item.evaluateContent)
        // The score is matched exactly against whole values. A score outside 1 to 5, or one with a
        // fraction such as 3.5, falls to the last branch, which fills one star for each whole
        // point reached.
        if(item.evaluateScore.toDouble() == 1.0){
            // Each whole-value branch matches what the last branch would draw for that score. For
            // example, 4.0 there would also fill stars one to four and leave star five empty.
            Glide.with(context).load(R.mipmap.icon_rating_full).into(helper.getView<ImageView>(R.id.imgST1))
            Glide.with(context).load(R.mipmap.icon_rating_un).into(helper.getView<ImageView>(R.id.imgST2))
            Glide.with(context).load(R.mipmap.icon_rating_un).into(helper.getView<ImageView>(R.id.imgST3))
            Glide.with(context).load(R.mipmap.icon_rating_un).into(helper.getView<ImageView>(R.id.imgST4))
            Glide.with(context).load(R.mipmap.icon_rating_un).into(helper.getView<ImageView>(R.id.imgST5))
        }else if(item.evaluateScore.toDouble() == 2.0){
            Glide.with(context).load(R.mipmap.icon_rating_full).into(helper.getView<ImageView>(R.id.imgST1))
            Glide.with(context).load(R.mipmap.icon_rating_full).into(helper.getView<ImageView>(R.id.imgST2))
            Glide.with(context).load(R.mipmap.icon_rating_un).into(helper.getView<ImageView>(R.id.imgST3))
            Glide.with(context).load(R.mipmap.icon_rating_un).into(helper.getView<ImageView>(R.id.imgST4))
            Glide.with(context).load(R.mipmap.icon_rating_un).into(helper.getView<ImageView>(R.id.imgST5))
        }else if(item.evaluateScore.toDouble() == 3.0){
            Glide.with(context).load(R.mipmap.icon_rating_full).into(helper.getView<ImageView>(R.id.imgST1))
            Glide.with(context).load(R.mipmap.icon_rating_full).into(helper.getView<ImageView>(R.id.imgST2))
            Glide.with(context).load(R.mipmap.icon_rating_full).into(helper.getView<ImageView>(R.id.imgST3))
            Glide.with(context).load(R.mipmap.icon_rating_un).into(helper.getView<ImageView>(R.id.imgST4))
            Glide.with(context).load(R.mipmap.icon_rating_un).into(helper.getView<ImageView>(R.id.imgST5))
        }else if(item.evaluateScore.toDouble() == 4.0){
            Glide.with(context).load(R.mipmap.icon_rating_full).into(helper.getView<ImageView>(R.id.imgST1))
            Glide.with(context).load(R.mipmap.icon_rating_full).into(helper.getView<ImageView>(R.id.imgST2))
            Glide.with(context).load(R.mipmap.icon_rating_full).into(helper.getView<ImageView>(R.id.imgST3))
            Glide.with(context).load(R.mipmap.icon_rating_full).into(helper.getView<ImageView>(R.id.imgST4))
            Glide.with(context).load(R.mipmap.icon_rating_un).into(helper.getView<ImageView>(R.id.imgST5))
        }else if(item.evaluateScore.toDouble() == 5.0){
            // A score of exactly 5.0 fills all five stars.
            Glide.with(context).load(R.mipmap.icon_rating_full).into(helper.getView<ImageView>(R.id.imgST1))
            Glide.with(context).load(R.mipmap.icon_rating_full).into(helper.getView<ImageView>(R.id.imgST2))
            Glide.with(context).load(R.mipmap.icon_rating_full).into(helper.getView<ImageView>(R.id.imgST3))
            Glide.with(context).load(R.mipmap.icon_rating_full).into(helper.getView<ImageView>(R.id.imgST4))
            Glide.with(context).load(R.mipmap.icon_rating_full).into(helper.getView<ImageView>(R.id.imgST5))
        }else{
            // Worked example: 3.5 passes the 1, 2 and 3 thresholds but not 4, so three stars are
            // full and two empty. A score of 0.5 leaves all five empty, and 6.0 fills all five.
            val score = item.evaluateScore.toDouble()
            // Star n is full when the score is at least n, so the thresholds run from 1.0 for the
            // first star to 5.0 for the fifth.
            Glide.with(context).load(if(score >= 1.0) R.mipmap.icon_rating_full else R.mipmap.icon_rating_un).into(helper.getView<ImageView>(R.id.imgST1))
            Glide.with(context).load(if(score >= 2.0) R.mipmap.icon_rating_full else R.mipmap.icon_rating_un).into(helper.getView<ImageView>(R.id.imgST2))
            Glide.with(context).load(if(score >= 3.0) R.mipmap.icon_rating_full else R.mipmap.icon_rating_un).into(helper.getView<ImageView>(R.id.imgST3))
            Glide.with(context).load(if(score >= 4.0) R.mipmap.icon_rating_full else R.mipmap.icon_rating_un).into(helper.getView<ImageView>(R.id.imgST4))
            Glide.with(context).load(if(score >= 5.0) R.mipmap.icon_rating_full else R.mipmap.icon_rating_un).into(helper.getView<ImageView>(R.id.imgST5))
        }
    }
}
