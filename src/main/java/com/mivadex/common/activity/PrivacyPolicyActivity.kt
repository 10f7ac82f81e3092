/*
 * Shows a server-provided HTML document in a WebView built in code. The intent extra picks both
 * the title and the URL that is requested by POST, and on success the returned content is loaded
 * as HTML. The request is tagged with this activity so onDestroy can cancel it, and any error or
 * failure only shows a toast.
 */
package com.mivadex.common.activity

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiUrls
import app.util.ToastUtil
import com.mivadex.common.bean.PrivacyPolicyBean
import com.mivadex.common.utils.network.OkHttpUtils
import http.HttpCallback

/** The user agreement (intent_key_into_type "user_msg") or the privacy policy, as the server has it. */
class PrivacyPolicyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        val userAgreement = intent.getStringExtra("intent_key_into_type") == "user_msg"
        title = if (userAgreement) "用户协议" else "隐私政策"
        OkHttpUtils.RequestParams(if (userAgreement) ApiUrls.userAgreementsUrl else ApiUrls.privacyPoliciesUrl, "POST")
            .tag(this)
            .build(object : HttpCallback<PrivacyPolicyBean> {
                override fun onSuccess(result: PrivacyPolicyBean) =
                    webView.loadDataWithBaseURL(null, result.data.content, "text/html", "utf-8", null)

                override fun onError(code: Int, msg: String) = ToastUtil.showShortText(msg)

                override fun onFailure(e: Exception) = ToastUtil.showShortText("网络连接失败")
            })
    }

    override fun onDestroy() {
        // Cancels the request tagged with this activity in onCreate.
        OkHttpUtils.cancelByTag(this)
        super.onDestroy()
    }
}
