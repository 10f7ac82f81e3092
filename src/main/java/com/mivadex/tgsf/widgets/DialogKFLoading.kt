/*
 * Loading popup that shows an image resource, loaded with Glide, under a title set through
 * withTitle. onComplete swaps the text and closes the popup after a delay.
 */
package com.mivadex.tgsf.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.mivadex.tgsfkotlin.Unit.R

class DialogKFLoading(context: Context) :
    CenterPopupView(context) {
    var title: String = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        val logoImageView = findViewById<ImageView>(R.id.img)
        val titleView = findViewById<TextView>(R.id.tv)
        Glide.with(context).load(R.mipmap.icon_loding).into(logoImageView)
        titleView.text = title
    }

    fun withTitle(title: String): DialogKFLoading {
        this.title = title
        return this
    }

    /**
     * The text view is looked up again here, so this must be called after onCreate has run. The
     * popup closes after 1000 ms, with no callback after dismissal.
     */
    fun onComplete(text: String) {
        findViewById<TextView>(R.id.tv).text = text
        delayDismissWith(1000, null)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_kf_loading
    }
}
