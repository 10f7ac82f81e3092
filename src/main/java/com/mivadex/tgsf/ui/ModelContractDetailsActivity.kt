/*
 * Shows one contract item, passed in through the intent, as HTML in a WebView, and lets the user
 * download its file. onCreate reads the item and renders its content. It wires the save button
 * only when the item has a file URL. A finished download goes to openFile, which hands the file to
 * another app through an ACTION_VIEW intent.
 */
package com.mivadex.tgsf.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import app.callback.DownloadCallback
import app.ext.singleClick
import app.util2.StatusBarHelper
import app.http.HttpUtils
import app.util.ToastUtil
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.file.FileUtil
import com.mivadex.tgsf.bean.ModelContractListBean
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityModelContractDetailsBinding
import java.io.File

class ModelContractDetailsActivity : BaseActivity<ActivityModelContractDetailsBinding>() {
    lateinit var data: ModelContractListBean.Data
    /**
     * Holds the wrapped markup last passed to the WebView.
     */
    var html = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(
            this,
            false,
            true,
            true
        )
        // A missing or wrongly typed extra makes this non-null cast throw, so callers must put a
        // ModelContractListBean.Data under KEY_INTO_DATA.
        data = intent.getSerializableExtra(KEY_INTO_DATA) as ModelContractListBean.Data
        loadContent()
        // With an empty fileUrl the save button gets no click handler, and the toast shows at once
        // on opening.
        if(data.fileUrl!=""){
            binding.tvSave.singleClick { view -> downloadFile(view) }
        }else{
            ToastUtil.showShortText("暂无文件可下载")
        }
    }

    private fun downloadFile(view: TextView) {
        HttpUtils.downloadFile(data.fileUrl, object : DownloadCallback {
            override fun onProgress(current: Long, total: Long) {
                // 正在下载，可显示进度
            }

            override fun onSuccess(file: File) {
                openFile(this@ModelContractDetailsActivity, file) // 下载完成后，打开文件
            }

            override fun onError(msg: String) {
                // The toast is posted to the main thread because this callback may arrive on a
                // background thread.
                runOnUiThread { ToastUtil.showShortText("下载失败") }
            }
        })
    }

    private fun openFile(context: Context, file: File) {
        val fileUri = StatusBarHelper.getFileUri(this, file)
        var mimeType = FileUtil.getMimeType(file.absolutePath)
        if (TextUtils.isEmpty(mimeType)) {
            // The wildcard type lets the system offer any installed viewer.
            mimeType = "*/*" // 默认值
        }
        // A null Uri from getFileUri leads to the file-not-found toast instead of an intent.
        if (fileUri != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            // On Android 7.0 and later the intent grants read access to the content Uri. Assigning
            // flags replaces any set earlier instead of adding to them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 对于 Android 7.0 及更高版本，需要添加标记
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            } else {
                // 对于低于 Android 7.0 的版本，直接设置标记
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.setDataAndType(fileUri, mimeType)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ToastUtil.showLongText("未找到可打开此文件的应用")
            }
        } else {
            ToastUtil.showLongText("未找到文件")
        }
    }


    private fun loadContent() {
        // Opening escaped paragraph tags are dropped and closing ones become line breaks. For
        // example, "&lt;p&gt;a&lt;/p&gt;" becomes "a<br/>".
        html = wrapBodyHtml(data.content.replace("&lt;p&gt;", "").replace("&lt;/p&gt;", "<br/>"))
        // With a null base URL, relative links in the content have nothing to resolve against. The
        // charset is given inside the MIME string.
        binding.webView.loadDataWithBaseURL(null, html, "text/html;charset=utf-8", null, null)
    }

    companion object {
        const val KEY_INTO_DATA = "intent_key_into_data"
    }
}
