/*
 * Displays an HTML description passed in the intent inside a WebView, after turning escaped
 * paragraph tags into line breaks and passing the result through wrapBodyHtml.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsfkotlin.Unit.databinding.ActivitySettledDetailsDesBinding
import app.util2.StatusBarHelper

/**
 * 入驻详情介绍
 */
class SettledDetailsDesActivity : BaseActivity<ActivitySettledDetailsDesBinding>() {


    companion object {
        const val EXTRA_DATA_DETAILS = "intent_key_data_details"
    }

    var details = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarHelper.setActivityStatusBar(this, false, true, true)

        // The extra must be present, because a null from getStringExtra fails the cast to String.
        details = intent.getStringExtra(EXTRA_DATA_DETAILS) as String
        // Escaped paragraph tags become line breaks, e.g. "&lt;p&gt;a&lt;/p&gt;" gives "a<br/>".
        var statusP = details.replace("&lt;p&gt;","")
        statusP = statusP.replace("&lt;/p&gt;","<br/>")

        var htm = wrapBodyHtml(statusP)

        // Base URL and history URL are both null, and the MIME type names UTF-8 as the charset for
        // decoding the text.
        binding.webView.loadDataWithBaseURL(null, htm,
                "text/html;charset=utf-8", null, null)

    }
}
