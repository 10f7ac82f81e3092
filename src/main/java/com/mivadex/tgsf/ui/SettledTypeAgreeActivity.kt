/*
 * Shows the settle-in agreement, fetched from the server, in a WebView. Cancel just closes the
 * screen. Agree opens SettledTypeActivity and finishes this one, so Back does not return here.
 * Agree works even before the text has loaded.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.os.Bundle
import app.api.ApiUrls
import app.ext.singleClick
import app.util.ToastUtil
import app.util2.StatusBarHelper
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.PrivacyPolicyBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsfkotlin.Unit.databinding.ActivitySettledTypeAgreeBinding
import http.HttpCallback

/** The merchant settle-in agreement, read before the first application; agreeing goes on to choose lawyer or law firm. */
class SettledTypeAgreeActivity : BaseActivity<ActivitySettledTypeAgreeBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        binding.btnCancel.singleClick { finish() }
        binding.btnAgree.singleClick {
            startActivity(Intent(this, SettledTypeActivity::class.java))
            finish()
        }
        OkHttpUtils.RequestParams(ApiUrls.merchantAgreementsUrl, "POST").tag(this)
            .build(object : HttpCallback<PrivacyPolicyBean> {
                override fun onSuccess(result: PrivacyPolicyBean) =
                    binding.webView.loadDataWithBaseURL(null, result.data.content, "text/html", "utf-8", null)

                override fun onError(code: Int, msg: String) = ToastUtil.showShortText(msg)

                override fun onFailure(e: Exception) = ToastUtil.showShortText("网络连接失败")
            })
    }
}
