/*
 * A centred popup that asks for a quantity and reports it with a total. The total is the price
 * stored by withNumAndPrice times that quantity, rounded to two decimals. Submitting rejects empty
 * input and the exact text "0". On valid input it calls the listener and closes.
 */
package com.mivadex.tgsf.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import app.ext.singleClick
import app.util.ToastUtil
import com.lxj.xpopup.core.CenterPopupView
import com.mivadex.common.R
import app.util2.StatusBarHelper
import java.math.BigDecimal

@SuppressLint("ViewConstructor")
class DialogProductDetailsNum(context: Context, val listener: OnNumConfirmListener) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_product_details_num
    }


    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        val tvClose = findViewById<ImageView>(R.id.imgClose)
        val edtNum = findViewById<EditText>(R.id.edtNum)
        val btnSubmit = findViewById<Button>(R.id.btnSubmit)
        tvClose.singleClick {
            dismiss()
        }

        StatusBarHelper.addFocusSelectListener(edtNum)
        btnSubmit.singleClick {
            if(TextUtils.isEmpty(edtNum.text)){
                ToastUtil.showShortText("请输入数量")
            }else{
                // The check compares the text itself, so only "0" is refused here; any other text
                // goes on to the calculation.
                if(edtNum.text.toString().equals("0")){
                    ToastUtil.showShortText("数量不能为0")
                }else{
                    listener.onConfirm(edtNum.text.toString(),
                        BigDecimal.valueOf(price.toDouble()).multiply(
                            BigDecimal.valueOf(edtNum.text.toString().toDouble())).setScale(2,BigDecimal.ROUND_HALF_UP).toString())
                    dismiss()
                }
            }
        }
    }

    var num: String = ""
    var price: String = ""
    /**
     * Returns this for chaining. price is read when submit is tapped, not in onCreate, so it must
     * be set before then.
     */
    fun withNumAndPrice(num: String, price: String): DialogProductDetailsNum {
        this.num = num
        this.price = price
        return this
    }

    interface OnNumConfirmListener {
        /**
         * mNum is the entered quantity text and price is the computed, rounded total.
         */
        fun onConfirm(mNum: String,price:String)
    }
}
