/*
 * Centered popup with two choices. tvNo reports "2" and tvAgree reports "1" through
 * onPaymentSelected, and each then closes the popup.
 */
package com.mivadex.tgsf.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import app.ext.ViewClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.mivadex.tgsfkotlin.Unit.R

class DialogPayTag(context: Context, val listener: PayTagListener) :
    CenterPopupView(context) {
    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        val tvNo = findViewById<TextView>(R.id.tvNo)
        val tvAgree = findViewById<TextView>(R.id.tvAgree)


        ViewClickUtils.singleClick(tvNo) {
            // The choice is passed as a string code, not a number or an enum.
            listener.onPaymentSelected("2")
            dismiss()
        }

        ViewClickUtils.singleClick(tvAgree) {
            listener.onPaymentSelected("1")
            dismiss()


        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay_tag
    }


    interface PayTagListener {
        fun onPaymentSelected(payType: String)
    }
}
