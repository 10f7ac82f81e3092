/*
 * Shows one submitted complaint or suggestion, passed in as a serialized
 * MessageIndexBean.Data.Item0 under EXTRA_DATA_KEY. The screen shows the item's photos, a type
 * label, the submit time, the text and, when there is a reply, that reply rendered as HTML in a
 * WebView. Photo addresses arrive as one comma-separated string and go into a read-only photo
 * layout. The item is read in onCreate before any view is filled.
 */
package com.mivadex.tgsf.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsf.bean.MessageIndexBean
import com.mivadex.tgsfkotlin.Unit.databinding.ActivitySuggestionDetailsBinding
import app.util2.StatusBarHelper

/**
 * Function: 我的投诉/建议详情
 */
class SuggestionDetailsActivity : BaseActivity<ActivitySuggestionDetailsBinding>() {
    var replyHtml = ""
    lateinit var item: MessageIndexBean.Data.Item0

    @SuppressLint("SetTextI18n", "SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(
            this,
            false,
            true,
            true
        )
        // The cast is to a non-null type, so starting this activity without the extra throws here.
        item = intent.getSerializableExtra(EXTRA_DATA_KEY) as MessageIndexBean.Data.Item0
        //照片地址分割
        if (item!!.suggestionFiles == null) {
            binding?.photoLayout!!.visibility = View.GONE
        } else {
            if (item!!.suggestionFiles == "") {
                binding?.photoLayout!!.visibility = View.GONE
            } else {
                val str = item!!.suggestionFiles as String
                // Splitting keeps empty pieces. For example, "a.jpg,,b.jpg" gives three entries
                // with an empty middle one, and a trailing comma adds an empty last entry.
                val string = str.split("," )
                val list = ArrayList<String>()
                for (i in string) {
                    list.add(i)
                }
                binding?.photoLayout!!.setEditable(false)
                binding?.photoLayout?.setPlusEnable(false)
                binding?.photoLayout?.setSortable(false)
                binding?.photoLayout?.setData(list)

            }
        }
        if (item!!.suggestionFiles == null) {
            binding?.photoLayout!!.visibility = View.GONE
        } else {
            binding?.photoLayout!!.visibility = View.VISIBLE
        }
        // This check runs after the two above, so it sets the final visibility: a null or empty
        // suggestionFiles hides the photo layout, and anything else shows it.
        if (item!!.suggestionFiles.isNullOrEmpty()) {
            binding?.photoLayout!!.visibility = View.GONE
        } else {
            binding?.photoLayout!!.visibility = View.VISIBLE
        }
        // Only type codes "1" to "5" set a label; any other value leaves tvType with the text it
        // already had.
        if (item!!.type == "1") {
            binding?.tvType!!.text = "提交类型：问题反馈"
        } else if (item!!.type == "2") {
            binding?.tvType!!.text = "提交类型：产品建议"
        } else if (item!!.type == "3") {
            binding?.tvType!!.text = "提交类型：功能建议"
        }else if (item!!.type == "4") {
            binding?.tvType!!.text = "提交类型：操作体验"
        }else if (item!!.type == "5") {
            binding?.tvType!!.text = "提交类型：其他建议"
        }
        binding?.tvTime!!.text = "提交时间：" + item!!.initiateTime
        binding?.tvContent!!.text = item!!.suggestion
        // Only an isReply of "0" hides the reply section; any other value shows tvHF and the
        // WebView.
        if (item!!.isReply == "0") {
            binding?.tvHF!!.visibility = View.GONE
            binding?.webView!!.visibility = View.GONE
        } else {
            binding?.tvHF!!.visibility = View.VISIBLE
            binding?.webView!!.visibility = View.VISIBLE
            binding?.webView!!.settings.javaScriptEnabled = true
            // The reply passes through wrapBodyHtml before loading, and the result is kept in
            // replyHtml.
            replyHtml = wrapBodyHtml(item!!.reply)
            // A null base URL loads the content as about:blank, so relative links in the reply do
            // not resolve against any server. The data is declared as UTF-8 HTML.
            binding?.webView!!.loadDataWithBaseURL(
                null,
                replyHtml,
                "text/html;charset=utf-8",
                null,
                null,
            )
        }


    }

    companion object {
        /**
         * Callers put the serializable item under this key, and onCreate reads it back with
         * getSerializableExtra.
         */
        const val EXTRA_DATA_KEY = "intent_key_complaints_proposals_details_data"
    }
}
