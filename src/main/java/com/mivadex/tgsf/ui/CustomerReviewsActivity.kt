/*
 * Collects a star score and a text for one order and posts them. On success it posts an EventBus
 * event with code 9 and closes. On failure it stays open with a toast, so the user can send again.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import android.widget.ImageView
import app.api.ApiUrls
import app.ext.singleClick
import app.util.ToastUtil
import app.util2.StatusBarHelper
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityCustomerReviewsBinding
import http.HttpCallback
import org.greenrobot.eventbus.EventBus

/** Reviews a finished order (intent_key_into_order_no): one to five stars and a text. */
class CustomerReviewsActivity : BaseActivity<ActivityCustomerReviewsBinding>() {

    var orderNo = ""
    /**
     * Starts at 5, so an untouched screen shows five full stars and submits a score of 5.
     */
    var score = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        orderNo = intent.getStringExtra("intent_key_into_order_no") as String
        binding.titleChannelPartner.setTitleText("评价")
        val stars = arrayOf(binding.img1, binding.img2, binding.img3, binding.img4, binding.img5)
        stars.forEachIndexed { i, img ->
            img.setOnClickListener {
                // Star index i gives score i + 1. For example, tapping the third star (i = 2) sets
                // 3, and showStars then fills indexes 0 to 2.
                score = i + 1
                showStars(stars)
            }
        }
        showStars(stars)
        binding.rlSub.singleClick { submit() }
    }

    /**
     * Each star below score gets the full icon and the rest get the empty one, so the row shows
     * exactly score filled stars.
     */
    private fun showStars(stars: Array<ImageView>) {
        stars.forEachIndexed { i, img ->
            img.setImageResource(if (i < score) R.mipmap.icon_rating_full else R.mipmap.icon_rating_un)
        }
    }

    fun submit() {
        // The text is sent as read from edtCounter; no length or empty check is made here.
        val params = OkHttpUtils.RequestParams(ApiUrls.createProductCompositeScoreUrl, "POST").tag(this)
            .addParam("orderNo", orderNo)
            .addParam("evaluateScore", score)
            .addParam("evaluateContent", binding.edtCounter.getText())
        OkHttpUtils.build(params, object : HttpCallback<BaseBean> {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShortText("评价成功")
                EventBus.getDefault().post(MessageEvent<Any>(9))
                finish()
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShortText(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShortText("网络连接失败")
            }
        })
    }
}
