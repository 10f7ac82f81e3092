/*
 * Shows two buttons that each share a WeChat mini-program card: a click loads the logo bitmap
 * through Glide, and the target (ShareNewsTarget or ShareVideoTarget) checks WeChat, builds the
 * request and sends it through this activity's wxApi. The targets read wxApi with !!, so sharing
 * depends on onCreate having set it first.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import android.widget.TextView
import com.bumptech.glide.Glide
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityCsBinding
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.ext.singleClick

class CSActivity : BaseActivity<ActivityCsBinding>() {
    /**
     * Created once in onCreate; read by both share targets.
     */
    var wxApi: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        binding.tv1.singleClick { shareNews(it) }
        binding.tv2.singleClick { shareVideo(it) }
    }


    /**
     * 分享新闻
     */

    fun shareNews(v: TextView) {
        Glide.with(this).asBitmap().load(R.mipmap.logo).into(ShareNewsTarget(this))
    }

    /**
     * 分享视频
     */
    fun shareVideo(v: TextView) {
        Glide.with(this).asBitmap().load(R.mipmap.logo).into(ShareVideoTarget(this))
    }
}
