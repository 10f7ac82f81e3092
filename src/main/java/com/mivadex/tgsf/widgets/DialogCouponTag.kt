/*
 * Centered coupon notice popup. Its agree button only closes it and reports nothing back to the
 * caller.
 */
package com.mivadex.tgsf.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import app.ext.ViewClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.mivadex.tgsfkotlin.Unit.R

class DialogCouponTag(context: Context) :
    CenterPopupView(context) {
    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        ViewClickUtils.singleClick(findViewById<TextView>(R.id.tvAgree)) {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_coupon_tag
    }
}
