/*
 * Shows offline payment details: payee name, bank and card number, each after a Chinese label. The
 * agree button only closes the popup.
 */
package com.mivadex.tgsf.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import app.ext.ViewClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.mivadex.tgsfkotlin.Unit.R

class DialogPaymentOrderOffLine(context: Context) :
    CenterPopupView(context) {
    var name: String = ""
    var bankName: String = ""
    var num: String = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        val tvName = findViewById<TextView>(R.id.tvName)
        val tvBankName = findViewById<TextView>(R.id.tvBankName)
        val tvNum = findViewById<TextView>(R.id.tvNum)
        val tvAgree = findViewById<TextView>(R.id.tvAgree)

        // The fields are read once in onCreate, so withDetails must run before the popup is shown.
        // An empty field shows only its label.
        tvName.text = "名称:$name"
        tvBankName.text = "开户行:$bankName"
        tvNum.text = "银行卡号:$num"
        ViewClickUtils.singleClick(tvAgree) {
            dismiss()
        }
    }

    /**
     * Stores all three values together and returns this for chaining.
     */
    fun withDetails(name: String, bankName: String, num: String): DialogPaymentOrderOffLine {
        this.name = name
        this.bankName = bankName
        this.num = num
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_payment_order_off_line
    }
}
