/*
 * Opens whatever is typed into edt as a URI with ACTION_VIEW, in whichever app handles it, when
 * the webView-bound view is clicked. Empty input only shows a toast.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityCs2Binding
import app.ext.singleClick
import app.util.ToastUtil

class Cs2Activity : BaseActivity<ActivityCs2Binding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.webView.singleClick { openLinkFromInput(it) }
    }

    private fun Cs2Activity.openLinkFromInput(v: TextView) {
        if (binding.edt.text.length == 0) {
            ToastUtil.showShortText("别为空")
            return
        }
        val uri = Uri.parse(binding.edt.text.toString())
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // When no installed activity resolves the intent, nothing is started and the user sees no
        // message.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }
}
