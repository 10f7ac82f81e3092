/*
 * Centered popup that shows text supplied by the caller, with an agree button that only closes it.
 */
package com.mivadex.tgsf.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import app.ext.ViewClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.mivadex.tgsfkotlin.Unit.R

class DialogCouponUseTag(context: Context) :
    CenterPopupView(context) {
    var js: String = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        val tvAgree = findViewById<TextView>(R.id.tvAgree)
        val tv = findViewById<TextView>(R.id.tv)
        // js is read once here, so withJs has to be called before the popup is shown. A later
        // change is not displayed, and the default shows an empty line.
        tv.text = js
        ViewClickUtils.singleClick(tvAgree) {
            dismiss()
        }
    }

    /**
     * Returns the same dialog so that a caller can chain this call before showing it.
     */
    fun withJs(js: String): DialogCouponUseTag {
        this.js = js
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_coupon_use_tag
    }
}
