/*
 * Centred XPopup dialog that asks for a quantity and reports it together with a computed total.
 * withNumAndPrice stores the unit price before the dialog is shown. On submit, the entered
 * quantity is checked, multiplied by that price and passed to the SubmitListener, and then the
 * dialog closes.
 */
package com.mivadex.common.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.lxj.xpopup.core.CenterPopupView
import com.mivadex.common.R
import app.ext.singleClick
import app.util2.StatusBarHelper
import java.math.BigDecimal
import app.util.ToastUtil

class DialogProductDetailsNum(context: Context, val listener: SubmitListener) :
    CenterPopupView(context) {
    var num = ""
    var price = ""
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_product_details_num
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        val imgClose = findViewById<ImageView>(R.id.imgClose)
        val edtNum = findViewById<EditText>(R.id.edtNum)
        val btnSubmit = findViewById<Button>(R.id.btnSubmit)
        imgClose.singleClick {
            this.dismiss()
        }
        StatusBarHelper.addFocusSelectListener(edtNum)
        btnSubmit.singleClick {
            // An empty field or the exact text 0 shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(edtNum?.text)) {
                ToastUtil.showShortText("请输入数量")
            } else {
                if (edtNum?.text.toString() == "0") {
                    ToastUtil.showShortText("数量不能为0")
                } else {
                    listener.onSubmit(
                        edtNum.text.toString(), BigDecimal.valueOf(price.toDouble()).multiply(
                            BigDecimal.valueOf(
                                edtNum.text.toString().toDouble()
                            )
                        ).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                    )
                    this.dismiss()
                }
            }
        }
    }

    fun withNumAndPrice(num: String, price: String): DialogProductDetailsNum {
        this.num = num
        this.price = price
        return this
    }

    interface SubmitListener {
        fun onSubmit(quantity: String, total: String)
    }
}
